// Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry). A plain sign-in
// stand-in: isWXAppInstalled() asks the package manager for the WeChat client (com.tencent.mm);
// sendReq() hands the request to that client by an intent; WeChat's answer comes back as the
// intent that starts the app's WXEntryActivity, and handleIntent() reads it into a SendAuth.Resp
// (errCode 0 with the code, or ERR_USER_CANCEL ...) for the caller's handler.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled()) return false;
                Bundle bundle = new Bundle();
                req.toBundle(bundle);
                Intent intent = new Intent("com.tencent.mm.action.SEND_REQ").setPackage(WECHAT_PACKAGE)
                        .putExtras(bundle).putExtra("wechat_app_id", registered != null ? registered : appId)
                        .putExtra("wechat_caller_package", context.getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getExtras() == null) return false;
                Bundle bundle = intent.getExtras();
                if (bundle.getInt("wechat_command_type", -1) != SendAuth.TYPE) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.fromBundle(bundle);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
