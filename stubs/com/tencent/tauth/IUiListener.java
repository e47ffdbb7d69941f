package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK's IUiListener: the answer of a sign-in or user-info request.
 * onComplete gets a JSONObject.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
