/*
 * Supplies the value a BrowserActivity holds for one URL, looked up again at each get call.
 */
package app.flash;

import info.syvara.einkbro.activity.BrowserActivity;

import java.lang.ref.WeakReference;
import java.util.function.Supplier;

public final class HostSupplier implements Supplier {
    public final WeakReference host;
    public final String url;

    public HostSupplier(WeakReference hostRef, String url) {
        this.host = hostRef;
        this.url = url;
    }

    @Override
    public final Object get() {
        // The activity is held only weakly, so once it has been collected, get returns null.
        BrowserActivity host = (BrowserActivity) this.host.get();
        if (host != null) {
            return host.lookupValue(this.url);
        }
        return null;
    }
}
