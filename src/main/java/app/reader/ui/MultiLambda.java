package app.reader.ui;

import app.emulator.callbacks.Function2;
import rs.rallavio.PlayerActivity;

/**
 * Single Function2 whose behaviour is chosen by kind. The meaning and type of capture depend on
 * kind, and each branch of invoke casts it to the type that branch expects, so a mismatched pair
 * fails with a ClassCastException at call time. Built here: the constructors, which the ad block
 * screens call, and kind 4 (a page's ExternalInterface call, handed to the Flash player over the
 * bridge); every other kind waits in pending/ as MultiLambda.2.java (kind 6, the ad block screen's
 * rule switch, on AdBlockSettingActivity.getSettings().update and SetBlockedAction, which no file
 * holds).
 */
public final class MultiLambda implements Function2 {
    public final int kind;
    public final Object capture;

    public MultiLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    /**
     * Every kind stores obj as the capture in the same way; flags is not read here.
     */
    public MultiLambda(Object obj, int flags, int kind) {
        this.kind = kind;
        this.capture = obj;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 4: {
                String first = (String) obj;
                String second = (String) obj2;
                return PlayerActivity.forwardExternalCall((PlayerActivity) this.capture, first, second);
            }
        }
        throw new UnsupportedOperationException("MultiLambda kind " + kind + " waits in MultiLambda.2.java");
    }
}
