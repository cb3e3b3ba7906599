package app.controls2;

import app.emulator.callbacks.Factory;
import kotlin.Unit;
import q5.Intrinsics;

/**
 * Branches 0 and 1 come from the manager constructor, where the last int picks the branch. Branch
 * 2 comes only from the reader constructor. f$2 and f$3 mean different things per branch. Branch 2
 * and the reader constructor wait in pending/ as SearchAction.2.java.
 */
public final class SearchAction implements Factory {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ SearchAction(VirtualControllerManager virtualControllerManager, int i, ControllerBinding controllerBinding, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = virtualControllerManager;
        this.f$2 = i;
        this.f$1 = controllerBinding;
        this.f$3 = i2;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        int i = this.f$3;
        Object obj = this.f$1;
        int i2 = this.f$2;
        switch (this.$r8$classId) {
            case 0:
                VirtualControllerManager this$0 = (VirtualControllerManager) this.f$0;
                Intrinsics.f("this$0", this$0);
                ControllerBinding binding = (ControllerBinding) obj;
                Intrinsics.f("$binding", binding);
                // Branch 0 pushes an action carrying the same arguments with branch 1, instead of
                // opening the editor itself.
                this$0.pushScreen(new SearchAction(this$0, i2, binding, i, 1));
                return Unit.INSTANCE;
            default:
                VirtualControllerManager this$02 = (VirtualControllerManager) this.f$0;
                Intrinsics.f("this$0", this$02);
                ControllerBinding binding2 = (ControllerBinding) obj;
                Intrinsics.f("$binding", binding2);
                // f$2 is a string resource id used as the editor title. f$3 goes to
                // KeyBindingValidator, which stores the validated binding using it.
                this$02.showBindingEditor(this$02.stringOf(i2), binding2, new KeyBindingValidator(this$02, i));
                return Unit.INSTANCE;
        }
    }
}
