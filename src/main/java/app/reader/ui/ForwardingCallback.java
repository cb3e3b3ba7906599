/*
 * Forwards one value to callback after adapting it by kind. Kind 0 turns layout coordinates into a
 * RectF, kinds 1 to 3 pass a Boolean or Integer on unchanged, and any other kind passes a String.
 */
package app.reader.ui;

import android.graphics.RectF;

public final class ForwardingCallback implements p5.c_2 {
    public final int kind;
    public final p5.c_2 callback;

    public ForwardingCallback(int kind, p5.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object k(Object p1) {
        switch (this.kind) {
            case 0:
                D0.p_2 coordinates = (D0.p_2) p1;
                q5.j_2.f("coordinates", coordinates);
                // The bounds fields a, b, c and d feed RectF's left, top, right and bottom, in
                // that order.
                m0.d_2 bounds = D0.X_2.f(coordinates).M(coordinates, true);
                p5.c_2 onBounds = this.callback;
                // Only kind 0 tolerates a null callback, skipping the call; the other kinds hand
                // callback to q5.j_2.f before calling it.
                if (onBounds != null) {
                    onBounds.k(new RectF(bounds.a, bounds.b, bounds.c, bounds.d));
                }
                return a5.y_2.a;
            case 1:
                // Unboxing first means a null Boolean or Integer in kinds 1 to 3 throws
                // NullPointerException before the callback runs.
                Boolean checked = (Boolean) p1;
                checked.booleanValue();
                p5.c_2 onTranslateSiteChange = this.callback;
                q5.j_2.f("$onTranslateSiteChange", onTranslateSiteChange);
                onTranslateSiteChange.k(checked);
                return a5.y_2.a;
            case 2:
                Integer value = (Integer) p1;
                value.intValue();
                p5.c_2 onValueChange = this.callback;
                q5.j_2.f("$onValueChange", onValueChange);
                onValueChange.k(value);
                return a5.y_2.a;
            // Kinds 2 and 3 run identical steps.
            case 3:
                Integer secondValue = (Integer) p1;
                secondValue.intValue();
                p5.c_2 secondOnValueChange = this.callback;
                q5.j_2.f("$onValueChange", secondOnValueChange);
                secondOnValueChange.k(secondValue);
                return a5.y_2.a;
            default:
                String action = (String) p1;
                p5.c_2 receivedAction = this.callback;
                q5.j_2.f("$receivedAction", receivedAction);
                q5.j_2.f("it", action);
                receivedAction.k(action);
                return a5.y_2.a;
        }
    }
}
