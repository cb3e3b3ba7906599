/*
 * Contract the login listeners report to: one success method per platform, plus shared cancel and
 * failure methods that name the platform by LoginType.
 */
package com.cyrimex.api.login;

import com.cyrimex.api.base.LoginType;

/**
 * why : 登录回调
 */
public interface LoginCallback {
    //微信登录成功的回调监听
    void onWeChatLoginSuccess(String tempCode);

    //QQ登录成功的回调监听
    void onQqLoginSuccess(String openId, String accessToken, String expires);

    //新浪登录成功的回调监听
    void onSinaLoginSuccess(String uid, String accessToken);

    void onLoginCancel(LoginType type);

    void onLoginFailed(LoginType type, String message);
}
