/*
 * Settings screen whose rows open other activities, check for an update or run one of two sign-out
 * flows. Both flows reset the stored user preferences and post code "1001" on EventBus before
 * finishing. The second flow also calls clearAll on five DB utility classes and sets
 * AppDataUtil.INSERT_DATA. The update check fetches version info over HTTP, decodes it with
 * BaseCodeUtil and Gson, and compares it with the installed version code. When the remote version
 * is higher, it binds DownLoadService and shows the download dialog once the service connects;
 * onDestroy releases that binding.
 */
package com.lordemex.listing.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivitySettingBinding;
import com.lordemex.listing.download.DownLoadDialogUtil;
import com.lordemex.listing.download.DownLoadService;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.response.UpdateInfo;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.IntentUtils;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.ToastUtil;
import com.lordemex.listing.utils.Utils;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    /**
     * View references copied from the binding in onCreate; they must be set before initView
     * attaches listeners to them.
     */
    LinearLayout cancel;
    TextView title;
    RelativeLayout btn_about;
    RelativeLayout btn_help;
    RelativeLayout btn_privacy;
    RelativeLayout btn_agreement;
    RelativeLayout btn_update;
    TextView btn_quit;
    TextView btn_zx;
    TextView tv_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cancel = binding.cancel;
        title = binding.tvTitle;
        btn_about = binding.btnAbout;
        btn_help = binding.btnHelp;
        btn_privacy = binding.btnPrivacy;
        btn_agreement = binding.btnAgreement;
        btn_update = binding.btnUpdate;
        tv_tips = binding.tvTips;
        btn_quit = binding.btnQuit;
        btn_zx = binding.btnZx;
        initView();
        initData();

    }

    @Override
    protected void initView() {
        // Saved here because the ServiceConnection callback later builds the download dialog with
        // it.
        context = this;
        title.setText("设置");
        cancel.setOnClickListener(this);
        btn_about.setOnClickListener(this);
        btn_help.setOnClickListener(this);
        btn_privacy.setOnClickListener(this);
        btn_agreement.setOnClickListener(this);
        btn_update.setOnClickListener(this);
        btn_quit.setOnClickListener(this);
        btn_zx.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // getVersion sets this flag when it finds a newer version, so tv_tips shows whenever the
        // screen opens after that.
        boolean isNew = PrefManager.getPrefBoolean("version", false);
        if (isNew) {
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_about) {
            IntentUtils.startActivity(this, AboutMeActivity.class);
        } else if (id == R.id.btn_help) {
            IntentUtils.startActivity(this, ProposalActivity.class);
        } else if (id == R.id.btn_agreement) {
            Intent intent = new Intent(this, AgreementActivity.class);
            // AgreementActivity is opened with "1" from the agreement row and "2" from the privacy
            // row.
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (id == R.id.btn_privacy) {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (id == R.id.btn_update) {
            getVersion();
        } else if (id == R.id.btn_quit) {
            DialogUtil.showExitLogin(this, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    // Resets the stored user fields: text fields become empty, the VIP flag
                    // becomes "0" and the stored time becomes 0.
                    PrefManager.setPrefString(Config.USER_ID, "");
                    PrefManager.setPrefString(Config.USER_NAME, "");
                    PrefManager.setPrefString(Config.USER_URL, "");
                    PrefManager.setPrefString(Config.USER_VIP, "0");
                    PrefManager.setPrefString(Config.USER_DESC, "");
                    PrefManager.setPrefLong(Config.USER_TIME, 0);
                    // Posted with an empty payload so other EventBus subscribers can react to the
                    // sign-out before this screen closes.
                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                    finish();
                }
            });
        } else if (id == R.id.btn_zx) {
            DialogUtil.showZXLogin(this, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    // Unlike the plain sign-out, this flow also wipes local data through each DB
                    // utility before resetting the same preferences.
                    DBUtil.clearAll();
                    DBFocusUtil.clearAll();
                    DBContentUtil.clearAll();
                    DBItemUtil.clearAll();
                    DBOptionUtil.clearAll();
                    PrefManager.setPrefString(Config.USER_ID, "");
                    PrefManager.setPrefString(Config.USER_NAME, "");
                    PrefManager.setPrefString(Config.USER_URL, "");
                    PrefManager.setPrefString(Config.USER_VIP, "0");
                    PrefManager.setPrefString(Config.USER_DESC, "");
                    PrefManager.setPrefLong(Config.USER_TIME, 0);
                    // Sets AppDataUtil.INSERT_DATA to true after the DB data has been cleared.
                    PrefManager.setPrefBoolean(AppDataUtil.INSERT_DATA, true);
                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                    finish();
                }
            });
        }
    }

    private void getVersion() {
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int flag) {
                // The update result is handled on the UI thread because it shows toasts and binds
                // a service.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The payload is decoded with BaseCodeUtil first and only then parsed
                            // as JSON into UpdateInfo.
                            String data = BaseCodeUtil.decode(resultData.getDataStr());
                            UpdateInfo info = mGson.fromJson(data, UpdateInfo.class);
                            LogUtil.d(Config.LOG_CODE, "getVersion:: " + data);
                            if (info != null && info.getVersion() != null) {
                                int appVersionCode = Utils.getAppVersionCode(mContext);
                                // Dots are stripped and the rest is read as an integer. For
                                // example "2.1.0" becomes 210; with an installed version code of
                                // 209 this starts the download, and with 210 it shows the
                                // up-to-date toast.
                                int version = Integer.parseInt(info.getVersion().replaceAll("\\.", ""));
                                if (version > appVersionCode) {
                                    // Stored before the download starts so the tips badge reflects
                                    // a pending update even if the dialog is dismissed.
                                    PrefManager.setPrefBoolean("version", true);
                                    startDownloadService(info);
                                } else {
                                    ToastUtil.showLong("版本已是最新");
                                }
                            } else {
                                ToastUtil.showLong("版本已是最新");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(int errorType, Request request, int flag) {

            }
        });
    }

    private Context context;
    private DownLoadDialogUtil dialogUtils;
    private DownLoadService.DownloadBinder binder;
    private ServiceConnection connection;

    private void startDownloadService(final UpdateInfo updateInfo) {
        Intent intent = new Intent(this, DownLoadService.class);
        // The connection is created and bound only once per activity. A later tap with a newer
        // UpdateInfo still uses the one captured by the first call.
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The cast expects DownLoadService to return its DownloadBinder from onBind.
                    binder = (DownLoadService.DownloadBinder) service;
                    dialogUtils = new DownLoadDialogUtil(context, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            // BIND_AUTO_CREATE starts the service if it is not already running, and
            // onServiceConnected then shows the dialog.
            bindService(intent, connection, BIND_AUTO_CREATE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // connection is non-null only after bindService was called, so unbinding is skipped when
        // no update was ever started.
        if (connection != null) {
            unbindService(connection);
        }
    }
}
