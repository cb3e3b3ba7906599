package input;

/** The holder of a text field's view that its input connection is made for (Compose's text input service), under the descriptive name app/runtime SwitchLambda.2.kt gives it: view (input.InputHolder). */
public class InputViewHolder extends InputHolder {
    public InputViewHolder(android.view.View view) {
        super(view);
    }
}
