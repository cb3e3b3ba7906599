package app.text;

/** Another descriptive name of Compose's TextFieldValue (U0.z, which is one), as app/download names it. */
public abstract class TextFieldValue extends app.text.input.TextFieldValue {
    protected TextFieldValue(O0.f_2 annotatedString, long selection) {
        super(annotatedString, selection);
    }
}
