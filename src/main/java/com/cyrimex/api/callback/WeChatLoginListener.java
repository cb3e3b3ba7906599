/*
 * Turns the result of a WeChat login request into LoginCallback calls tagged LoginType.WECHAT.
 * Success carries the authorization code, and onFinally only logs.
 */
package com.cyrimex.api.callback;

import com.cyrimex.api.SimpleCallback;
import com.cyrimex.api.base.LoginType;
import com.cyrimex.api.login.LoginCallback;
import com.cyrimex.api.share.tencent.wechat.WechatEntryActivity;

import io.galvafen.utils.util.log.Logger;

/**
 * why : 微信登录监听器
 */
public class WeChatLoginListener extends SimpleCallback {

    private LoginCallback callback;

    public WeChatLoginListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            // Reads the static WechatEntryActivity.code at call time, so success reports whatever
            // code that field holds when this runs.
            callback.onWeChatLoginSuccess(WechatEntryActivity.code);
        }
        Logger.e("WeChatLoginListener:onSuccess");
    }

    @Override
    public void onFailed() {
        if (callback != null) {
            callback.onLoginFailed(LoginType.WECHAT, "微信登录失败");
        }
        Logger.e("WeChatLoginListener:onFailed");

    }

    @Override
    public void onCancel() {
        if (callback != null) {
            callback.onLoginCancel(LoginType.WECHAT);
        }
        Logger.e("WeChatLoginListener:onCancel");
    }

    @Override
    public void onFinally() {
        Logger.e("WeChatLoginListener:onFinally");
    }

}
