/*
 * Shows the about screen with the app version and, if one is stored, the user id. It fetches help
 * entries from the server to find a support contact for the copy button. Each copy button puts
 * text on the clipboard and then tries to open an external app's launcher activity. The button's
 * text and the serviceWechat field come only from the help response, which arrives asynchronously
 * on a callback and is applied on the UI thread.
 */
package com.lordemex.listing.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.databinding.ActivityAboutMeBinding;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.HelpInfo;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;
import com.lordemex.listing.utils.Utils;

import okhttp3.Request;

public class AboutMeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutMeBinding binding;
    private String serviceWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();

    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("关于我们");
        binding.cancel.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);
        binding.copyId.setOnClickListener(this);
        binding.tvVersion.setText(Utils.getBaseAppVersionName(GApp.instance()));
        // The stored user id decides whether its row shows: an empty or missing preference hides
        // the row, and any other value is shown as is.
        if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
            binding.tvUserid.setVisibility(View.GONE);
        } else {
            binding.tvUserid.setVisibility(View.VISIBLE);
            binding.tvUserid.setText(PrefManager.getPrefString(Config.USER_ID, ""));
        }

    }

    @Override
    protected void initData() {
        // The result comes back on a callback, so anything that touches views is posted to the UI
        // thread through runOnUiThread.
        HttpManager.getInstance().getHelp(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int flag) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String json = null;
                        try {
                            // The response body is decoded with BaseCodeUtil before it is parsed
                            // by Gson, so the JSON is only readable after this step.
                            json = BaseCodeUtil.decode(resultData.getDataStr());
                            LogUtil.d(Config.LOG_CODE, "getHelp:: " + json);
                            HelpInfo helpInfo = mGson.fromJson(json, HelpInfo.class);
                            // Only the code "1000" changes the button; any other code leaves its
                            // visibility and text as they were.
                            if ("1000".equals(helpInfo.getCode())) {
                                binding.btnCopy.setVisibility(View.VISIBLE);
                                // the second-to-last help entry carries the support WeChat id
                                String contactEntry = helpInfo.getData().get(helpInfo.getData().size() - 2).getContent();
                                if (contactEntry.contains("客服微信：")) {
                                    // Adding 5 skips the five-character marker, so the id starts
                                    // right after the colon; for content "…客服微信：abc123" the result
                                    // is "abc123".
                                    serviceWechat = contactEntry.substring(contactEntry.indexOf("客服微信：") + 5);
                                    binding.btnCopy.setText("复制客服微信号：" + serviceWechat);
                                } else {
                                    binding.btnCopy.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {
                            // Any failure in decoding, parsing or the entry lookup ends here, for
                            // example a list with fewer than two entries. The button may then
                            // already be visible while serviceWechat is not set.
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed request does nothing, so the button keeps its layout state and
            // serviceWechat stays null.
            @Override
            public void onFailure(int errorType, Request request, int flag) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_copy) {
            try {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // serviceWechat stays null until a successful help response has set it.
                ClipData mClipData = ClipData.newPlainText("Label", serviceWechat);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtil.showShort("复制成功");
                // The clipboard is written before this launch, so the text is copied even if the
                // explicit component below cannot be found.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // FLAG_ACTIVITY_NEW_TASK starts the target in its own task instead of stacking it
                // on this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException means the target package is not installed; only this
                // exception is caught.
                ToastUtil.showShort("检查到您手机没有安装微信，请安装后使用该功能");
            }
        } else if (id == R.id.copy_id) {
            try {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The user id is read again at click time, and an empty string is copied when none
                // is stored.
                ClipData mClipData = ClipData.newPlainText("Label", PrefManager.getPrefString(Config.USER_ID, ""));
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtil.showShort("复制成功");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShort("检查到您手机没有安装微信，请安装后使用该功能");
            }
        }
    }
}
