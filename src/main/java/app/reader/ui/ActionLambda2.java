/*
 * Forwards d() to create() on the stored onClick and then returns Unit.INSTANCE, so each call to
 * d() runs the callback at most once.
 */
package app.reader.ui;

import kotlin.Unit;
import lang.Checks;

/**
 * Runs onClick. Kinds differ only in how a null callback is handled, and the result is always
 * Unit.INSTANCE.
 */
public final class ActionLambda2 implements p5.a_2 {
    public final int kind;
    public final p5.a_2 onClick;

    /**
     * kind is not range-checked. Any value outside 0 to 15 takes the default branch.
     */
    public ActionLambda2(int i, p5.a_2 onClick) {
        this.kind = i;
        this.onClick = onClick;
    }

    @Override
    public final Object d() {
        p5.a_2 factory = this.onClick;
        // Kinds 0, 3, 5, 8, 9, 10 and 13 fail through Checks.checkNotNull when onClick is null.
        // Kinds 4, 7, 12 and 14 call it directly, so a null gives NullPointerException. Kinds 1,
        // 2, 6, 11, 15 and the default skip a null callback and still return Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                Checks.checkNotNull("$onClick", factory);
                factory.create();
                return Unit.INSTANCE;
            case 1:
                if (factory != null) {
                    factory.create();
                }
                return Unit.INSTANCE;
            case 2:
                if (factory != null) {
                    factory.create();
                }
                return Unit.INSTANCE;
            case 3:
                Checks.checkNotNull("$onClick", factory);
                factory.create();
                return Unit.INSTANCE;
            case 4:
                factory.create();
                return Unit.INSTANCE;
            case 5:
                // Kind 5 reports a null callback under the label $onCancel. Kinds 8, 10 and 13
                // also use their own labels, and the other checked kinds use $onClick.
                Checks.checkNotNull("$onCancel", factory);
                factory.create();
                return Unit.INSTANCE;
            case 6:
                if (factory != null) {
                    factory.create();
                }
                return Unit.INSTANCE;
            case 7:
                factory.create();
                return Unit.INSTANCE;
            case 8:
                Checks.checkNotNull("$onCustomFontSizeClick", factory);
                factory.create();
                return Unit.INSTANCE;
            case 9:
                Checks.checkNotNull("$onClick", factory);
                factory.create();
                return Unit.INSTANCE;
            case 10:
                Checks.checkNotNull("$onClicked", factory);
                factory.create();
                return Unit.INSTANCE;
            case 11:
                if (factory != null) {
                    factory.create();
                }
                return Unit.INSTANCE;
            case 12:
                factory.create();
                return Unit.INSTANCE;
            case 13:
                Checks.checkNotNull("$dismissAction", factory);
                factory.create();
                return Unit.INSTANCE;
            case 14:
                factory.create();
                return Unit.INSTANCE;
            case 15:
                if (factory != null) {
                    factory.create();
                }
                return Unit.INSTANCE;
            default:
                if (factory != null) {
                    factory.create();
                }
                return Unit.INSTANCE;
        }
    }
}
