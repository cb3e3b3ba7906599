/*
 * Binds an int to a target object and, on create, dispatches on kind. Cases 0, 2 and 3 forward the
 * int to a handler method, and case 1 stores it in a state holder. Any other kind compares it with
 * an EpubReaderController's layoutToken. Each branch returns Unit.
 */
package app.reader.ui;

import app.download.SwitchLambda;
import app.download.UiEventHandler;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.reader.ui2.ReaderActionHandler;
import app.reader2.EpubReaderController;
import kotlin.Unit;
import q5.Intrinsics;

// Single-value action: passes the bound value to its target when invoked.
public final class DeferredAction implements Factory {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Both constructors fill the same fields, taking the arguments in a different order. The
     * target is stored as Object and cast only in create, so its type must match the kind.
     */
    public DeferredAction(int value, int kind, kotlin.jvm.functions.Function1 target) { this.kind=kind; this.target=target; this.value=value; }

    public DeferredAction(int value, Object target, int kind) { this.kind=kind; this.value=value; this.target=target; }

    @Override
    public final Object create() {
      switch (kind) {
      case 0: {
        ((ReaderActionHandler) target).k(value);
        return Unit.INSTANCE; }
      case 1: { // writes the selected tab
        U.W_2 state = (U.W_2) target;
        Intrinsics.checkNotNullParameter("$selectedTab$delegate", state);
        state.setValue(value);
        return Unit.INSTANCE; }
      case 2: {
        ((UiEventHandler) target).invoke(value);
        return Unit.INSTANCE; }
      case 3: {
        ((SwitchLambda) target).apply2(value);
        return Unit.INSTANCE; }
      // With value 5 and layoutToken still 5, the flag is cleared. If the token has since become
      // 6, this older action leaves hasPendingLayout as it is.
      default: { // clears the controller flag if the token still matches
        EpubReaderController controller = (EpubReaderController) target;
        Intrinsics.checkNotNullParameter("this$0", controller);
        int id = controller.layoutToken;
        if (value == id) controller.hasPendingLayout = false;
        return Unit.INSTANCE; }
      }
    }
}
