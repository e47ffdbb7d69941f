/*
 * Downloads a file with OkHttp on a background thread and reports progress, completion and errors
 * on the main thread. A client binds to get DownloadBinder, calls startDownload with a url, a
 * target file and a listener, and receives every callback through the main-looper handler. The
 * service keeps the latest call so that onDestroy can cancel it. A canceled call never produces
 * onError.
 */
package com.lordemex.listing.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包的绑定服务，进度和结果回到主线程
 */
public class DownLoadService extends Service {
    /**
     * Every listener callback is posted through this main-looper handler, so listeners can update
     * views.
     */
    private final DownloadBinder binder = new DownloadBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Each startDownload overwrites this field, so onDestroy cancels the most recent call.
     */
    private Call call;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (call != null) {
            // Cancelling makes a pending or running call fail. The isCanceled checks below stop
            // that failure from reaching the listener as an error.
            call.cancel();
        }
        super.onDestroy();
    }

    public interface OnDownloadListener {
        void onProgress(int progress);

        void onFinish(File file);

        void onError(String msg);
    }

    public class DownloadBinder extends Binder {

        /**
         * 把 url 下载到 file，progress 为 0-100
         */
        public void startDownload(String url, final File file, final OnDownloadListener listener) {
            Request request;
            try {
                // Request.Builder.url throws on a malformed or non-HTTP url. The error is reported
                // through the listener instead of crashing.
                request = new Request.Builder().url(url).build();
            } catch (Exception e) {
                postError(listener, "下载地址无效");
                return;
            }
            call = client.newCall(request);
            // enqueue runs these callbacks on OkHttp worker threads, not on the main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!call.isCanceled()) {
                        postError(listener, "网络连接失败，请检查网络后重试");
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // A non-2xx code such as 404 reaches onError as "下载失败（404）".
                        if (!response.isSuccessful() || response.body() == null) {
                            postError(listener, "下载失败（" + response.code() + "）");
                            return;
                        }
                        // contentLength is -1 when the server sends no length. The total > 0 test
                        // below then fails, and progress stays at 0.
                        long total = response.body().contentLength();
                        File dir = file.getParentFile();
                        if (dir != null && !dir.exists()) {
                            dir.mkdirs();
                        }
                        InputStream in = response.body().byteStream();
                        // FileOutputStream truncates an existing file, so a repeated download
                        // never appends to old bytes.
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            long sum = 0;
                            int last = -1;
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                                sum += len;
                                // Progress is posted only when the whole percent changes. For
                                // example, 5,000,000 bytes takes at least 611 reads of up to 8192
                                // bytes but gives at most 101 posts.
                                int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                                if (progress != last) {
                                    last = progress;
                                    postProgress(listener, progress);
                                }
                            }
                        } finally {
                            out.close();
                        }
                        // This is posted after the stream is closed, so the listener receives a
                        // complete file.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFinish(file);
                            }
                        });
                    } catch (IOException e) {
                        // An IOException while reading or writing is reported only when the call
                        // was not canceled.
                        if (!call.isCanceled()) {
                            postError(listener, "下载失败，请稍后重试");
                        }
                    } finally {
                        // The response is closed on every path, including the early return for a
                        // bad status.
                        response.close();
                    }
                }
            });
        }
    }

    private void postProgress(final OnDownloadListener listener, final int progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(progress);
            }
        });
    }

    private void postError(final OnDownloadListener listener, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(msg);
            }
        });
    }
}
