package app.flash;

import okhttp3.Call;
import okhttp3.Response;

/** A grant's fetch being served by FlashResourceProxy: its call and, once answered, its response. */
public final class ProxyRequest {
    public final FetchRequest grant;
    public final Call call;
    public volatile Response response;

    public ProxyRequest(FetchRequest grant, Call call) {
        this.grant = grant;
        this.call = call;
    }

    public void close() {
        call.cancel();
        Response open = response;
        if (open != null) {
            open.close();
        }
    }
}
