/*
 * Click action that calls its stored one-argument callback with the negation of currentValue, so
 * true sends false and false sends true. kind only changes the parameter name passed to the null
 * check. Each of the five branches then invokes callback the same way.
 */
package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import q5.Intrinsics;

public final class ToggleAction implements Factory {
    public final int kind;
    public final Function1 callback;
    public final boolean currentValue;

    /**
     * currentValue is captured when the action is built, so every click inverts that captured
     * value, not the value the callback last received.
     */
    public ToggleAction(int kind, Function1 callback, boolean currentValue) {
        this.kind = kind;
        this.callback = callback;
        this.currentValue = currentValue;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                Function1 callback0 = this.callback;
                Intrinsics.checkNotNullParameter("$onTranslationEnabledChange", callback0);
                // The negated boolean is autoboxed to a Boolean for the generic invoke.
                callback0.invoke(!this.currentValue);
                return Unit.INSTANCE;
            case 1:
                Function1 callback1 = this.callback;
                Intrinsics.checkNotNullParameter("$onCheckedChange", callback1);
                callback1.invoke(!this.currentValue);
                return Unit.INSTANCE;
            case 2:
                Function1 callback2 = this.callback;
                Intrinsics.checkNotNullParameter("$onExternalAppRedirectBlockingChange", callback2);
                callback2.invoke(!this.currentValue);
                return Unit.INSTANCE;
            case 3:
                Function1 callback3 = this.callback;
                Intrinsics.checkNotNullParameter("$onValueChange", callback3);
                callback3.invoke(!this.currentValue);
                return Unit.INSTANCE;
            default:
                Function1 callback4 = this.callback;
                Intrinsics.checkNotNullParameter("$onCheckedChange", callback4);
                callback4.invoke(!this.currentValue);
                return Unit.INSTANCE;
        }
    }
}
