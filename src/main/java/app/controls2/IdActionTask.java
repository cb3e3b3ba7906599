/*
 * Runs an id-based action on a VirtualControllerManager. Kind 0 and the default branch both call
 * editKeyBinding with the id. Kind 1, the action behind the delete item built by
 * KeyActionListener, passes the id to updateProfile in a StringCapturingLambda and pops the screen
 * only when that update returns true.
 */
package app.controls2;

import app.emulator.callbacks.Factory;
import app.ui.StringCapturingLambda;
import kotlin.Unit;
import q5.Intrinsics;

public final class IdActionTask implements Factory {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ VirtualControllerManager f$1;

    public /* synthetic */ IdActionTask(VirtualControllerManager controlsVirtualController, String id, int i) {
        this.$r8$classId = i;
        this.f$1 = controlsVirtualController;
        this.f$0 = id;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        switch (this.$r8$classId) {
            case 0:
                VirtualControllerManager this$0 = this.f$1;
                Intrinsics.f("this$0", this$0);
                this$0.editKeyBinding(this.f$0);
                return Unit.INSTANCE;
            case 1:
                VirtualControllerManager this$02 = this.f$1;
                Intrinsics.f("this$0", this$02);
                String id = this.f$0;
                Intrinsics.f("$id", id);
                // popScreen runs only on a true result, so after a false result the user stays on
                // the same screen.
                if (this$02.updateProfile(new StringCapturingLambda(id, 9))) {
                    VirtualControllerManager.popScreen(this$02);
                }
                return Unit.INSTANCE;
            default:
                VirtualControllerManager this$03 = this.f$1;
                Intrinsics.f("this$0", this$03);
                String id2 = this.f$0;
                Intrinsics.f("$id", id2);
                this$03.editKeyBinding(id2);
                return Unit.INSTANCE;
        }
    }
}
