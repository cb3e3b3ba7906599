package app.browser.callbacks;

import android.os.SystemClock;

/**
 * Supplier whose result depends on kind. Kinds 22, 23 and 25 are the monotonic clock that the
 * Flash page's request cache, scheduler and capture read; the other kinds wait in
 * pending/app/browser/callbacks/ValueSupplier.2.java.
 */
public final class ValueSupplier implements p5.a_2 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        // elapsedRealtime is monotonic and ignores wall-clock changes, so differences between two
        // readings stay valid.
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
