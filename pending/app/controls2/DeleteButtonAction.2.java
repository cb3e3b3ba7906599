package app.controls2;

/**
 * The rest of DeleteButtonAction (see DeleteButtonAction.java in src/main/java): branch 1, which
 * waits on the button's key settings screen (VirtualControllerManager.editKeyBinding). Not
 * compiled.
 */
public final class DeleteButtonAction implements Factory {
    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        switch (this.$r8$classId) {
            default:
                VirtualControllerManager this$02 = this.f$1;
                Intrinsics.f("this$0", this$02);
                ButtonProfile button2 = this.f$0;
                Intrinsics.f("$button", button2);
                this$02.editKeyBinding(button2.id);
                return Unit.INSTANCE;
        }
    }
}
