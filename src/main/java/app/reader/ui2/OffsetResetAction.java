/*
 * Runs a stored action when d() is called, unless a float offset state is negative. A negative
 * offset is reset to 0 instead, and the action is skipped for that call.
 */
package app.reader.ui2;

public final class OffsetResetAction implements p5.a_2 {
    public final int kind;
    public final p5.a_2 action;
    public final U.W_2 offsetPx;

    public OffsetResetAction(p5.a_2 factory, U.W_2 mutableState, int i) {
        this.kind = i;
        this.action = factory;
        this.offsetPx = mutableState;
    }

    @Override
    public final Object d() {
        // Both branches behave the same and differ only in the label strings passed to q5.j_2.f.
        // Example: an offset of -12.5 becomes 0 with no action, while an offset of 0 or 8 runs
        // action.d() and is left as is.
        switch (this.kind) {
            case 0:
                q5.j_2.f("$onOpen", this.action);
                q5.j_2.f("$offsetPx$delegate", this.offsetPx);
                if (((Number) this.offsetPx.getValue()).floatValue() < 0.0f) {
                    this.offsetPx.setValue(Float.valueOf(0.0f));
                } else {
                    this.action.d();
                }
                return a5.y_2.a;
            default:
                q5.j_2.f("$onClick", this.action);
                q5.j_2.f("$offsetPx$delegate", this.offsetPx);
                if (((Number) this.offsetPx.getValue()).floatValue() < 0.0f) {
                    this.offsetPx.setValue(Float.valueOf(0.0f));
                } else {
                    this.action.d();
                }
                return a5.y_2.a;
        }
    }
}
