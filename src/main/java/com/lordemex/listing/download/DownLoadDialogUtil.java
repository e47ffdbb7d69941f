/*
 * Runs an update flow as a chain of non-cancelable dialogs: a prompt with the new version and
 * notes, then a progress dialog fed by the bound download service, then either the system package
 * installer or an error dialog that offers a retry. showDialog builds every dialog into the single
 * mDialog field, so each button and download callback dismisses whichever dialog is current before
 * the next one opens. The service posts its callbacks to the main thread, which lets them update
 * the progress views directly.
 */
package com.lordemex.listing.download;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lordemex.listing.R;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.response.UpdateInfo;

import java.io.File;

/**
 * 版本更新：更新提示 → 下载进度 → 交给系统安装；下载失败时提示重新下载
 */
public class DownLoadDialogUtil {
    private Context mContext;
    private DownLoadService.DownloadBinder mBinder;
    private UpdateInfo mUpdateInfo;
    /**
     * 下载完成时收到安装包文件，可为 null
     */
    private ResultListener mListener;
    private Dialog mDialog;
    private ProgressBar progressBar;
    private TextView tv_progress;

    /**
     * binder must come from a bound DownLoadService. context is used to inflate views, show
     * dialogs, locate the download folder and start the installer.
     */
    public DownLoadDialogUtil(Context context, DownLoadService.DownloadBinder binder, UpdateInfo updateInfo, ResultListener listener) {
        this.mContext = context;
        this.mBinder = binder;
        this.mUpdateInfo = updateInfo;
        this.mListener = listener;
    }

    public void showUpdateDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null);
        TextView tv_version = view.findViewById(R.id.tv_version);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_version.setText("发现新版本 V" + mUpdateInfo.getVersion());
        tv_content.setText(mUpdateInfo.getContent());
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the prompt before startDownload replaces mDialog with
                // the progress dialog.
                mDialog.dismiss();
                startDownload();
            }
        });
        showDialog(view);
    }

    private void startDownload() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_progress, null);
        progressBar = view.findViewById(R.id.progressBar);
        tv_progress = view.findViewById(R.id.tv_progress);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        tv_progress.setText("0%");
        showDialog(view);
        // The file sits in the app's external Downloads folder and is named by version; for
        // example, version 2.1 gives listing_2.1.apk. A retry therefore writes over the same file
        // from the beginning.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "listing_" + mUpdateInfo.getVersion() + ".apk");
        mBinder.startDownload(mUpdateInfo.getUrl(), file, new DownLoadService.OnDownloadListener() {
            @Override
            public void onProgress(int progress) {
                // progress runs from 0 to 100 and the service already drops repeated values. When
                // the content length is unknown it stays at 0 until the download finishes.
                progressBar.setProgress(progress);
                tv_progress.setText(progress + "%");
            }

            @Override
            public void onFinish(File file) {
                mDialog.dismiss();
                if (mListener != null) {
                    // The listener is told before installation starts, so it still receives the
                    // file even if the installer then fails.
                    mListener.onResultLisener(file);
                }
                installApk(file);
            }

            @Override
            public void onError(String msg) {
                mDialog.dismiss();
                showAbnormalDialog(msg);
            }
        });
    }

    private void installApk(File file) {
        try {
            // getUriForFile throws unless a FileProvider registered under packageName +
            // ".provider" covers this path. That failure, or having no activity that handles the
            // intent, lands in the catch and shows the error dialog.
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI. The new-task flag is needed
            // when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showAbnormalDialog("无法打开安装程序");
        }
    }

    private void showAbnormalDialog(String msg) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_abnormal_update, null);
        TextView error_msg = view.findViewById(R.id.error_msg);
        error_msg.setText(msg);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // A retry runs the whole download again from the start; it does not resume.
                startDownload();
            }
        });
        showDialog(view);
    }

    private void showDialog(View view) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        // Back presses and outside taps do nothing; only the buttons or a download result close
        // the dialog.
        mDialog.setCancelable(false);
        mDialog.show();
    }
}
