// Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): the sign-in request
// and WeChat's answer carrying the temporary code.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Resp reads only code and state, unlike the WeChat SDK's response, which also carries url, lang
 * and country.
 */
public final class SendAuth {
    public static final int TYPE = 1;

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("wechat_auth_scope", scope);
            bundle.putString("wechat_auth_state", state);
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("wechat_auth_code");
            state = bundle.getString("wechat_auth_state");
        }
    }
}
