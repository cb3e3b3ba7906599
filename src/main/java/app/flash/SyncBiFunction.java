/*
 * Applies a key/value pair to a BrowserActivity through a task posted to the main thread, then
 * returns that activity's value for the fixed URL. The calling thread blocks until the latch opens
 * or two seconds pass. Called on the main thread itself, the posted task cannot run during the
 * wait, so the full timeout elapses first.
 */
package app.flash;

import info.syvara.einkbro.activity.BrowserActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import app.download.TaskRunnable;
import checks.NullChecks;

public final class SyncBiFunction implements BiFunction {
    public final WeakReference hostRef;
    public final String url;

    public SyncBiFunction(WeakReference weakReference, String str) {
        FlashNativeManager flashNativeManager = FlashNativeManager.INSTANCE;
        this.hostRef = weakReference;
        this.url = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        try {
            FlashNativeManager flashNativeManager = FlashNativeManager.INSTANCE;
            String str = (String) obj;
            String str2 = (String) obj2;
            WeakReference hostRef = this.hostRef;
            NullChecks.checkParameter("key", str);
            NullChecks.checkParameter("value", str2);
            // One count is used, and the posted TaskRunnable receives the latch together with the
            // host and the pair.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            FlashNativeManager.mainHandler.post(new TaskRunnable(countDownLatch, hostRef, str, str2));
            // Wait briefly for the main thread to apply the value.
            countDownLatch.await(2L, TimeUnit.SECONDS);
            // The lookup runs whether await ended by countdown or by timeout, and a collected
            // activity yields null.
            BrowserActivity browserContextHost = (BrowserActivity) hostRef.get();
            return browserContextHost != null ? browserContextHost.lookupValue(this.url) : null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Erasure makes this cast a no-op, so the caught throwable, checked or not, escapes unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
