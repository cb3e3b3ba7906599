/*
 * Edits a button's keys in two steps. Kind 0 passes pushScreen a kind 1 copy of itself with the
 * same manager, button and id. Kind 1 opens showBindingEditor with the button's display name and
 * current binding. The editor's callback is the default kind of KeyActionListener, which checks
 * the chosen keys and writes them to the profile for the same id.
 */
package app.controls2;

import app.emulator.callbacks.Factory;
import kotlin.Unit;
import q5.Intrinsics;

public final class ProfileAction implements Factory {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ButtonProfile f$0;
    public final /* synthetic */ VirtualControllerManager f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ ProfileAction(VirtualControllerManager controlsVirtualController, ButtonProfile buttonProfile, String id, int i) {
        this.$r8$classId = i;
        this.f$1 = controlsVirtualController;
        this.f$0 = buttonProfile;
        this.f$2 = id;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        switch (this.$r8$classId) {
            case 0:
                VirtualControllerManager this$0 = this.f$1;
                Intrinsics.f("this$0", this$0);
                String id = this.f$2;
                Intrinsics.f("$id", id);
                ProfileAction profileAction = new ProfileAction(this$0, this.f$0, id, 1);
                this$0.pushScreen(profileAction);
                return Unit.INSTANCE;
            default:
                VirtualControllerManager this$02 = this.f$1;
                Intrinsics.f("this$0", this$02);
                String id2 = this.f$2;
                Intrinsics.f("$id", id2);
                // Any $r8$classId other than 0 reaches this branch. buttonProfile is dereferenced
                // without a check, so a null button fails here rather than in kind 0.
                ButtonProfile buttonProfile = this.f$0;
                KeyActionListener keyActionListener = new KeyActionListener(this$02, id2, 4);
                this$02.showBindingEditor(buttonProfile.displayName, buttonProfile.binding, keyActionListener);
                return Unit.INSTANCE;
        }
    }
}
