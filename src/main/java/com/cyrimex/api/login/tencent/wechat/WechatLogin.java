/*
 * Sends a WeChat authorization request through the shared client in GGOfficiialSDK. It keeps the
 * caller's callback in a static field for later retrieval through getICallback.
 */
package com.cyrimex.api.login.tencent.wechat;

import android.content.Context;

import com.cyrimex.api.GGOfficiialSDK;
import com.cyrimex.api.ICallback;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import io.galvafen.utils.common.ToastHelper;

/**
 * 功能 : 微信登录
 */
public class WechatLogin {

    /**
     * Single shared slot, so each doLogin call replaces the callback stored by the one before.
     */
    private static ICallback iCallback;

    public static void doLogin(Context context, ICallback callback) {
        // The callback is stored before the install check, so it is kept even when the method
        // returns early.
        setICallback(callback);
        final SendAuth.Req req = new SendAuth.Req();
        if (!GGOfficiialSDK.mIwxAPI.isWXAppInstalled()) {
            ToastHelper.showMessage(context, "您的微信版本过低或未安装微信，需要安装微信才能使用...");
            // Without WeChat installed no request is sent, and the caller gets only onFinally,
            // with no success or failure.
            callback.onFinally();
            return;
        }
        // snsapi_userinfo requests authorization that covers the user's profile information, not
        // just the openid.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        GGOfficiialSDK.mIwxAPI.sendReq(req);
    }

    public static ICallback getICallback() {
        return iCallback;
    }

    /**
     * 设置微信登录结果的回调
     */
    public static void setICallback(ICallback iCallback) {
        WechatLogin.iCallback = iCallback;
    }
}
