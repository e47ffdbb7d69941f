/*
 * Builds and shows the app's modal dialogs one at a time, all through one static Dialog field that
 * every show method and click handler shares. Each show method inflates its layout through getView
 * or getView2, which build nothing while the current dialog is showing; otherwise they create and
 * show a CustomDialog and put the view in its window. The caller then wires the buttons and gets
 * that Dialog back. Choices go back through a ResultListener as codes or values, and static fields
 * (checkbox state, clock status, progress text view, Config.payType) carry state from the show
 * call to later clicks. Every dialog built here is made non-cancelable, so back press and outside
 * touches don't close it.
 */
package com.lordemex.listing.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.activity.VipActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.listener.SpanClickable;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.service.NotificationPermissionUtil;
import com.lordemex.listing.utils.suspension.MobileInfoUtil;

public class DialogUtil {
    /**
     * Checkbox state of the login dialog. It is reset to false on each showLogin call and read by
     * both confirm buttons when they are clicked.
     */
    private static boolean isSelcet;
    /**
     * Status picked in the clock dialog; 1 to 3 match iv_item1 to iv_item3. It is set when the
     * dialog opens and on each icon tap, then sent on confirm.
     */
    private static int mPosition;
    /**
     * The one dialog shared by all methods. getView and getView2 replace it only when it isn't
     * showing, and each click handler dismisses whatever it points to at click time.
     */
    private static Dialog dialog;
    /**
     * Text view of the latest progress dialog, kept so showProgress(String) can change its message
     * later. Nothing here clears it when that dialog closes.
     */
    public static TextView tv_desc;
    /**************************************************************************************************************
     *  加载进度弹框
     **************************************************************************************************************/
    public static Dialog showProgress(Context context, String progress) {
        // Returns null while another dialog is still showing; a dismissed one is replaced.
        try {
            if (dialog != null && dialog.isShowing()) {
                return null;
            }
            // Built through getView2, so no close buttons are wired; this dialog goes away only
            // through clsoeDialog() or another dismiss of the shared field.
            View view = getView2(context, R.layout.dialog_progress);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_desc.setText(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Changes the message of the progress dialog in place, without building anything. It does
     * nothing until a progress dialog has been built once.
     */
    public static void showProgress(String progress) {
        if (tv_desc != null){
            tv_desc.setText(progress);
        }
    }

    /**************************************************************************************************************
     *  权限弹框
     **************************************************************************************************************/
    public static Dialog showPermissionsTips(Context context,String title,ResultListener lisener) {
        try {
            // Built through getView2, so btn_left gets only the handler set below and not the
            // generic close handler.
            View view = getView2(context, R.layout.dialog_permissions_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView btn_left = view.findViewById(R.id.btn_left);
            TextView tc_content = view.findViewById(R.id.tc_content);
            tc_content.setText(title);
            // The right button reports "100" and the left reports "404"; both then dismiss and
            // clear the shared field.
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisener != null){
                        lisener.onResultLisener("100");
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                        // After this, clsoeDialog() has nothing to close. getView would replace
                        // the dismissed dialog anyway, since it only checks isShowing.
                        dialog = null;
                    }
                }
            });
            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisener != null){
                        lisener.onResultLisener("404");
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**************************************************************************************************************
     *  开启VIP弹框
     **************************************************************************************************************/
    public static Dialog showVipStatus(Context context, String content) {
        try {
            View view = getView(context, R.layout.dialog_open_vip);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(content);
            // The handler casts context to Activity, so this method needs an Activity context. The
            // cast runs on click, outside the try block.
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    IntentUtils.startActivity((Activity) context, VipActivity.class);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  用户登录弹框
     **************************************************************************************************************/
    public static Dialog showLogin(Context context, ResultListener lisener) {
        try {
            // Starts unchecked on every show, so a tick from an earlier login dialog doesn't carry
            // over.
            isSelcet = false;
            View view = getView(context, R.layout.dialog_login);
            LinearLayout btn_right = view.findViewById(R.id.btn_right);
            LinearLayout btn_right2 = view.findViewById(R.id.btn_right2);
            TextView tv_text = view.findViewById(R.id.tv_text);
            LinearLayout btn_select = view.findViewById(R.id.btn_select);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            String agreementText = "我已阅读并同意《用户协议》和《隐私政策》等内容";
            SpannableString spannableString = new SpannableString(agreementText);
            // Two colour span objects are needed because setting the same span instance again
            // moves it instead of adding a second range.
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFBE48"));
            final ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFBE48"));
            // Here 《 is at 7 and 》 at 12, so the span
            // covers [7, 13), the first title with its brackets; the second span covers [14, 20).
            spannableString.setSpan(colorSpan, agreementText.indexOf("《"), agreementText.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan2, agreementText.lastIndexOf("《"), agreementText.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The SpanClickable objects cover the same ranges as the colour spans: each title
            // together with its brackets.
            spannableString.setSpan(new SpanClickable(context, "用户协议", ""), agreementText.indexOf("《"), agreementText.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new SpanClickable(context, "隐私政策", ""), agreementText.lastIndexOf("《"), agreementText.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView doesn't pass taps on its text to the spans
            // in it.
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            tv_text.setHighlightColor(Color.parseColor("#36969696"));
            tv_text.setText(spannableString);
            // Both login buttons need the checkbox ticked. btn_right reports "1" and btn_right2
            // reports "2"; without the tick a toast appears and the dialog stays open.
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSelcet){
                        dialog.dismiss();
                        if (lisener != null){
                            lisener.onResultLisener("1");
                        }
                    } else {
                        ToastUtil.showLong("您未勾选用户协议和隐私服务内容");
                    }

                }
            });
            btn_right2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSelcet){
                        dialog.dismiss();
                        if (lisener != null){
                            lisener.onResultLisener("2");
                        }
                    } else {
                        ToastUtil.showLong("您未勾选用户协议和隐私服务内容");
                    }

                }
            });
            // Flips isSelcet and swaps the tick image to match.
            btn_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSelcet == false){
                        isSelcet = true;
                        iv_select.setBackgroundResource(R.mipmap.img_select_all_press);
                    } else {
                        isSelcet = false;
                        iv_select.setBackgroundResource(R.mipmap.img_select_all_normal);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  任务打卡弹框
     **************************************************************************************************************/
    public static Dialog showClock(Context context, ContentModel contentModel, ItemModel itemModel, ResultListener lisener) {
        try {
            isSelcet = false;
            View view = getView(context, R.layout.dialog_clock);
            TextView btn_ok = view.findViewById(R.id.btn_ok);
            TextView tv_name = view.findViewById(R.id.tv_name);
            EditText ed_content = view.findViewById(R.id.ed_content);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            ImageView iv_item1 = view.findViewById(R.id.iv_item1);
            ImageView iv_item2 = view.findViewById(R.id.iv_item2);
            ImageView iv_item3 = view.findViewById(R.id.iv_item3);
            tv_name.setText(contentModel.getTitle());
            // Saved note text is filled in only when it is non-empty; otherwise the field keeps
            // its layout text.
            if (StringUtils.isEmpty(itemModel.getContent()) == false) {
                ed_content.setText(itemModel.getContent());
            }
            // Finds a drawable by the name stored in contentModel. An unknown name gives id 0,
            // which clears the background instead of throwing.
            iv_icon.setBackgroundResource(context.getResources().getIdentifier(contentModel.getIcon(), "drawable", context.getPackageName()));
            // A non-zero saved status is preselected: 1 lights iv_item1, 2 lights iv_item2, and
            // any other value lights iv_item3. Only the matching icon changes; the others keep
            // their layout images. A status of 5 lights iv_item3 but leaves mPosition at 5, and 5
            // is sent unless the user taps an icon. Zero falls back to 3.
            if (itemModel.getTaskStatus() != 0) {
                mPosition = itemModel.getTaskStatus();
                if (mPosition == 1) {
                    iv_item1.setBackgroundResource(R.mipmap.dialog_dd_press_1);
                } else if (mPosition == 2) {
                    iv_item2.setBackgroundResource(R.mipmap.dialog_sb_press_1);
                } else {
                    iv_item3.setBackgroundResource(R.mipmap.dialog_wc_press_1);
                }
            } else {
                mPosition = 3;
                iv_item3.setBackgroundResource(R.mipmap.dialog_wc_press_1);
            }
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Each icon tap sets mPosition and redraws all three icons, so exactly one shows
            // pressed.
            iv_item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = 1;
                    iv_item1.setBackgroundResource(R.mipmap.dialog_dd_press_1);
                    iv_item2.setBackgroundResource(R.mipmap.dialog_sb_normal_1);
                    iv_item3.setBackgroundResource(R.mipmap.dialog_wc_normal_1);
                }
            });
            iv_item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = 2;
                    iv_item1.setBackgroundResource(R.mipmap.dialog_dd_normal_1);
                    iv_item2.setBackgroundResource(R.mipmap.dialog_sb_press_1);
                    iv_item3.setBackgroundResource(R.mipmap.dialog_wc_normal_1);
                }
            });
            iv_item3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = 3;
                    iv_item1.setBackgroundResource(R.mipmap.dialog_dd_normal_1);
                    iv_item2.setBackgroundResource(R.mipmap.dialog_sb_normal_1);
                    iv_item3.setBackgroundResource(R.mipmap.dialog_wc_press_1);
                }
            });
            // Confirming sends mPosition and the current note text to the listener in an
            // EventBusInfo, then dismisses.
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d("chb123","-----mPosition----->"+mPosition);
                    if (lisener != null){
                        lisener.onResultLisener(new EventBusInfo(mPosition,ed_content.getText().toString()));
                    }
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  支付VIP弹框
     **************************************************************************************************************/
    public static Dialog showPayVip(Context context, String content, String type, ResultListener lisener) {
        try {
            View view = getView(context, R.layout.dialog_pay_vip);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tv_content = view.findViewById(R.id.tv_content);
            ImageView iv_alipay = view.findViewById(R.id.iv_alipay);
            ImageView iv_wechat = view.findViewById(R.id.iv_wechat);
            RelativeLayout rl_wx_type = view.findViewById(R.id.rl_wx_type);
            RelativeLayout rl_ali_type = view.findViewById(R.id.rl_ali_type);
            LinearLayout btn_wechat = view.findViewById(R.id.btn_wechat);
            LinearLayout btn_alipay = view.findViewById(R.id.btn_alipay);
            tv_content.setText("支付金额：" + content + "元");
            // type "1" hides the rl_wx_type row and forces payType 2; "2" hides rl_ali_type and
            // forces 1. Any other type shows both rows and keeps whatever payType the last dialog
            // left in Config.
            if ("1".equals(type)) {
                rl_wx_type.setVisibility(View.GONE);
                Config.payType = 2;
            } else if ("2".equals(type)) {
                rl_ali_type.setVisibility(View.GONE);
                Config.payType = 1;
            }
            // payType 1 marks iv_wechat and any other value marks iv_alipay. For example, type "1"
            // gives payType 2, so iv_alipay starts pressed.
            if (Config.payType == 1) {
                iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
            } else {
                iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_press);
            }

            // Row taps write straight to the global Config.payType, so the choice outlives this
            // dialog and seeds the next one.
            btn_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                    iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    Config.payType = 1;
                }
            });

            btn_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_press);
                    Config.payType = 2;
                }
            });

            // Dismisses first, then passes the current Config.payType to the listener.
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener(Config.payType);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  退出登录弹框
     **************************************************************************************************************/
    public static Dialog showExitLogin(Context context, ResultListener lisener) {
        try {
            // getView wired the layout's btn_left and close to dismiss without calling the
            // listener; only btn_right reports, with an empty string.
            View view = getView(context, R.layout.dialog_exit_login);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  退出专注弹框
     **************************************************************************************************************/
    public static Dialog showExitFocus(Context context, ResultListener lisener) {
        try {
            // Same confirm pattern with its own layout: btn_right dismisses and reports an empty
            // string, and the generic close buttons report nothing.
            View view = getView(context, R.layout.dialog_exit_focus);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  注销弹框
     **************************************************************************************************************/
    public static Dialog showZXLogin(Context context, ResultListener lisener) {
        try {
            // Reuses the exit-login layout and overwrites its title and text, so both dialogs
            // share one look and one button wiring.
            View view = getView(context, R.layout.dialog_exit_login);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView tv_title = view.findViewById(R.id.tv_title);
            // This local tv_desc hides the static field of the same name, so the progress text
            // view kept for showProgress(String) is left untouched.
            TextView tv_desc = view.findViewById(R.id.tv_desc);
            tv_title.setText("注销账户");
            tv_desc.setText("注销账户将会清空您的所有数据信息，是否确认注销？");
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  开启权限弹框
     **************************************************************************************************************/
    public static Dialog showPermiss(Context context) {
        try {
            View view = getView(context, R.layout.dialog_permisss);
            RelativeLayout rl_tz = view.findViewById(R.id.rl_tz);
            RelativeLayout rl_zqd = view.findViewById(R.id.rl_zqd);
            ImageView iv_tz = view.findViewById(R.id.iv_tz);
            // The icon starts selected when notification listener access is already enabled.
            iv_tz.setSelected(NotificationPermissionUtil.isNotificationListenersEnabled(context));
            rl_tz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only marks the icon when access is enabled but the icon isn't selected
                    // yet, as after coming back from settings. Every other case, including an
                    // already selected icon, opens the notification access settings.
                    if (NotificationPermissionUtil.isNotificationListenersEnabled(context) && iv_tz.isSelected() == false) {
                        iv_tz.setSelected(true);
                    } else {
                        NotificationPermissionUtil.gotoNotificationAccessSetting(context);
                    }
                }
            });
            // Hands the dialog's context to MobileInfoUtil.jumpStartInterface; this row has no
            // selected state and never dismisses the dialog.
            rl_zqd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobileInfoUtil.jumpStartInterface(context);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  删除弹框
     **************************************************************************************************************/
    public static Dialog showDelete(Context context, ResultListener lisener) {
        try {
            // Confirm-only dialog: btn_right dismisses and reports an empty string, while btn_left
            // or close, if the layout has them, just dismiss.
            View view = getView(context, R.layout.dialog_delete);
            TextView btn_right = view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**************************************************************************************************************
     *  用户协议提示弹框
     **************************************************************************************************************/
    public static Dialog showAgreementTips(Activity context, ResultListener listener) {
        try {
            // getView2 wires no close buttons, so btn_cancle and btn_right below are the only ways
            // out.
            View view = getView2(context, R.layout.dialog_agreement_tips);
            TextView btn_right = view.findViewById(R.id.btn_right);
            TextView btn_cancle = view.findViewById(R.id.btn_cancle);
            TextView tv_3 = view.findViewById(R.id.tv_3);
            TextView tv_6 = view.findViewById(R.id.tv_6);
            TextView tv_4 = view.findViewById(R.id.tv_4);
            // The underline runs from "我们的产品" up to, but not including, "；以上SDK" in tv_4's layout
            // text. If either marker is missing, indexOf returns -1, setSpan throws, and the catch
            // skips all setup after this point.
            String productText = tv_4.getText().toString();
            SpannableString spannableString = new SpannableString(productText);
            spannableString.setSpan(new UnderlineSpan(), productText.indexOf("我们的产品"), productText.indexOf("；以上SDK"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_4.setText(spannableString);

            LinearLayout btn_select = view.findViewById(R.id.btn_select);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            String agreementText = "为了更好的为您提供服务,请您在使用前仔细阅读《“极简待办清单”用户服务协议》及《极简待办清单隐私协议》。如您同意以上协议内容,请点击“同意并继续”,若选择不同意,将无法使用我们的产品与服务。";
            SpannableString spannableString2 = new SpannableString(agreementText);
            final ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FFBE48"));
            final ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFBE48"));
            // The first 《…》 pair is found with indexOf and the last with lastIndexOf, so each span
            // covers exactly one title only when the text has two titles.
            spannableString2.setSpan(colorSpan1, agreementText.indexOf("《"), agreementText.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(colorSpan2, agreementText.lastIndexOf("《"), agreementText.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new SpanClickable(context, "用户服务协议", ""), agreementText.indexOf("《"), agreementText.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new SpanClickable(context, "隐私政策", ""), agreementText.lastIndexOf("《"), agreementText.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_3.setMovementMethod(LinkMovementMethod.getInstance());
            tv_3.setHighlightColor(Color.parseColor("#36969696"));
            tv_3.setText(spannableString2);

            // In this text 《 sits at 12 and 》 at 19, so the first pair of spans covers [12, 20).
            // The last pair is at 21 and 26, giving [21, 27).
            String agreementText2 = "以上详情信息请查看完整版《用户服务协议》及《隐私政策》。";
            SpannableString spannableString3 = new SpannableString(agreementText2);
            final ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#FFBE48"));
            final ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#FFBE48"));
            spannableString3.setSpan(colorSpan3, agreementText2.indexOf("《"), agreementText2.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(colorSpan4, agreementText2.lastIndexOf("《"), agreementText2.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new SpanClickable(context, "用户服务协议", ""), agreementText2.indexOf("《"), agreementText2.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new SpanClickable(context, "隐私政策", ""), agreementText2.lastIndexOf("《"), agreementText2.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_6.setMovementMethod(LinkMovementMethod.getInstance());
            tv_6.setHighlightColor(Color.parseColor("#36969696"));
            tv_6.setText(spannableString3);

            // Declining dismisses and finishes the hosting Activity, which is why this method
            // takes an Activity rather than a Context.
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    context.finish();
                }
            });
            // Accepting writes false to the "agreement" preference and calls the listener with no
            // null check, so listener must be non-null for this dialog.
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                    PrefManager.setPrefBoolean("agreement", false);
                    listener.onResultLisener("");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    // Returns null while another dialog is still showing
    private static View getView(Context context, int layoutResId) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                return null;
            }
        }
        // The view is inflated with no parent and placed with setContentView on the dialog's
        // window only after show().
        View view = View.inflate(context, layoutResId, null);
        dialog = new CustomDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        // Unlike getView2, this wires the layout's btn_left and close ids to dismiss, so callers
        // needn't handle a plain close.
        clsoeDialog(view);
        return view;
    }

    /**
     * Same gate and setup as getView, but built with create2() and with all button wiring left to
     * the caller.
     */
    private static View getView2(Context context, int layoutResId) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                return null;
            }
        }
        View view = View.inflate(context, layoutResId, null);
        dialog = new CustomDialog.Builder(context).create2();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        return view;
    }

    /**
     * Wires btn_left and close, when the layout has them, to dismiss whatever dialog the shared
     * field holds at click time. Missing ids give null and are skipped.
     */
    private static void clsoeDialog(View view) {
        TextView close = view.findViewById(R.id.btn_left);
        LinearLayout close2 = view.findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (close2 != null) {
            close2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Hides the current dialog if it is showing; the reference is kept until the next dialog
     * replaces it.
     */
    public static void clsoeDialog() {
        // Does nothing once a handler has set the field to null, as the permission-tips,
        // cancel-account and agreement dialogs do on their buttons.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
