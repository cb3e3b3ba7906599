/*
 * Receives the outcome of a QQ SDK login started by OAuthLogin. It either forwards a token to
 * OAuthLogin.finishLogin, or clears the shared login state and shows a message to the user.
 */
package app.login;

import android.app.Activity;

import app.openapi.wrapper.UiListener;

import app.result.ResultKt;

import org.json.JSONObject;

import state.ColorStateHolder;

import kotlin.text.StringsKt;

public final class QqLoginListener implements UiListener {
    public final Activity activity;

    public QqLoginListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ColorStateHolder error) {
        LoginPlatform loginPlatform = LoginPlatform.QQ;
        String str = (String) error.message;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str == null) {
                str = LoginMessages.translate("QQ登录失败");
            }
        } else {
            str = LoginMessages.translate("QQ登录失败");
        }
        // The pending login is cleared only if it is for QQ, so a WeChat entry that replaced it is
        // left alone. The QQ listener is always cleared.
        PendingLogin pendingLogin = OAuthLogin.pendingLogin;
        if ((pendingLogin != null ? pendingLogin.type : null) == loginPlatform) {
            OAuthLogin.pendingLogin = null;
        }
        OAuthLogin.qqListener = null;
        ResultKt.showMessage(this.activity, str);
    }

    @Override
    public void onComplete(JSONObject jSONObject) {
        // optString returns an empty string for a missing key. The first non-blank value among
        // access_token, code and pay_token is used, so a result carrying only pay_token still
        // completes.
        String optString = jSONObject.optString("access_token");
        if (StringsKt.isBlank(optString)) {
            optString = jSONObject.optString("code");
        }
        if (StringsKt.isBlank(optString)) {
            optString = jSONObject.optString("pay_token");
        }
        // With no usable value, the login fails in the same way as onError.
        if (StringsKt.isBlank(optString)) {
            LoginPlatform loginPlatform = LoginPlatform.QQ;
            String translate = LoginMessages.translate("QQ登录失败");
            PendingLogin pendingLogin = OAuthLogin.pendingLogin;
            if ((pendingLogin != null ? pendingLogin.type : null) == loginPlatform) {
                OAuthLogin.pendingLogin = null;
            }
            OAuthLogin.qqListener = null;
            ResultKt.showMessage(this.activity, translate);
            return;
        }
        // finishLogin clears the pending login and the QQ listener itself.
        OAuthLogin.finishLogin(LoginPlatform.QQ, optString);
    }

    @Override
    public void onCancel() {
        LoginPlatform loginPlatform = LoginPlatform.QQ;
        PendingLogin pendingLogin = OAuthLogin.pendingLogin;
        if ((pendingLogin != null ? pendingLogin.type : null) == loginPlatform) {
            OAuthLogin.pendingLogin = null;
        }
        OAuthLogin.qqListener = null;
        ResultKt.showMessage(this.activity, LoginMessages.translate("登录已取消"));
    }
}
