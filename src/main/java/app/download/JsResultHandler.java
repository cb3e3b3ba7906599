/*
 * Receives web callback values for two kinds. Kind 0 deletes web storage for each origin whose
 * host BrowserUtils.isSameDomain matches to the given domain, then releases a latch. Kind 4 runs a
 * callback when the holder reports an unsupported web view. Any other kind does nothing.
 */
package app.download;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import app.storage.TypedHolder2;
import kotlin.jvm.functions.Function0;

public final class JsResultHandler implements ValueCallback {
    public final Object argument;
    public final int kind;
    public final Object target;

    public JsResultHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0: {
                // Keys of the map are origin strings; keys of any other type are skipped.
                Map map = (Map) obj;
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                String domain = (String) this.argument;
                if (map != null) {
                    Set keySet = map.keySet();
                    if (keySet != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object key : keySet) {
                            if (key instanceof String) {
                                arrayList.add(key);
                            }
                        }
                        ArrayList matchingOrigins = new ArrayList();
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            String origin = (String) next;
                            BrowserUtils browserUtils = BrowserUtils.INSTANCE;
                            // Matching origins are gathered in full before any deletion, so the
                            // key set is never iterated while storage is being removed.
                            if (BrowserUtils.isSameDomain(Uri.parse(origin).getHost(), domain)) {
                                matchingOrigins.add(next);
                            }
                        }
                        Iterator originIterator = matchingOrigins.iterator();
                        while (originIterator.hasNext()) {
                            WebStorage.getInstance().deleteOrigin((String) originIterator.next());
                        }
                    }
                }
                // Counted down on every path, including a null map or key set, so a thread waiting
                // on the latch is released.
                countDownLatch.countDown();
                return;
            }
            case 4: {
                String value = (String) obj;
                // The script result is ignored; only the holder check decides whether the callback
                // runs.
                if (TypedHolder2.isUnsupportedWebView((TypedHolder2) this.target)) {
                    ((Function0) this.argument).invoke();
                    return;
                }
                return;
            }
        }
    }
}
