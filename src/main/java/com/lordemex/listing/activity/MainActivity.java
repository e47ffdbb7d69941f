/*
 * Hosts the four main tabs in a pager with an indicator bar and checks for an app update at start.
 * onCreate binds the views, initView turns off swiping, initData builds the fragments and adapter,
 * and getVersion asks the server for the latest version. A newer version sets the "version"
 * preference and binds DownLoadService, whose connection shows the update dialog. Every onResume
 * disables and re-enables the CallNotiReceiverService component, and two back presses within two
 * seconds end the process.
 */
package com.lordemex.listing.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.lordemex.listing.R;
import com.lordemex.listing.adapter.MainPagerAdapter;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.databinding.ActivityMainBinding;
import com.lordemex.listing.download.DownLoadDialogUtil;
import com.lordemex.listing.download.DownLoadService;
import com.lordemex.listing.fragment.BacklogFragment;
import com.lordemex.listing.fragment.FocusFragment;
import com.lordemex.listing.fragment.HomeFragment;
import com.lordemex.listing.fragment.MeFragment;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.UpdateInfo;
import com.lordemex.listing.service.CallNotiReceiverService;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.ToastUtil;
import com.lordemex.listing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity  {

    /**
     * Filled in the same order as tabNames and tabIcons, so index i of all three describes one
     * tab.
     */
    private List<Fragment> fragments;
    private MainPagerAdapter adapter;
    FixedIndicatorView indicator;
    SViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    View centerView;
    private ActivityMainBinding binding;
    private Context context;
    /**
     * binder and dialogUtils are set only in onServiceConnected, after a newer version has been
     * found.
     */
    private DownLoadService.DownloadBinder binder;
    /**
     * Also serves as the bound flag: created once in startDownloadService, and onDestroy unbinds
     * only when it is non-null.
     */
    private ServiceConnection connection;
    private DownLoadDialogUtil dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        indicator = binding.tabmainIndicator;
        viewPager = binding.tabmainViewPager;

        initView();
        initData();
        getVersion();
    }

    /**
     * Parallel to tabIcons and the fragments list; changing a tab means changing all three at the
     * same index, keeping four entries each.
     */
    private String tabNames[] = new String[]{"习惯", "待办", "专注", "我的"};
    private int tabIcons[] = new int[]{
            R.drawable.selector_maintab_1,
            R.drawable.selector_maintab_2,
            R.drawable.selector_maintab_3,
            R.drawable.selector_maintab_4
    };

    @Override
    public void initData() {
        context = this;
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new BacklogFragment());
        fragments.add(new FocusFragment());
        fragments.add(new MeFragment());
        adapter = new MainPagerAdapter(this, getSupportFragmentManager());
        adapter.setData(fragments, tabNames, tabIcons);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(adapter);
        // The click listener only logs the tapped position.
        indicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {

            @Override
            public boolean onItemClick(View clickItemView, int position) {
                LogUtil.d(Config.LOG_CODE, "position: " + position);
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // setCanScroll(false) turns off swiping on the SViewPager.
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(4);// 设置后，所有page都会加载，
    }
    /**
     * Disables and then enables the component, each with DONT_KILL_APP so the app's process is not
     * killed by either change; the final state is always enabled.
     */
    public void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, CallNotiReceiverService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(context, CallNotiReceiverService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the component is cycled each time this activity comes back to
        // the foreground.
        toggleNotificationListenerService(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With the 2000 ms window, a press at t shows the toast and stores t; a second press
            // at t+1500 exits, while one at t+2500 shows the toast again and restarts the window.
            if (System.currentTimeMillis() - firstTime > 2000) {
                ToastUtil.showLong("再按一次退出程序");
                firstTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit(0) after finish ends the whole process, including any other
                // activities and the bound download service.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starting at 0 makes the first back press always fall in the toast branch, since the current
     * time minus 0 is far above 2000.
     */
    private long firstTime = 0;

    private void getVersion() {
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int flag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any failure in decoding, parsing or comparing reaches the catch
                            // below, which only prints the trace and leaves the preference as it
                            // was.
                            String result = BaseCodeUtil.decode(resultData.getDataStr());
                            UpdateInfo updateInfo = mGson.fromJson(result, UpdateInfo.class);
                            LogUtil.d(Config.LOG_CODE, "getVersion:: " + result);
                            if (updateInfo != null && updateInfo.getVersion() != null) {
                                // Versions are compared part by part as numbers, a missing part
                                // counting as 0: "1.10.0" beats "1.9.9" and "4.0" beats "3.3.5".
                                // A non-digit part throws NumberFormatException, which is
                                // caught below and leaves the "version" flag unchanged.
                                String oldVesion = Utils.getBaseAppVersionName(GApp.instance());
                                String newVesion = updateInfo.getVersion();
                                LogUtil.d(Config.LOG_CODE, " getVersion  oldVesion:: " + oldVesion);
                                LogUtil.d(Config.LOG_CODE, " getVersion  newVesion:: " + newVesion);
                                String[] oldParts = oldVesion.split("\\."), newParts = newVesion.split("\\.");
                                int diff = 0;
                                // The loop stops at the first part that differs; "1.2" against
                                // "1.2.0" compares 1-1, 2-2 and 0-0, ends with diff 0 and sets the
                                // flag to false without a download.
                                for (int i = 0; diff == 0 && i < Math.max(oldParts.length, newParts.length); i++) {
                                    diff = Integer.parseInt(i < newParts.length ? newParts[i] : "0")
                                            - Integer.parseInt(i < oldParts.length ? oldParts[i] : "0");
                                }
                                if (diff > 0) {
                                    //保存更新信息
                                    PrefManager.setPrefBoolean("version", true);
                                    startDownloadService(updateInfo);
                                } else {
                                    PrefManager.setPrefBoolean("version", false);
                                }
                            } else {
                                // A response without a version also clears the flag.
                                PrefManager.setPrefBoolean("version", false);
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

    /**
     * 开始下载
     *
     * @param updateInfo
     */
    private void startDownloadService(final UpdateInfo updateInfo) {
        Intent intent = new Intent(MainActivity.this, DownLoadService.class);
        // Binds only once per activity instance; later calls do nothing, so the dialog always uses
        // the updateInfo captured by the first call.
        if (connection == null) {
            connection = new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    binder = (DownLoadService.DownloadBinder) service;
                    // Uses the context field set in initData, which onCreate runs before
                    // getVersion starts the request.
                    dialogUtils = new DownLoadDialogUtil(context, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            // BIND_AUTO_CREATE creates the service if it is not already running, and
            // onServiceConnected then receives its binder.
            bindService(intent, connection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when startDownloadService created a connection, since unbinding a
        // connection that was never bound would fail.
        if (connection != null) unbindService(connection);
    }
}
