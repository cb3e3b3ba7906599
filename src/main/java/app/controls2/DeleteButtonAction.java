/*
 * Handles a button action in two steps on a VirtualControllerManager. Kind 0 passes pushScreen a
 * kind 1 copy of itself holding the same manager and button. Kind 1 calls editKeyBinding with the
 * button's id. Any $r8$classId other than 0 takes the kind 1 path.
 */
package app.controls2;

import app.emulator.callbacks.Factory;
import kotlin.Unit;
import q5.Intrinsics;

public final class DeleteButtonAction implements Factory {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ButtonProfile f$0;
    public final /* synthetic */ VirtualControllerManager f$1;

    public /* synthetic */ DeleteButtonAction(VirtualControllerManager virtualControllerManager, ButtonProfile buttonProfile, int i) {
        this.$r8$classId = i;
        this.f$1 = virtualControllerManager;
        this.f$0 = buttonProfile;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        switch (this.$r8$classId) {
            case 0:
                VirtualControllerManager this$0 = this.f$1;
                Intrinsics.f("this$0", this$0);
                ButtonProfile button = this.f$0;
                this$0.pushScreen(new DeleteButtonAction(this$0, button, 1));
                return Unit.INSTANCE;
            default:
                VirtualControllerManager this$02 = this.f$1;
                Intrinsics.f("this$0", this$02);
                ButtonProfile button2 = this.f$0;
                Intrinsics.f("$button", button2);
                // Both branches return Unit.INSTANCE, so create() gives callers no result to use.
                this$02.editKeyBinding(button2.id);
                return Unit.INSTANCE;
        }
    }
}
