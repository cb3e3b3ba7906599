package platform;

/** Another holder of a text field's view (Compose's AndroidTextInputServicePlugin's) under the descriptive name app/runtime SwitchLambda.2.kt gives it: view (input.InputHolder). */
public class ComposeView extends input.InputHolder {
    public ComposeView(android.view.View view) {
        super(view);
    }
}
