/*
 * Adapts the QQ SDK's IUiListener results to a LoginCallback. A completed login is unpacked from
 * its JSON response into openid, access token and expiry strings, while errors and cancellation
 * are forwarded tagged with LoginType.QQ. Each forward is skipped when the callback is null.
 */
package com.cyrimex.api.callback;

import com.cyrimex.api.base.LoginType;
import com.cyrimex.api.login.LoginCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.galvafen.utils.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能 : QQ登录回调监听器
 */
public class QQLoginListener implements IUiListener {

    private LoginCallback callback;

    public LoginCallback getCallback() {
        return callback;
    }

    public QQLoginListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Object obj) {
        // A null or empty response returns here or below without notifying the callback, so the
        // caller sees neither success nor failure.
        if (obj == null) {
            return;
        }

        JSONObject response = (JSONObject) obj;
        if (response != null && response.length() == 0) {
            return;
        }

        // getString throws when a key is missing, so a response lacking any of the three keys is
        // reported as a failure, never a partial success.
        try {
            String openId = response.getString("openid");
            String accessToken = response.getString("access_token");
            String expires = response.getString("expires_in");
            if (callback != null) {
                callback.onQqLoginSuccess(openId, accessToken, expires);
            }
        } catch (JSONException e) {
            Logger.e("QQLoginListener:error:JSONObject数据解析失败:" + "数据解析失败");
            if (callback != null) {
                callback.onLoginFailed(LoginType.QQ, "QQ登录失败");
            }
        }
    }

    @Override
    public void onError(UiError uiError) {
        Logger.e("QQLoginListener:error:" + uiError.toString());
        if (callback != null && uiError != null) {
            // Only the SDK's errorMessage is passed on as the failure text.
            callback.onLoginFailed(LoginType.QQ, uiError.errorMessage);
        }
    }

    @Override
    public void onCancel() {
        if (callback != null) {
            callback.onLoginCancel(LoginType.QQ);
        }
        Logger.e("QQLoginListener:onCancel");
    }

}
