package com.lordemex.listing.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lordemex.listing.R;
import com.lordemex.listing.activity.BaseActivity;
import com.lordemex.listing.listener.ResultListener;

/**
 * Storage / album permission before backup and picture picking. Already granted: calls back at
 * once. Otherwise shows the rationale in a dialog of its own (not DialogUtil's shared one, which may
 * be holding a progress dialog), requests the permissions through the activity and calls back only
 * when all are granted. BaseActivity forwards onRequestPermissionsResult here.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 1100;
    private static ResultListener pendingListener;

    /**
     * From API 33 the storage permissions are never granted to this app; pictures are read with
     * READ_MEDIA_IMAGES instead.
     */
    private static String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void requestTakePermissions(final BaseActivity activity, String rationale, final ResultListener listener) {
        final String[] permissions = getPermissions();
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            if (listener != null) {
                listener.onResultLisener("");
            }
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_permissions_tips, null);
        final Dialog dialog = new CustomDialog.Builder(activity).create2();
        dialog.show();
        dialog.getWindow().setContentView(view);
        TextView tc_content = view.findViewById(R.id.tc_content);
        TextView btn_left = view.findViewById(R.id.btn_left);
        TextView btn_right = view.findViewById(R.id.btn_right);
        tc_content.setText(rationale);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pendingListener = listener;
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            }
        });
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ResultListener listener = pendingListener;
        pendingListener = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            if (listener != null) {
                listener.onResultLisener("");
            }
        } else {
            ToastUtil.showShort("未获得权限，无法使用该功能");
        }
    }
}
