/*
 * Starts QQ login with scope "all" through the shared Tencent client in GGOfficiialSDK, which init
 * must have created first.
 */
package com.cyrimex.api.login.tencent.qq;

import android.app.Activity;

import com.cyrimex.api.GGOfficiialSDK;
import com.tencent.tauth.IUiListener;

/**
 * 功能 : QQLogin
 */
public class QQLogin {
    /**
     * QQ登录的请求码，与onActivityResult中交给onActivityResultData处理的
     * requestCode保持一致。
     */
    public static final int REQUEST_LOGIN = 11101;

    public static void doLogin(Activity activity, IUiListener loginListener) {
        // A valid session is logged out first, so each call starts a new login rather than reusing
        // the existing session.
        if (!GGOfficiialSDK.mTencentAPI.isSessionValid()) {
            GGOfficiialSDK.mTencentAPI.login(activity, "all", loginListener);
        } else {
            GGOfficiialSDK.mTencentAPI.logout(activity);
            GGOfficiialSDK.mTencentAPI.login(activity, "all", loginListener);
        }

    }

    public static void doLoginServerSide(Activity activity, IUiListener loginListener) {
        // There is no logout here: with a valid session the method returns without calling login
        // or the listener.
        if (!GGOfficiialSDK.mTencentAPI.isSessionValid()) {
            GGOfficiialSDK.mTencentAPI.loginServerSide(activity, "all", loginListener);
        }
    }


}
