/*
 * Two callbacks sharing a manager and an int. Kind 0 adds a 20..100 slider to a MenuBuilder
 * section, with the int as its value and MappingFunction kind 1 as the formatter. Kind 1 checks a
 * key list as a ControllerBinding, then passes it with the int to updateProfile in a
 * LambdaAdapter.
 */
package app.controls2;

import app.emulator.callbacks.Function1;
import app.reader.ui.LambdaAdapter;
import kotlin.Unit;
import q5.Intrinsics;

import java.util.List;

public final class KeyBindingValidator implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ VirtualControllerManager f$0;
    public final /* synthetic */ int f$1;

    /**
     * Argument order picks the kind: int first gives kind 0, manager first gives kind 1. Swapping
     * the arguments at a call site therefore changes the behaviour.
     */
    public /* synthetic */ KeyBindingValidator(int i, VirtualControllerManager controlsVirtualController) {
        this.$r8$classId = 0;
        this.f$1 = i;
        this.f$0 = controlsVirtualController;
    }

    public /* synthetic */ KeyBindingValidator(VirtualControllerManager controlsVirtualController, int i) {
        this.$r8$classId = 1;
        this.f$0 = controlsVirtualController;
        this.f$1 = i;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                MenuBuilder section = (MenuBuilder) obj;
                VirtualControllerManager this$0 = this.f$0;
                Intrinsics.f("this$0", this$0);
                Intrinsics.f("$this$section", section);
                MappingFunction mappingFunction = new MappingFunction(1);
                LayoutEditorLambda layoutEditorLambda = new LayoutEditorLambda(this$0, 16);
                LayoutEditorLambda layoutEditorLambda2 = new LayoutEditorLambda(this$0, 17);
                // MappingFunction kind 1 formats slider values, so 55 becomes "55%".
                section.addSlider(20, 100, this.f$1, mappingFunction, layoutEditorLambda, layoutEditorLambda2);
                return Unit.INSTANCE;
            default:
                List keys = (List) obj;
                VirtualControllerManager this$02 = this.f$0;
                Intrinsics.f("this$0", this$02);
                Intrinsics.f("keys", keys);
                ControllerBinding controllerBinding = new ControllerBinding(keys);
                // A binding that fails isValid() sets errorKey to "invalid-key-binding",
                // refreshes, and returns false without calling updateProfile.
                if (controllerBinding.isValid()) {
                    return Boolean.valueOf(this$02.updateProfile(new LambdaAdapter(this.f$1, controllerBinding, 3)));
                }
                this$02.errorKey = "invalid-key-binding";
                this$02.refreshAndResume();
                return Boolean.FALSE;
        }
    }
}
