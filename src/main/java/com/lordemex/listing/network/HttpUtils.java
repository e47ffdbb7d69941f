/*
 * Sends GET or empty-body POST requests asynchronously with OkHttp and reports each outcome to an
 * HttpListener. enqueue adds the header map, starts the call, and turns the result into onSuccess
 * with the body text or onFailure with an HTTP status or ERROR_NETWORK. The caller's flag comes
 * back unchanged, and the returned Call allows cancelling.
 */
package com.lordemex.listing.network;

import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 异步请求：map 中的每一项作为请求头发出，结果在 OkHttp 的线程上回调
 */
public class HttpUtils {
    /**
     * 连接失败、超时等没有 HTTP 状态码的错误
     */
    public static final int ERROR_NETWORK = -1;

    /**
     * Static, so every HttpUtils instance shares one client and its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public Call get(String url, HttpListener listener, Map<String, String> header, int flag) {
        Request.Builder builder = new Request.Builder().url(url).get();
        return enqueue(builder, listener, header, flag);
    }

    public Call post(String url, HttpListener listener, Map<String, String> header, int flag) {
        // A zero-length body with no media type, so the request carries data in its headers only.
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(null, new byte[0]));
        return enqueue(builder, listener, header, flag);
    }

    private Call enqueue(Request.Builder builder, final HttpListener listener, Map<String, String> header, final int flag) {
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                // header() replaces any earlier value under the same name.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onFailure(ERROR_NETWORK, call.request(), flag);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // For a non-2xx status the body is not read and the listener gets the status
                    // code, e.g. 404.
                    if (!response.isSuccessful()) {
                        if (listener != null) {
                            listener.onFailure(response.code(), call.request(), flag);
                        }
                        return;
                    }
                    // A missing body becomes an empty string, so onSuccess always gets non-null
                    // text.
                    String body = response.body() == null ? "" : response.body().string();
                    if (listener != null) {
                        listener.onSuccess(new ResultData(body), flag);
                    }
                } finally {
                    // Closing in finally releases the connection even when the listener throws.
                    response.close();
                }
            }
        });
        return call;
    }
}
