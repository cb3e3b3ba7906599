package app.login;

import app.download.ActionRunnable;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.host.UiListenerManager;

import app.openapi.wrapper.Tencent;

import app.result.AppHelpers;

import app.browser.callbacks.BrowserWebView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.NoWhenBranchMatchedException;

import app.util.HashHelper;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Result;

import text.StringBuilderExt;

import kotlin.text.StringsKt;

public abstract class OAuthLogin {
    public static PendingLogin pendingLogin = null;
    public static QqLoginListener qqListener = null;
    public static IWXAPI wxApi = null;
    public static Tencent tencentInstance = null;

    public static final void finishLogin(LoginPlatform type, String code) {
        PendingLogin pendingLogin2 = pendingLogin;
        if (pendingLogin2 == null || pendingLogin2.type != type) {
            Objects.toString(type);
            return;
        }
        pendingLogin = null;
        if (type == LoginPlatform.QQ) {
            qqListener = null;
        }

        final BrowserWebView web;
        web = (BrowserWebView) pendingLogin2.webView.get();

        if (web == null) {
            return;
        }
        StringBuilder o = HashHelper.builderOf("https://user.demo.example/callback.php?type=", type.callbackType, "&code=", Uri.encode(code), "&appid=");
        o.append(type.appId);
        o.append(pendingLogin2.suffix);
        final String sb = o.toString();

        web.post(new ActionRunnable(web, 21, sb));

    }

    public static final void failLogin(LoginPlatform type, Activity hostActivity, String message) {
        LoginPlatform loginPlatform = null;
        PendingLogin pendingLogin2 = pendingLogin;
        if (pendingLogin2 != null) {
            loginPlatform = pendingLogin2.type;
        }
        if (loginPlatform == type) {
            pendingLogin = null;
        }
        if (type == LoginPlatform.QQ) {
            qqListener = null;
        }
        AppHelpers.showMessage(hostActivity, message);
    }

    public static final boolean handleLoginUrl(Context context, BrowserWebView webView, String url) {
        LoginPlatform loginPlatform;
        if (StringsKt.startsWith(url, "https://user.demo.example/oauth.php?type=qq", true)) {
            loginPlatform = LoginPlatform.QQ;
        } else if (StringsKt.startsWith(url, "https://user.demo.example/oauth.php?type=weixin", true)) {
            loginPlatform = LoginPlatform.WECHAT;
        } else {
            loginPlatform = null;
        }
        if (loginPlatform == null) {
            return false;
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return false;
        }
        // The part of the URL after the platform marker is sent back with the callback
        int markerIndex = StringsKt.indexOfDefault(url, loginPlatform.marker, 0, true, 2);
        String substring = markerIndex >= 0 ? url.substring(loginPlatform.marker.length() + markerIndex) : "";
        webView.stopLoading();
        pendingLogin = new PendingLogin(loginPlatform, substring, new WeakReference(webView));
        int i = loginPlatform.ordinal();
        if (i == 0) {
            Context applicationContext = activity.getApplicationContext();
            Tencent tencent = tencentInstance;
            if (tencent == null) {
                String authority = StringBuilderExt.concat(applicationContext.getPackageName(), ".fileprovider");
                synchronized (Tencent.class) {
                    tencent = Tencent.getInstance(applicationContext);
                    UiListenerManager.logInfo("openSDK_LOG.Tencent", "createInstance()  -- start, appId = YOUR_QQ_APP_ID, authorities=" + authority);
                    Tencent.logParams("createInstance_authority", "appid", "YOUR_QQ_APP_ID", "authorities", authority);
                    if (tencent == null) {
                        UiListenerManager.logInfo("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail");
                    }
                }
                tencentInstance = tencent;
            }
            QqLoginListener listener = new QqLoginListener(activity);
            qqListener = listener;
            Object loginResult;
            try {
                String str = Build.MODEL;
                Tencent.setPermissionGranted();
                tencent.startLogin(activity, listener);
                loginResult = Boolean.TRUE;
            } catch (Throwable th) {
                loginResult = AppHelpers.createFailure(th);
            }
            Throwable error = a5.l.exceptionOrNull(loginResult);
            if (error != null) {
                LoginPlatform loginPlatform2 = LoginPlatform.QQ;
                String message = error.getMessage();
                if (message == null) {
                    message = LoginMessages.translate("QQ登录失败");
                }
                failLogin(loginPlatform2, activity, message);
                loginResult = Boolean.TRUE;
            }
            return (Boolean) loginResult;
        } else if (i == 1) {
            Context applicationContext2 = activity.getApplicationContext();
            IWXAPI api = wxApi;
            if (api == null) {
                api = WXAPIFactory.createWXAPI(applicationContext2, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                wxApi = api;
            }
            if (!api.isWXAppInstalled()) {
                failLogin(LoginPlatform.WECHAT, activity, LoginMessages.translate("未安装微信，无法调用微信登录"));
                return true;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "demo_browser_login";
            if (!api.sendReq(req)) {
                failLogin(LoginPlatform.WECHAT, activity, LoginMessages.translate("微信登录启动失败"));
            }
            return true;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
