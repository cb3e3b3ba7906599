/*
 * A no-argument callback that hands its stored download snapshot to the stored handler and returns
 * Unit. Both switch branches make the same call, so $variant does not change behaviour.
 */
package app.reader.ui2;

import app.download.QuaralioDownloadSnapshot;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import kotlin.Unit;

public final class ActionInvoker implements Factory {
    public final Function1 $onAction;
    public final QuaralioDownloadSnapshot $target;
    public final int $variant;

    public ActionInvoker(Function1 function1, QuaralioDownloadSnapshot quaralioDownloadSnapshot, int i) {
        this.$variant = i;
        this.$onAction = function1;
        this.$target = quaralioDownloadSnapshot;
    }

    @Override
    public final Object create() {
        switch (this.$variant) {
            case 0:
                // The handler's own return value is discarded.
                this.$onAction.invoke(this.$target);
                return Unit.INSTANCE;
            default:
                this.$onAction.invoke(this.$target);
                return Unit.INSTANCE;
        }
    }
}
