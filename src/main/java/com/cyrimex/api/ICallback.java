package com.cyrimex.api;

/**
 * The result of a third-party action such as WeChat sign-in; onFinally comes after any of the
 * others.
 */
public interface ICallback {
    void onSuccess();

    void onFailed();

    void onCancel();

    void onFinally();
}
