/*
 * Callbacks from HttpUtils: flag is the value given when the request was made, and errorType is an
 * HTTP status code or HttpUtils.ERROR_NETWORK.
 */
package com.lordemex.listing.network.listener;

import com.lordemex.listing.network.parser.ResultData;

import okhttp3.Request;

/**
 * 网络请求回调，在 OkHttp 的线程上调用
 */
public interface HttpListener {

    void onSuccess(ResultData resultData, int flag);

    void onFailure(int errorType, Request request, int flag);
}
