/*
 * Handles one drag step as a Function2 that receives a change and a Float delta. It picks an open
 * value from the sign of delta plus the current offset, writes that value to isOpen only if onDrag
 * accepts it, and then launches SettleAnimation with offset, delta, threshold and onSettle on
 * scope.
 */
package app.reader.ui;

import A5.E_2;
import kotlinx.coroutines.internal.ContextScope;
import U.W_2;
import kotlin.Unit;
import app.reader.ui2.BrowserActionHandler;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import v.d_2;
import z0.p_2;

public final class DragSettler implements Function2 {

    public final d_2 offset;
    public final BrowserActionHandler onDrag;
    public final ContextScope scope;
    public final W_2 isOpen;
    public final float threshold;
    public final BrowserActionHandler onSettle;

    public DragSettler(d_2 offset, BrowserActionHandler onDrag, ContextScope scope, W_2 isOpen, float threshold, BrowserActionHandler onSettle) {
        this.offset = offset;
        this.onDrag = onDrag;
        this.scope = scope;
        this.isOpen = isOpen;
        this.threshold = threshold;
        this.onSettle = onSettle;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 change = (p_2) obj;
        float delta = (Float) obj2;
        change.a();
        // A negative sum gives TRUE, a positive sum gives FALSE, and exactly zero keeps the
        // current isOpen value. Example: offset -5 and delta 2 sum to -3, giving TRUE; offset 5
        // and delta -5 sum to 0, so isOpen stays as it is.
        Boolean bool = delta + ((Number) this.offset.e()).floatValue() < 0.0f ? Boolean.TRUE : delta + ((Number) this.offset.e()).floatValue() > 0.0f ? Boolean.FALSE : (Boolean) this.isOpen.getValue();
        // onDrag is asked only when the value would change, and its Boolean result can veto the
        // update. bool is null only if isOpen itself holds null.
        if (bool != null && !Intrinsics.a(this.isOpen.getValue(), bool) && ((Boolean) this.onDrag.k(bool)).booleanValue()) {
            this.isOpen.setValue(bool);
        }
        // The settle launch runs on every call, whether or not isOpen changed.
        E_2.u(this.scope, null, 0, new SettleAnimation(this.offset, delta, this.threshold, this.onSettle, null), 3);
        return Unit.INSTANCE;
    }
}
