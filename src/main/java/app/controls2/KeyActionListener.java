/*
 * Callbacks for one control, tied to a manager and a string. Kind 0 adds a delete item. Kinds 1
 * and 2 turn a toggled boolean or a chosen number into an UpdateAction for the id. Kind 3 adds a
 * caption for an error key. The default branch checks a key list as a ControllerBinding before
 * storing it. Changes go through updateProfile; only the default branch returns its result, as a
 * Boolean, while the other kinds return Unit.
 */
package app.controls2;

import app.emulator.callbacks.Function1;
import app.reader.ui.MenuFunctions;
import app.reader.ui.StyleTransformer;
import app.reader.ui2.SwitchLambda;
import app.reader.ui2.UpdateAction;
import com.quaralio.R;
import kotlin.Unit;
import q5.Intrinsics;

import java.util.List;

public final class KeyActionListener implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ VirtualControllerManager f$1;

    public /* synthetic */ KeyActionListener(VirtualControllerManager controlsVirtualController, String id, int i) {
        this.$r8$classId = i;
        this.f$1 = controlsVirtualController;
        this.f$0 = id;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                MenuBuilder section = (MenuBuilder) obj;
                VirtualControllerManager this$0 = this.f$1;
                Intrinsics.f("this$0", this$0);
                String id = this.f$0;
                Intrinsics.f("$id", id);
                Intrinsics.f("$this$section", section);
                // The item's action is IdActionTask kind 1, which runs updateProfile for this id
                // and pops the screen when that returns true.
                MenuBuilder.addItem(section, this$0.stringOf(R.string.vc_delete_this_action_button), Theme2.tint, false, new IdActionTask(this$0, id, 1), 4);
                return Unit.INSTANCE;
            case 1:
                // The Boolean arrives through the CheckedChangeListener that TurboSection attaches
                // to its switch.
                boolean z = ((Boolean) obj).booleanValue();
                VirtualControllerManager this$02 = this.f$1;
                Intrinsics.f("this$0", this$02);
                String id2 = this.f$0;
                Intrinsics.f("$id", id2);
                // Kinds 1, 2 and the default all build an UpdateAction with the id and 14,
                // differing only in the transformer passed last. Here the result of updateProfile
                // is dropped.
                UpdateAction updateAction = new UpdateAction(id2, 14, new StyleTransformer(1, z));
                this$02.updateProfile(updateAction);
                return Unit.INSTANCE;
            case 2:
                // TurboSection hands this kind to its 2..20 slider, which supplies the Integer.
                int i = ((Integer) obj).intValue();
                VirtualControllerManager this$03 = this.f$1;
                Intrinsics.f("this$0", this$03);
                String id3 = this.f$0;
                Intrinsics.f("$id", id3);
                UpdateAction updateAction2 = new UpdateAction(id3, 14, new MenuFunctions(i, 4));
                this$03.updateProfile(updateAction2);
                return Unit.INSTANCE;
            case 3:
                MenuBuilder section2 = (MenuBuilder) obj;
                VirtualControllerManager this$04 = this.f$1;
                Intrinsics.f("this$0", this$04);
                // For this kind f$0 holds an error key, not a control id; errorMessageFor turns it
                // into the caption text.
                String error = this.f$0;
                Intrinsics.f("$error", error);
                Intrinsics.f("$this$section", section2);
                MenuBuilder.addCaption(section2, this$04.errorMessageFor(error), Theme2.tint, 10);
                return Unit.INSTANCE;
            default:
                // ProfileAction hands this kind to showBindingEditor as the callback for the
                // chosen keys.
                List keys = (List) obj;
                VirtualControllerManager this$05 = this.f$1;
                Intrinsics.f("this$0", this$05);
                String id4 = this.f$0;
                Intrinsics.f("$id", id4);
                Intrinsics.f("keys", keys);
                ControllerBinding controllerBinding = new ControllerBinding(keys);
                // An invalid binding sets errorKey to "invalid-key-binding", refreshes, and
                // returns false without calling updateProfile. A valid binding returns whatever
                // updateProfile returns.
                if (!controllerBinding.isValid()) {
                    this$05.errorKey = "invalid-key-binding";
                    this$05.refreshAndResume();
                } else {
                    SwitchLambda switchLambda = new SwitchLambda(28, controllerBinding);
                    UpdateAction updateAction3 = new UpdateAction(id4, 14, switchLambda);
                    return Boolean.valueOf(this$05.updateProfile(updateAction3));
                }
                return Boolean.FALSE;
        }
    }
}
