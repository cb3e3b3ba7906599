package input;

/** Compose's InputMethodManagerImpl (a text field's link to the platform input method) under the descriptive name app/runtime SwitchLambda.2.kt gives it: view, whose context gives the input method manager. */
public class InputHolder {
    public final android.view.View view;

    public InputHolder(android.view.View view) {
        this.view = view;
    }
}
