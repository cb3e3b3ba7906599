// Stand-in for the QQ SDK (com.tencent.tauth, not served by any registry). A plain sign-in
// stand-in: login() asks for the QQ client's sign-in screen with request code 11101, and the result
// that comes back to the caller's onActivityResult is handed by onActivityResultData to the
// caller's listener: RESULT_OK with the response's fields as string extras (openid, access_token,
// expires_in ...) completes, RESULT_CANCELED cancels, any other result is an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** The request code of the sign-in screen. */
    public static final int REQUEST_LOGIN = 11101;
    /** The intent action of the QQ client's sign-in screen. */
    public static final String ACTION_LOGIN = "com.tencent.tauth.action.LOGIN";

    private static Tencent instance;

    private final String appId;
    private String accessToken;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !String.valueOf(appId).equals(instance.appId)) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage("com.tencent.mobileqq")
                .putExtra("client_id", appId).putExtra("scope", scope);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    public int loginServerSide(Activity activity, String scope, IUiListener listener) {
        return login(activity, scope, listener);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) return false;
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            JSONObject response = new JSONObject();
            Bundle extras = data.getExtras();
            try {
                if (extras != null) {
                    for (String key : extras.keySet()) response.put(key, String.valueOf(extras.get(key)));
                }
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
                return true;
            }
            if (instance != null && response.has("access_token")) {
                instance.accessToken = response.optString("access_token");
            }
            listener.onComplete(response);
        } else {
            listener.onError(new UiError(resultCode, "sign-in failed", null));
        }
        return true;
    }

    public void logout(Context context) {
        accessToken = null;
    }
}
