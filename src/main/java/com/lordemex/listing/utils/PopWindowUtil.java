/*
 * Builds bottom-sheet popup windows for pickers, menus and text entry, and hands each choice back
 * through a ResultListener, an EventBus post or a started activity. Each show method inflates a
 * layout and creates the window with showPop or showPop2, which dim the host activity through
 * backgroundAlpha and undim it on dismiss. It then usually slides the content up over 200 ms and
 * wires the buttons. Most methods keep their window in the static popupWindow field and check it
 * first, so a second call while one is open is ignored, closes the open one, or replaces it.
 * Single-choice lists share the static mPosition index and the two wheel pickers share mCalendar,
 * so only one of each kind should be open at a time. Rows come from DBUtil queries, fixed string
 * arrays or the caller's list.
 */
package com.lordemex.listing.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordemex.listing.R;
import com.lordemex.listing.activity.BackupHistoryActivity;
import com.lordemex.listing.activity.BaseActivity;
import com.lordemex.listing.activity.ManageClockActivity;
import com.lordemex.listing.activity.SelectPictureActivity;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.recycle.GroupLayoutManager;
import com.lordemex.listing.recycle.GroupViewHolder;
import com.lordemex.listing.recycle.OnChildClickListener;
import com.lordemex.listing.recycle.adapter.AbsGroupAdapter;
import com.lordemex.listing.recycle.adapter.GroupedPictureAdapter;
import com.lordemex.listing.recycle.adapter.GroupedPictureTowAdapter;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.DrawingBean;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.photo.AlbumBucket;
import com.lordemex.listing.view.wheel.DateTimePickerView;
import com.lordemex.listing.view.wheel.NewDateTimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static and the class is never instantiated here; callers pass the host Activity
 * and an anchor View, and all cross-call state lives in the three static fields below.
 */
public class PopWindowUtil {

    /**
     * Window shared by most show methods. Each method checks it before building a new one, and
     * their click handlers dismiss through this field, so they act on whichever popup it holds
     * when tapped. showWheelTime, showWheelCycle and showSelectPic keep their window in a local
     * variable and leave this field untouched.
     */
    private static PopupWindow popupWindow;

    /**
     * Selected row index shared by every single-choice list popup here. Each one sets it before
     * binding: showSelectMusic, showSelectScene, showSelectPriority and showSelectCycle to 0,
     * showSelectNewFrequency to 2, showSelectCount to -1 and showSelectDuration to 5.
     */
    private static int mPosition;

    /**
     * Value the wheel popups return on confirm. When the caller passes a calendar, this holds a
     * copy of it until the picker reports a change. After that it holds the calendar given to the
     * change listener.
     */
    private static Calendar mCalendar;

    /**
     * 选择相册
     *
     * @param context
     * @param pview
     */
    public static void showPhoto(Activity context, View pview, List<AlbumBucket> list, ResultListener
            listener) {
        // An open popup is dismissed and building then continues, so this call replaces any
        // current popup rather than toggling it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // showPop creates the shared window and dims the activity at once; the album list is the
        // only content of pop_photo that gets wired.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_photo, null);
        popupWindow = showPop(context, view);

        ListView listView = view.findViewById(R.id.list_item);

        // Each AlbumBucket becomes one imgfileadapter row in the caller's list order; the caller's
        // list is handed to the adapter directly.
        listView.setAdapter(new CommonAdapter<AlbumBucket>(context, list, R.layout.imgfileadapter) {
            @Override
            public void bindData(int position, ViewHolder holder, AlbumBucket data) {
                LinearLayout ll_view = holder.get(R.id.ll_view);
                ImageView filePhotoImgview = holder.get(R.id.filephoto_imgview);
                TextView filecountTextview = holder.get(R.id.filecount_textview);
                TextView filenameTextview = holder.get(R.id.filename_textview);

                // Glide loads the bucket's cover URI asynchronously into the thumbnail, bound to
                // the activity's lifecycle.
                Glide.with(context).load(data.getCoverUri()).into(filePhotoImgview);
                // The count is the size of the bucket's image list with a 张 suffix, so a bucket of
                // 12 images shows 12张.
                filecountTextview.setText(data.getImageList().size() + "张");
                filenameTextview.setText(data.getBucketName());
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first runs showPop's dismiss listener, which restores full
                        // window alpha, before the caller receives the chosen AlbumBucket.
                        popupWindow.dismiss();
                        if (listener != null) {
                            listener.onResultLisener(data);
                        }
                    }
                });
            }
        });


    }

    /**
     * Date-time wheel in a bottom sheet: confirm passes mCalendar to the listener, cancel only
     * closes, and a null calendar starts the wheels at the current time.
     */
    public static void showWheelTime(Activity activity, View v, Calendar calendar, ResultListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_wheel_time, null);
        // Unlike most methods this window is local, so the static popupWindow guard neither blocks
        // nor tracks it, and its buttons close exactly this popup.
        PopupWindow popup = showPop(activity, view);
        //添加弹出、弹入的动画
        popup.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        // The animation above starts one parent height below its place (Y from 1 to 0, relative to
        // the parent) and slides up over 200 ms, speeding up as it goes.
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // The anchor v only supplies the window to attach to; the sheet is placed at the bottom
        // centre with no offset.
        popup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The animation runs on the content view, not the window, so the dim from showPop appears
        // at once while the sheet slides in.
        view.startAnimation(animation);

        final TextView btnSure = view.findViewById(R.id.btn_sure);
        LinearLayout cancel = view.findViewById(R.id.cancel);
        DateTimePickerView startTime = view.findViewById(R.id.start_time);

        // Cloning keeps picker changes out of the caller's Calendar; the caller's object stays as
        // passed whatever the user scrolls.
        if (calendar == null) {
            mCalendar = Calendar.getInstance();
        } else {
            mCalendar = (Calendar) calendar.clone();
        }
        // initTimeWheel sets the range, the selected date and the type, then hides the minute
        // wheel.
        initTimeWheel(startTime, mCalendar);
        // This runs after initTimeWheel on purpose: it shows again the minute wheel that
        // initTimeWheel just hid, so this picker offers minutes.
        if (startTime.getMinutePickerView() != null) {
            startTime.getMinutePickerView().setVisibility(View.VISIBLE);
        }
        // Each change swaps mCalendar for the calendar the picker reports, so confirm reads the
        // latest selection rather than the starting clone.
        startTime.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                mCalendar = calendar;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Confirm closes first, then reports mCalendar; if the wheels were never moved this is
        // still the clone, or the current time when null was passed.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (listener != null) {
                    listener.onResultLisener(mCalendar);
                }
            }
        });

    }

    /**
     * Same flow as showWheelTime but with NewDateTimePickerView, the day and month wheels hidden,
     * and a right-hand button that leads to clock management instead of returning a value.
     */
    public static void showWheelCycle(Activity context, View v, Calendar calendar, ResultListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_wheel_cycle, null);
        PopupWindow popup = showPop(context, view);
        //添加弹出、弹入的动画
        popup.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        final TextView btnSure = view.findViewById(R.id.btn_sure);
        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout rightImg = view.findViewById(R.id.btn_right);
        NewDateTimePickerView startTime = view.findViewById(R.id.start_time);

        // With no calendar the wheels start at the current moment with only the year field set to
        // 2017; month, day, hour and minute keep their current values.
        if (calendar == null) {
            mCalendar = Calendar.getInstance();
            mCalendar.set(Calendar.YEAR, 2017);
        } else {
            mCalendar = (Calendar) calendar.clone();
        }
        // initCycleWheel hides the minute wheel, so the visibility changes below must follow it;
        // they show minutes again and remove the day and month wheels.
        initCycleWheel(startTime, mCalendar);
        if (startTime.getMinutePickerView() != null) {
            startTime.getMinutePickerView().setVisibility(View.VISIBLE);
        }
        if (startTime.getDayPickerView() != null) {
            startTime.getDayPickerView().setVisibility(View.GONE);
        }
        if (startTime.getMonthPickerView() != null) {
            startTime.getMonthPickerView().setVisibility(View.GONE);
        }

        startTime.setOnSelectedDateChangedListener(new NewDateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                mCalendar = calendar;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (listener != null) {
                    listener.onResultLisener(mCalendar);
                }
            }
        });
        // The management shortcut closes the sheet and opens ManageClockActivity with the time
        // key; the listener is not called on this path.
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                ManageClockActivity.startActivity(context, AppDataUtil.INT_KEY_TIME);

            }
        });

    }

    /**
     * Acts as a toggle: a call while the shared popup is showing closes it and stops, so tapping
     * the anchor again dismisses the menu.
     */
    public static void showTask(Activity context, View pview) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_task, null);
        // showPop2 wraps both width and height to the content, so this menu stays small instead of
        // spanning the screen.
        popupWindow = showPop2(context, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        // Drops the menu below the anchor, shifted 50 px to the right; the same slide-up animation
        // still plays on the content.
        popupWindow.showAsDropDown(pview, 50, 0);
        view.startAnimation(animation);

        LinearLayout btnUnfinished = view.findViewById(R.id.btn_unfinished);
        LinearLayout btnAll = view.findViewById(R.id.btn_all);

        // Both menu options only close the popup; nothing is reported back to the caller.
        btnUnfinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Text-entry sheet that raises the keyboard and reports the typed text on OK. Like showTask, a
     * call while the shared popup is showing closes it instead of opening a new one.
     */
    public static void showTaskEdit(Activity activity, View v, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_task_edit, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        //保存软件现在的输入模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        //弹出对话框时需要显示输入法
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With SOFT_INPUT_ADJUST_RESIZE set last, the window is resized when the keyboard appears,
        // so the input row stays visible above it.
        final EditText ed_task = view.findViewById(R.id.ed_task);
        TextView okTask = view.findViewById(R.id.btn_ok);

        // The field must be focusable and hold focus before showSoftInput, which only opens the
        // keyboard for a focused view.
        ed_task.setFocusable(true);
        ed_task.setFocusableInTouchMode(true);
        ed_task.requestFocus();

        //主动显示键盘
        final InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the system to toggle the keyboard and then to show it for ed_task; both calls act
        // on the window that has just been shown.
        im.toggleSoftInput(100, InputMethodManager.HIDE_NOT_ALWAYS);
        im.showSoftInput(ed_task, 0);

        okTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: close, hide the keyboard using the field's window token, then
                // report the text as typed, empty text included.
                popupWindow.dismiss();
                //隐藏软键盘
                im.hideSoftInputFromWindow(ed_task.getWindowToken(), 0);
                if (listener != null) {
                    listener.onResultLisener(ed_task.getText().toString());
                }
            }
        });

    }

    /**
     * Scene picker listing DataModel rows of the scene type; a call while the shared popup is
     * showing is ignored.
     */
    public static void showSelectScene(Activity context, View v, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_scene, null);
        popupWindow = showPop(context, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout rightImg = view.findViewById(R.id.btn_right);
        TextView okButton = view.findViewById(R.id.btn_ok);
        TextView title = view.findViewById(R.id.tv_title);


        title.setText("选择情景时间");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Closes the sheet and opens scene management; the rows are only reloaded the next time
        // this method runs, because beans is read once below.
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageClockActivity.startActivity(context, AppDataUtil.INT_KEY_SCENE);
                popupWindow.dismiss();

            }
        });


        ListView list_view = view.findViewById(R.id.list_view);

        // Read once when the sheet opens; the list is captured by the adapter and by the OK
        // handler, so both index the same rows.
        final List<DataModel> beans = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE);
        // Resets the shared selection so the first row starts highlighted, whatever a previous
        // list popup left in mPosition.
        mPosition = 0;
        list_view.setAdapter(new CommonAdapter<DataModel>(context, beans, R.layout
                .list_scene_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, DataModel data) {
                LinearLayout btn_select = holder.get(R.id.btn_select);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_name = holder.get(R.id.tv_name);

                // The icon field holds a resource name looked up in the mipmap folder;
                // getIdentifier returns 0 for an unknown name and setBackgroundResource(0) then
                // clears the background.
                int id = context.getResources().getIdentifier(data.getIcon
                        (), "mipmap", context.getPackageName());
                iv_icon.setBackgroundResource(id);
                tv_name.setText(data.getValue());
                // The highlight is rebuilt from mPosition on every bind, so recycled row views
                // always show the current choice.
                if (position == mPosition) {
                    btn_select.setSelected(true);
                } else {
                    btn_select.setSelected(false);
                }

                btn_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing the tapped index and calling notifyDataSetChanged rebinds every
                        // visible row, moving the highlight from the old row to this one.
                        mPosition = position;
                        notifyDataSetChanged();


                    }
                });


            }
        });
        // OK hands the caller the whole DataModel of the highlighted row, not only its text, then
        // closes.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With every scene deleted in scene management there is no row to report.
                if (listener != null && mPosition < beans.size()) {
                    listener.onResultLisener(beans.get(mPosition));
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Ring picker built on the scene layout: tapping a row previews its sound, OK reports the
     * matching AppDataUtil.getMusic value, and any way of closing stops playback.
     */
    public static void showSelectMusic(Activity context, View v, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_scene, null);
        popupWindow = showPop(context, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);
        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout rightImg = view.findViewById(R.id.btn_right);
        TextView title = view.findViewById(R.id.tv_title);
        TextView okButton = view.findViewById(R.id.btn_ok);

        title.setText("选择音乐");
        // There is no management screen for sounds, so the right-hand button is removed.
        rightImg.setVisibility(View.GONE);
        // Cancel and an outside tap end the preview too, not only OK.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                VideoUtil.stopRing();
                // setOnDismissListener replaced the listener that showPop installed, so undimming
                // must be repeated here; without it the activity would stay at half alpha after
                // this sheet closes.
                backgroundAlpha(context, 1f);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ListView list_view = view.findViewById(R.id.list_view);
        // The labels are padded with spaces to line up in the row; a label's index i is the index
        // passed to AppDataUtil.getMusic, with 无 at index 0.
        String[] names = {"无            ", "水滴        ", "蝉鸣        ", "布谷鸟    ",
                "轻快音乐", "森林小鸟", "小溪流水", "下雨天    ", "海浪        "};

        final List<String> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(names[i]);
        }
        // The first row, 无, starts selected, so OK without a tap reports AppDataUtil.getMusic(0).
        mPosition = 0;
        list_view.setAdapter(new CommonAdapter<String>(context, list, R.layout
                .list_scene_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, String data) {
                LinearLayout btn_select = holder.get(R.id.btn_select);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_name = holder.get(R.id.tv_name);

                // Every row uses the same music icon, since the labels carry no icon name.
                iv_icon.setBackgroundResource(R.mipmap.img_pop_music);
                tv_name.setText(data);
                if (position == mPosition) {
                    btn_select.setSelected(true);
                } else {
                    btn_select.setSelected(false);
                }

                btn_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        notifyDataSetChanged();
                        // Each tap starts a preview of the newly chosen sound; stopRing is called
                        // on OK and in the dismiss listener.
                        VideoUtil.startRing(context, AppDataUtil.getMusic(mPosition));
                    }
                });


            }
        });
        // Reports the sound for the highlighted index, stops the preview and closes; closing also
        // runs the dismiss listener above.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResultLisener(AppDataUtil.getMusic(mPosition));
                }
                VideoUtil.stopRing();
                popupWindow.dismiss();
            }
        });


    }


    /**
     * Focus-mode settings sheet: a switch stored in preferences and a button for the background
     * picture. A call while the shared popup is showing is ignored.
     */
    public static void showFoucsSet(final Activity context, View pview) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_foucs_set, null);
        popupWindow = showPop(context, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout btn_select_bg = view.findViewById(R.id.btn_select_bg);
        final ImageView btn_onff = view.findViewById(R.id.btn_onff);
        // The switch starts from the stored FOCUS_MODEL flag, off when the preference has never
        // been written.
        btn_onff.setSelected(PrefManager.getPrefBoolean(Config.FOCUS_MODEL, false));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_onff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view state and the stored flag are flipped together, so they stay equal
                // after every tap.
                if (btn_onff.isSelected()) {
                    btn_onff.setSelected(false);
                    PrefManager.setPrefBoolean(Config.FOCUS_MODEL, false);
                } else {
                    PrefManager.setPrefBoolean(Config.FOCUS_MODEL, true);
                    btn_onff.setSelected(true);
                }
                // Announces the change on the default EventBus with FOCUS_MODEL as the tag, so
                // open screens can reread the flag; the posted info carries an empty first
                // argument.
                EventBus.getDefault().post(new EventBusInfo("", Config.FOCUS_MODEL));
            }
        });

        btn_select_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty PIC_BG preference means no background is stored yet, so the flow goes
                // straight to permission and the album picker. Otherwise showSelectPic opens on
                // top of this sheet, which stays open.
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.PIC_BG, ""))) {
                    PermissionHelper.requestTakePermissions((BaseActivity) context, "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new
                            ResultListener() {
                                @Override
                                public void onResultLisener(Object o) {
                                    SelectPictureActivity.start(context);

                                }
                            });
                    // This sheet closes right after asking for permission; the picker activity
                    // starts from the callback only if the request passes.
                    popupWindow.dismiss();
                } else {
                    showSelectPic(context, pview);
                }


            }
        });

    }


    /**
     * Delete-or-cancel sheet; an open shared popup is closed and this one replaces it.
     */
    public static void showSelectEdit(Activity activity, View v, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select_edit, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        TextView delete = view.findViewById(R.id.btn_dele1e);
        TextView cancelButton = view.findViewById(R.id.btn_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete closes the sheet and reports the string "2" to the caller; cancel reports
                // nothing.
                popupWindow.dismiss();

                if (listener != null) {
                    listener.onResultLisener("2");
                }

            }
        });


    }

    /**
     * Background picture options. The window is local, so it can open over showFoucsSet's shared
     * popup without the static guard stopping it.
     */
    public static void showSelectPic(final Activity context, View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_pic, null);
        final PopupWindow pop = showPop(context, view);
        //添加弹出、弹入的动画
        pop.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        pop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        TextView delete = view.findViewById(R.id.btn_dele1e);
        TextView selectButton = view.findViewById(R.id.btn_select);
        TextView cancelButton = view.findViewById(R.id.btn_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is announced on EventBus with the EVENT_PIC_UPDATA tag; subscribers act
                // on it, as nothing here clears the PIC_BG preference.
                EventBus.getDefault().post(new EventBusInfo("", Config.EVENT_PIC_UPDATA));
                pop.dismiss();
            }
        });
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a picture asks for album access first; SelectPictureActivity starts
                // from the callback, while the sheet closes at once either way.
                PermissionHelper.requestTakePermissions((BaseActivity) context, "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new
                        ResultListener() {
                            @Override
                            public void onResultLisener(Object o) {
                                SelectPictureActivity.start(context);

                            }
                        });
                pop.dismiss();
            }
        });


    }

    /**
     * Backup menu. It takes a BaseActivity because PermissionHelper needs one; an open shared
     * popup is closed and replaced.
     */
    public static void showBackUp(final BaseActivity context, View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_backup, null);
        popupWindow = showPop(context, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout btn_export1 = view.findViewById(R.id.btn_export1);
        LinearLayout btn_export2 = view.findViewById(R.id.btn_export2);
        LinearLayout cancelButton = view.findViewById(R.id.btn_cancel);
        TextView tv_backup_time = view.findViewById(R.id.tv_backup_time);

        // The "longTime" preference holds the epoch milliseconds of the last successful backup,
        // and 0 means none yet, which hides the label.
        Long lastBackupTime = PrefManager.getPrefLong("longTime", 0L);
        if (lastBackupTime != 0) {
            tv_backup_time.setVisibility(View.VISIBLE);
            // The stored time is shown through DateUtil with pattern1, after the 最近备份： prefix.
            tv_backup_time.setText("最近备份：" + DateUtil.getDateToString(lastBackupTime, DateUtil.pattern1));

        } else {
            tv_backup_time.setVisibility(View.GONE);
        }

        btn_export1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the permission request, so the progress dialog opened
                // later is not covered by it.
                popupWindow.dismiss();
                PermissionHelper.requestTakePermissions(context, "使用数据备份，需”访问您设备读写文件“权限，如需要使用该功能请允许此操作。", new
                        ResultListener() {
                            @Override
                            public void onResultLisener(Object o) {
                                // Opened once permission is granted; only the upload callbacks
                                // close it.
                                DialogUtil.showProgress(context, "正在备份数据，请稍等...");
                                // writeTxt performs the backup and reports through the
                                // OnUploadFile callbacks, which are the only place the progress
                                // dialog is closed.
                                AliYunOssUploadUtil.getInstance(context).writeTxt(context, new AliYunOssUploadUtil.OnUploadFile() {
                                    @Override
                                    public void onUploadFileSuccess(Object obj) {
                                        // Each callback runs its work through runOnUiThread, so
                                        // the dialog and toast are handled on the main thread
                                        // whichever thread the callback arrives on.
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                DialogUtil.clsoeDialog();
                                                // Storing the current time here is what makes the
                                                // next opening of this sheet show the new 最近备份
                                                // label.
                                                PrefManager.setPrefLong("longTime", System.currentTimeMillis());
                                                ToastUtil.showLong("备份成功");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUploadFileFailed(final String msg) {
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                DialogUtil.clsoeDialog();
                                                ToastUtil.showLong("备份失败");
                                            }
                                        });
                                    }
                                });

                            }
                        });
            }
        });
        btn_export2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second option needs the same file permission and only then opens
                // BackupHistoryActivity.
                popupWindow.dismiss();
                PermissionHelper.requestTakePermissions(context, "使用导出数据备份，需”访问您设备读写文件“权限，如需要使用该功能请允许此操作。", new
                        ResultListener() {
                            @Override
                            public void onResultLisener(Object o) {
                                IntentUtils.startActivity(context, BackupHistoryActivity.class);

                            }
                        });
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }


    /**
     * Priority picker: same list flow as showSelectScene over the priority rows, without a
     * management button.
     */
    public static void showSelectPriority(Activity context, View v, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_scene, null);
        popupWindow = showPop(context, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout rightImg = view.findViewById(R.id.btn_right);
        TextView okButton = view.findViewById(R.id.btn_ok);
        TextView title = view.findViewById(R.id.tv_title);


        title.setText("选择优先级");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        rightImg.setVisibility(View.GONE);
        ListView list_view = view.findViewById(R.id.list_view);

        // Rows are read once and shared with the OK handler; the first row starts highlighted
        // because mPosition is reset next.
        final List<DataModel> beans = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_PRIORITY);
        mPosition = 0;
        list_view.setAdapter(new CommonAdapter<DataModel>(context, beans, R.layout
                .list_scene_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, DataModel data) {
                LinearLayout btn_select = holder.get(R.id.btn_select);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_name = holder.get(R.id.tv_name);

                int id = context.getResources().getIdentifier(data.getIcon
                        (), "mipmap", context.getPackageName());
                iv_icon.setBackgroundResource(id);
                tv_name.setText(data.getValue());
                if (position == mPosition) {
                    btn_select.setSelected(true);
                } else {
                    btn_select.setSelected(false);
                }

                btn_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        notifyDataSetChanged();


                    }
                });


            }
        });
        // Reports the highlighted DataModel itself and then closes.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResultLisener(beans.get(mPosition));
                }
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Habit cycle picker over the cycle rows, with a shortcut to cycle management; OK reports only
     * the row's text.
     */
    public static void showSelectCycle(Activity context, View v, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_scene, null);
        popupWindow = showPop(context, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout rightImg = view.findViewById(R.id.btn_right);
        TextView okButton = view.findViewById(R.id.btn_ok);
        TextView title = view.findViewById(R.id.tv_title);


        title.setText("选择习惯周期");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        rightImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens cycle management and closes; the list is read again only when this method
                // next runs.
                ManageClockActivity.startActivity(context, AppDataUtil.INT_KEY_CYCLE);
                popupWindow.dismiss();

            }
        });
        ListView list_view = view.findViewById(R.id.list_view);

        final List<DataModel> list = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_CYCLE);
        mPosition = 0;
        list_view.setAdapter(new CommonAdapter<DataModel>(context, list, R.layout
                .list_scene_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, DataModel data) {
                LinearLayout btn_select = holder.get(R.id.btn_select);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_name = holder.get(R.id.tv_name);

                // Cycle rows carry no icon, so the image view is removed and the name takes the
                // row.
                iv_icon.setVisibility(View.GONE);
                tv_name.setText(data.getValue());
                if (position == mPosition) {
                    btn_select.setSelected(true);
                } else {
                    btn_select.setSelected(false);
                }

                btn_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        notifyDataSetChanged();


                    }
                });


            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With every cycle deleted in cycle management there is no row to report.
                if (listener != null && mPosition < list.size()) {
                    listener.onResultLisener(list.get(mPosition).getValue());
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Frequency picker whose title comes from the caller; OK reports the text of the highlighted
     * row. A call while the shared popup is showing is ignored.
     */
    public static void showSelectNewFrequency(Activity activity, View v, String title, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select_scene, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout rightImg = view.findViewById(R.id.btn_right);
        TextView okButton = view.findViewById(R.id.btn_ok);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ListView list_view = view.findViewById(R.id.list_view);
        rightImg.setVisibility(View.GONE);

        tv_title.setText(title);


        final List<DataModel> list = new ArrayList<>();
        // Titles containing 待办 get an extra 关闭 row built in place, ahead of the stored frequency
        // rows, which shifts every stored row down by one.
        if (title.contains("待办")) {
            DataModel model = new DataModel(0L, 0L, "", "关闭", "", "", "", 2, 0);
            list.add(model);
        }
        List<DataModel> dataModels = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_FREQUENCY);
        // Stored frequency rows follow, in the order DBUtil returns them.
        list.addAll(dataModels);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // The third row starts highlighted. With the 关闭 row first that is the second stored row;
        // without it, the third stored row.
        mPosition = 2;
        list_view.setAdapter(new CommonAdapter<DataModel>(activity, list, R.layout
                .list_scene_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, DataModel data) {
                LinearLayout btn_select = holder.get(R.id.btn_select);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_name = holder.get(R.id.tv_name);

                iv_icon.setVisibility(View.GONE);
                tv_name.setText(data.getValue());
                if (position == mPosition) {
                    btn_select.setSelected(true);
                } else {
                    btn_select.setSelected(false);
                }

                btn_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        notifyDataSetChanged();


                    }
                });


            }
        });
        // Reports getValue of the highlighted row, so for the 关闭 row the string 关闭 is returned.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResultLisener(list.get(mPosition).getValue());
                }
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Frequency picker with three tabs driving one grid: the first empties it, the second lists
     * the seven weekdays, the third lists days 1 to 31. Cells can be toggled on and off in any
     * number.
     */
    public static void showSelectFrequency(Activity activity, View v, final ResultListener listener) {

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select_frequency, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout rightImg = view.findViewById(R.id.btn_right);
        final TextView btn_item1 = view.findViewById(R.id.tv_item1);
        final TextView btn_item2 = view.findViewById(R.id.tv_item2);
        final TextView btn_item3 = view.findViewById(R.id.tv_item3);
        final GridView list_view = view.findViewById(R.id.list_view);

        // The first tab starts active and the grid starts empty until another tab is tapped.
        btn_item1.setSelected(true);


        // The adapter and the tab handlers share this one list, which is cleared and refilled in
        // place on every tab change.
        final List<String> list = new ArrayList<>();
        // Labels of the highlighted cells; bindData reads it and taps add or remove entries.
        // Labels are unique within each tab, so equal strings never mean two cells.
        final List<String> selectedLabels = new ArrayList<>();

        final CommonAdapter<String> adapter = new CommonAdapter<String>(activity, list, R.layout
                .list_frequency_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, String data) {
                final TextView tv_name = holder.get(R.id.tv_name);
                tv_name.setText(data);
                // Highlight is rebuilt from selectedLabels on every bind, so it survives view
                // recycling.
                if (selectedLabels.contains(data)) {
                    tv_name.setSelected(true);
                } else {
                    tv_name.setSelected(false);
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isSelected reflects the last bind, so a tap flips the label in or out of
                        // selectedLabels.
                        if (tv_name.isSelected()) {
                            selectedLabels.remove(data);
                        } else {
                            selectedLabels.add(data);
                        }

                        notifyDataSetChanged();
                    }
                });

            }
        };
        list_view.setAdapter(adapter);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The right-hand button reports an empty string and closes.
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
        btn_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs drops the previous selection as well as the cells, so labels from
                // another tab never stay marked.
                list.clear();
                selectedLabels.clear();
                btn_item1.setSelected(true);
                btn_item2.setSelected(false);
                btn_item3.setSelected(false);
                adapter.setData(list);
            }
        });
        btn_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                selectedLabels.clear();
                btn_item2.setSelected(true);
                btn_item1.setSelected(false);
                btn_item3.setSelected(false);
                list.add("周一");
                list.add("周二");
                list.add("周三");
                list.add("周四");
                list.add("周五");
                list.add("周六");
                list.add("周日");
                // Seven labels in 3 columns fill three rows of 3, 3 and 1 cells.
                list_view.setNumColumns(3);
                adapter.setData(list);

            }
        });
        btn_item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                selectedLabels.clear();
                btn_item3.setSelected(true);
                btn_item2.setSelected(false);
                btn_item1.setSelected(false);
                // Thirty-one labels in 6 columns fill six rows, five full and a last row holding
                // only 31.
                list_view.setNumColumns(6);

                for (int i = 1; i <= 31; i++) {
                    list.add(i + "");
                }
                adapter.setData(list);
            }
        });


    }

    /**
     * Count entry: a 1 to 15 grid fills the text box, the box can also be typed into, and OK
     * reports the box text once it is not empty.
     */
    public static void showSelectCount(Activity activity, View v, final ResultListener listener) {

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select_count, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        final TextView btnSure = view.findViewById(R.id.btn_sure);
        final GridView list_view = view.findViewById(R.id.list_view);

        final EditText ed_count = view.findViewById(R.id.ed_count);


        final List<String> list = new ArrayList<>();

        for (int i = 1; i <= 15; i++) {
            list.add("" + i);
        }
        // -1 matches no cell, so nothing is highlighted until a tap and the box starts empty.
        mPosition = -1;
        list_view.setAdapter(new CommonAdapter<String>(activity, list, R.layout
                .list_count_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, String data) {
                TextView tv_name = holder.get(R.id.tv_name);
                tv_name.setText(data);
                if (mPosition == position) {
                    tv_name.setSelected(true);
                } else {
                    tv_name.setSelected(false);
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        // A tap copies the number into the box and moves the highlight; typing
                        // afterwards changes the box but not the highlight.
                        ed_count.setText(list.get(position));
                        notifyDataSetChanged();
                    }
                });

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty box is refused, with a toast; any other text is passed to the
                // caller as a string and the sheet closes.
                String s = ed_count.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtil.showShort("计量次数不能为空");
                    return;
                }
                if (listener != null) {
                    listener.onResultLisener(s);
                }
                popupWindow.dismiss();

            }
        });


    }

    /**
     * Duration picker on the count layout, using the caller's labels, title and tag; it works like
     * showSelectCount but starts with the sixth label chosen.
     */
    public static void showSelectDuration(Activity activity, View v, String title, String tag,
                                          List<String> dataList, final ResultListener listener) {

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select_count, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_tag = view.findViewById(R.id.tv_tag);
        final TextView btnSure = view.findViewById(R.id.btn_sure);
        final GridView list_view = view.findViewById(R.id.list_view);

        final EditText ed_count = view.findViewById(R.id.ed_count);

        tv_title.setText(title);
        tv_tag.setText(tag);
        // Preselects index 5, the sixth label; with a list of five or fewer no cell matches and
        // the box starts empty.
        mPosition = 5;
        list_view.setAdapter(new CommonAdapter<String>(activity, dataList, R.layout
                .list_count_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, String data) {
                TextView tv_name = holder.get(R.id.tv_name);
                tv_name.setText(data);
                if (mPosition == position) {
                    tv_name.setSelected(true);
                    // Binding the selected cell writes its label into the box, which is how the
                    // sixth label appears as the default before any tap.
                    ed_count.setText(dataList.get(position));

                } else {
                    tv_name.setSelected(false);
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        ed_count.setText(dataList.get(position));
                        notifyDataSetChanged();
                    }
                });

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses only an empty box; otherwise the caller receives the box text, typed or
                // copied from a cell.
                String s = ed_count.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtil.showShort("输入不能为空");
                    return;
                }
                if (listener != null) {
                    listener.onResultLisener(s);
                }
                popupWindow.dismiss();

            }
        });


    }


    /**
     * Free-text entry for a new item; OK refuses empty input with a toast and otherwise reports
     * the text and closes.
     */
    public static void showAddbacklog(Activity activity, View v, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_add_backlog, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        TextView okButton = view.findViewById(R.id.btn_sure);
        EditText ed_content = view.findViewById(R.id.ed_content);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = ed_content.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtil.showShort("输入内容不能为空");
                    return;
                }
                if (listener != null) {
                    listener.onResultLisener(s);
                }
                popupWindow.dismiss();

            }
        });


    }

    /**
     * Rename sheet: shows the caller's title, prefills the box with t1, and reports the edited
     * text once it is not empty.
     */
    public static void showUpdateName(Activity activity, View v, String title, String t1, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_update_name, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView okButton = view.findViewById(R.id.btn_sure);
        EditText ed_content = view.findViewById(R.id.ed_content);
        tv_title.setText(title);
        ed_content.setText(t1);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = ed_content.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtil.showShort("输入内容不能为空");
                    return;
                }
                if (listener != null) {
                    listener.onResultLisener(s);
                }
                popupWindow.dismiss();

            }
        });


    }


    /**
     * Grouped icon picker. Each title row becomes a group of its icons, and a tap on an icon
     * reports its IconBean and closes.
     */
    public static void showIconPicture(Activity activity, View v, String title, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_picture, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);


        // Titles are the icon-title rows; each title's text is then used as the group key for its
        // icons.
        final List<DataModel> titles = DBUtil.queryTypeDatas(AppDataUtil.INT_ICON_TITLE);
        final List<DrawingBean> listData = new ArrayList<>();

        for (DataModel model : titles) {

            DrawingBean bean = new DrawingBean();
            bean.setTitle(model.getValue());

            // Icons are queried by the title's value and the icon type, so a group holds only rows
            // stored under that title.
            List<DataModel> models = DBUtil.queryTypeDatas(model.getValue(), AppDataUtil.INT_ICON_ICON);
            List<DrawingBean.IconBean> iconBeans = new ArrayList<>();

            for (DataModel m : models) {
                DrawingBean.IconBean iconBean = new DrawingBean.IconBean();
                iconBean.setIcon(m.getIcon());
                iconBean.setName(m.getValue());

                iconBeans.add(iconBean);
            }
            bean.setListIcon(iconBeans);
            listData.add(bean);
        }

        // The adapter is built from listData, so the group and child indexes it reports index
        // straight into the same list.
        GroupedPictureTowAdapter adapter = new GroupedPictureTowAdapter(activity, listData);

        adapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupIndex,
                                     int childIndex) {
                if (listener != null) {
                    // The listener receives the IconBean holding the icon name and label, not the
                    // DataModel it was built from.
                    listener.onResultLisener(listData.get(groupIndex).getListIcon().get(childIndex));
                }
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        // Two spans per row; each child takes the span the base GroupLayoutManager gives it.
        recyclerView.setLayoutManager(new GroupLayoutManager(activity, 2, adapter) {

            //可管理每一个子元素占的空间
            @Override
            public int getChildSpanSize(int groupIndex, int childIndex) {
                return super.getChildSpanSize(groupIndex, childIndex);
            }
        });

    }

    /**
     * Same grouped flow as showIconPicture but over the image title and image icon rows, using
     * GroupedPictureAdapter and five spans per row.
     */
    public static void showImgPicture(Activity activity, View v, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_picture, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);


        final List<DataModel> titles = DBUtil.queryTypeDatas(AppDataUtil.INT_IMG_TITLE);
        final List<DrawingBean> listData = new ArrayList<>();

        for (DataModel model : titles) {

            DrawingBean bean = new DrawingBean();
            bean.setTitle(model.getValue());

            List<DataModel> models = DBUtil.queryTypeDatas(model.getValue(), AppDataUtil.INT_IMG_ICON);
            List<DrawingBean.IconBean> iconBeans = new ArrayList<>();

            for (DataModel m : models) {
                DrawingBean.IconBean iconBean = new DrawingBean.IconBean();
                iconBean.setIcon(m.getIcon());
                iconBean.setName(m.getValue());
                iconBeans.add(iconBean);
            }
            bean.setListIcon(iconBeans);
            listData.add(bean);
        }

        GroupedPictureAdapter adapter = new GroupedPictureAdapter(activity, listData);

        adapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupIndex,
                                     int childIndex) {
                if (listener != null) {
                    listener.onResultLisener(listData.get(groupIndex).getListIcon().get(childIndex));
                }
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        // Five spans per row, so a group of twelve images takes three rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GroupLayoutManager(activity, 5, adapter) {

            //可管理每一个子元素占的空间
            @Override
            public int getChildSpanSize(int groupIndex, int childIndex) {
                return super.getChildSpanSize(groupIndex, childIndex);
            }
        });

    }

    /**
     * Same grouped flow again over the picture title and picture icon rows, with
     * GroupedPictureAdapter and five spans per row.
     */
    public static void showPicPicture(Activity activity, View v, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_picture, null);
        popupWindow = showPop(activity, view);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(animation);

        LinearLayout cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);


        final List<DataModel> titles = DBUtil.queryTypeDatas(AppDataUtil.INT_PIC_TITLE);
        final List<DrawingBean> listData = new ArrayList<>();

        for (DataModel model : titles) {

            DrawingBean bean = new DrawingBean();
            bean.setTitle(model.getValue());

            List<DataModel> models = DBUtil.queryTypeDatas(model.getValue(), AppDataUtil.INT_PIC_ICON);
            List<DrawingBean.IconBean> iconBeans = new ArrayList<>();

            for (DataModel m : models) {
                DrawingBean.IconBean iconBean = new DrawingBean.IconBean();
                iconBean.setIcon(m.getIcon());
                iconBean.setName(m.getValue());
                iconBeans.add(iconBean);
            }
            bean.setListIcon(iconBeans);
            listData.add(bean);
        }

        GroupedPictureAdapter adapter = new GroupedPictureAdapter(activity, listData);

        adapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupIndex,
                                     int childIndex) {
                if (listener != null) {
                    listener.onResultLisener(listData.get(groupIndex).getListIcon().get(childIndex));
                }
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new GroupLayoutManager(activity, 5, adapter) {

            //可管理每一个子元素占的空间
            @Override
            public int getChildSpanSize(int groupIndex, int childIndex) {
                return super.getChildSpanSize(groupIndex, childIndex);
            }
        });

    }

    /**
     * Share sheet for the file at path; each of the two buttons hands path to a ShareUtils method
     * and closes. A call while the shared popup is showing is ignored.
     */
    public static void showShare(Activity context, View view, final String path) {

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        popupWindow = showPop(context, v);
        //添加弹出、弹入的动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //动画效果 从底部进入
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        v.startAnimation(animation);

        LinearLayout btnShareWechat = v.findViewById(R.id.btn_share_wechat);
        LinearLayout btnShareQQ = v.findViewById(R.id.btn_share_qq);
        btnShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.wechatShareFile(context, path);
                popupWindow.dismiss();
            }
        });
        btnShareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareQQFile(context, path);
                popupWindow.dismiss();

            }
        });
    }


    /**
     * Creates the full-width, content-height window shared by nearly every sheet here; callers
     * still position and show it themselves.
     */
    public static PopupWindow showPop(final Activity context, View view) {
        // The last argument makes the window focusable, so it receives key events and the text
        // fields in it can raise the keyboard.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // An outside tap dismisses the window; the empty ColorDrawable gives it a transparent
        // background, which outside-touch dismissal relies on.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, by button, outside tap or back key, restores full alpha; a caller
                // that replaces this listener must undim itself.
                backgroundAlpha(context, 1f);
            }
        });
        // The activity is dimmed here, when the window is created, before the caller shows it;
        // only dismissal brings the alpha back to 1.
        backgroundAlpha(context, 0.5f);
        return popupWindow;
    }

    /**
     * Same as showPop except that the width also wraps the content, for the small drop-down menu
     * in showTask.
     */
    public static PopupWindow showPop2(final Activity context, View view) {
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
        backgroundAlpha(context, 0.5f);
        return popupWindow;
    }

    /**
     * 设置背景透明度
     *
     * @param alpha 透明度
     */
    public static void backgroundAlpha(Activity context, float alpha) {
        // Changes the alpha of the host activity's whole window: 0.5 renders it half transparent
        // behind the popup, 1 restores it.
        WindowManager.LayoutParams mLayoutParams = context.getWindow().getAttributes();
        mLayoutParams.alpha = alpha;
        // Editing the attributes object alone has no effect; setAttributes must be called for the
        // window to apply the new alpha.
        context.getWindow().setAttributes(mLayoutParams);
    }


    /**
     * Prepares the cycle picker: range, starting selection and wheel type, ending with the minute
     * wheel hidden; showWheelCycle then adjusts wheel visibility after this call.
     */
    public static void initCycleWheel(NewDateTimePickerView datePickerView, Calendar calendar) {


        //设置日期起止范围
        datePickerView.setStartDate(new GregorianCalendar(1900, 1, 1, 0, 0));
        // Calendar months are zero-based, so these bounds are 1 February 1900 and 1 February 2100.
        datePickerView.setEndDate(new GregorianCalendar(2100, 1, 1, 0, 0));
        //设置当前时间
        datePickerView.setSelectedDate(calendar);

        //设置要显示的项目
        //year,month,day,hour,minute,second
        datePickerView.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);

        if (datePickerView.getMinutePickerView() != null) {
            datePickerView.getMinutePickerView().setVisibility(View.GONE);
        }

    }

    /**
     * Same setup for showWheelTime's DateTimePickerView, with the range starting in 2000 instead
     * of 1900 and the minute wheel hidden at the end.
     */
    public static void initTimeWheel(DateTimePickerView datePickerView, Calendar calendar) {


        //设置日期起止范围
        datePickerView.setStartDate(new GregorianCalendar(2000, 1, 1, 0, 0));
        // With zero-based months the range runs from 1 February 2000 to 1 February 2100.
        datePickerView.setEndDate(new GregorianCalendar(2100, 1, 1, 0, 0));
        //设置当前时间
        datePickerView.setSelectedDate(calendar);

        //设置要显示的项目
        //year,month,day,hour,minute,second
        datePickerView.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);

        if (datePickerView.getMinutePickerView() != null) {
            datePickerView.getMinutePickerView().setVisibility(View.GONE);
        }

    }

    private static String getDateString(Calendar calendar) {
        // Formats year, month, day and hour with Chinese unit suffixes; Calendar.MONTH is
        // zero-based, hence the +1, and two-digit padding turns month 3, day 5, hour 7 into
        // 03月05日07时.
        return String.format(Locale.getDefault(),
                "%d年%02d月%02d日%02d时",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY));
    }


}
