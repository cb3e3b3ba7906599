/*
 * Static entry points that pass each login request on unchanged to WechatLogin or QQLogin. The
 * WeChat call needs a Context and an ICallback, while both QQ calls take an Activity because
 * QQLogin hands it to the QQ client's login calls.
 */
package com.cyrimex.api.login;

import android.app.Activity;
import android.content.Context;

import com.cyrimex.api.ICallback;
import com.cyrimex.api.login.tencent.qq.QQLogin;
import com.cyrimex.api.login.tencent.wechat.WechatLogin;
import com.tencent.tauth.IUiListener;

/**
 * why : 登录管理
 * how : 统一调用
 * what : 拉取微信,QQ登录API
 */
public class LoginManager {

    /*************************微信登录*****************************************/
    public static void wechatLogin(Context context, ICallback iCallback) {
        WechatLogin.doLogin(context, iCallback);

    }

    /*************************QQ登录*****************************************/
    public static void qqLogin(Activity active, IUiListener loginListener) {
        QQLogin.doLogin(active, loginListener);
    }

    /**
     * Unlike qqLogin, this does nothing when a QQ session is already valid, so the listener is not
     * called in that case.
     */
    public static void qqLoginServerSide(Activity active, IUiListener loginListener) {
        QQLogin.doLoginServerSide(active, loginListener);
    }

}
