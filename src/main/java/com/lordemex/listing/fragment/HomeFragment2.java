/*
 * Hosts shortcut buttons that send the user to system screens or pickers, and keeps a notification
 * listener component rebound. On lazy view creation it binds seven TextView buttons to one click
 * handler and cycles the CallNotiReceiverService component off and on. onClick routes by view id
 * to a video picker started for a result, overlay permission settings, the live wallpaper chooser,
 * notification access settings, the write-settings screen, an auto-start screen, or a CALL_PHONE
 * permission request. The path returned by the video picker is stored in preferences under
 * Config.VIDEO_PATH by onActivityResult.
 */
package com.lordemex.listing.fragment;

import android.Manifest;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.listing.R;
import com.lordemex.listing.activity.VideoSelectorActivity;
import com.lordemex.listing.adapter.video.ImageDir;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.FragmentHome2Binding;
import com.lordemex.listing.service.CallNotiReceiverService;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.VideoUtil;
import com.lordemex.listing.utils.suspension.MobileInfoUtil;
import com.lordemex.listing.utils.suspension.SettingsCompat;

import java.util.HashMap;

public class HomeFragment2 extends LazyFragment implements View.OnClickListener {

    private FragmentHome2Binding binding;
    /**
     * Refilled on each btn_select press from VideoUtil.allVideoList; only the entry under the key
     * "Video" is forwarded to the picker.
     */
    private HashMap<String, ImageDir> imageDirsMap;
    public static final String TAG = "CHB_" + HomeFragment.class.getName();
    TextView btn_select, btn_xfc, btn_yysc, btn_notify, btn_phone, btn_zqd, btn_call;
    /**
     * Request code that identifies the CALL_PHONE permission request made from btn_call.
     */
    public static final int REQUEST_CODE_PHONE_PERMISSION = 2;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentHome2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        btn_select = binding.btnSelect;
        btn_xfc = binding.btnXfc;
        btn_yysc = binding.btnYysc;
        btn_notify = binding.btnNotify;
        btn_phone = binding.btnPhone;
        btn_zqd = binding.btnZqd;
        btn_call = binding.btnCall;
        initView();
        initData();
    }

    private void initData() {
        // Runs on every lazy view creation, so the listener component is cycled each time this
        // view is built.
        toggleNotificationListenerService(getContext());
    }

    private void initView() {
        btn_select.setOnClickListener(this);
        btn_xfc.setOnClickListener(this);
        btn_yysc.setOnClickListener(this);
        btn_notify.setOnClickListener(this);
        btn_phone.setOnClickListener(this);
        btn_zqd.setOnClickListener(this);
        btn_call.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_select) {
            imageDirsMap = VideoUtil.allVideoList();
            // A null map skips the picker entirely; a map without a "Video" entry still opens it,
            // only without the lvDir extra.
            if (imageDirsMap != null) {
                Intent intent = new Intent(getActivity(), VideoSelectorActivity.class);
                if (imageDirsMap.get("Video") != null) {
                    intent.putExtra("lvDir", imageDirsMap.get("Video"));
                }
                startActivityForResult(intent, Config.REQUSR_VIDEO_SELECT);
            }
        } else if (id == R.id.btn_xfc) {
            SettingsCompat.manageDrawOverlays(getActivity());
        } else if (id == R.id.btn_yysc) {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            startActivity(intent);
        } else if (id == R.id.btn_notify) {
            gotoNotificationAccessSetting();
        } else if (id == R.id.btn_phone) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI points the write-settings screen at this app; request code 100 is
            // not matched in onActivityResult, so its result only reaches super.
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, 100);
        } else if (id == R.id.btn_zqd) {
            MobileInfoUtil.jumpStartInterface(getActivity());
        } else if (id == R.id.btn_call) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_PHONE_PERMISSION);
        }
    }

    /**
     * Returns true when either settings screen starts. The action string is tried first; if no
     * activity handles it, an explicit Settings component is tried with an extra naming the
     * notification access fragment; if that throws too, the exception is printed and false is
     * returned, which the caller ignores.
     */
    private boolean gotoNotificationAccessSetting() {
        try {
            Intent intent = new Intent(
                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }


    private void createNotification(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentTitle("My Notification");
        mBuilder.setContentText("Notification Listener Service Example");
        mBuilder.setTicker("Notification Listener Service Example");
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        mBuilder.setAutoCancel(true);

        // The current time cast to int serves as the id, so each call posts a separate
        // notification rather than replacing the last one.
        mNotificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
    }


    // Disabling and re-enabling the listener component makes the system rebind it.
    public void toggleNotificationListenerService(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // DONT_KILL_APP keeps the app process running while the component state changes.
        packageManager.setComponentEnabledSetting(new ComponentName(context, CallNotiReceiverService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(context, CallNotiReceiverService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request and result codes must equal Config.REQUSR_VIDEO_SELECT; any other
        // result, including a cancel, stores nothing.
        if (requestCode == Config.REQUSR_VIDEO_SELECT && resultCode == Config.REQUSR_VIDEO_SELECT) {
            String path = data.getStringExtra("path");
            LogUtil.d("chb", "path:::" + path);
            PrefManager.setPrefString(Config.VIDEO_PATH, path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
