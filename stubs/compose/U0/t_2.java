package U0;

/** Stand-in for Compose's PasswordVisualTransformation under its R8 name: a field shows its text as this mask. */
public final class t_2 implements app.transform.TransformSource {
    public final char mask;

    public t_2() {
        this('\u2022');
    }

    public t_2(char mask) {
        this.mask = mask;
    }

    /** What a field with this transformation shows for text. */
    public String filter(String text) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < text.length(); i++) shown.append(mask);
        return shown.toString();
    }

    /** filter(text): the text as the field shows it, masked */
    @Override
    public app.transform.TransformedText transform(O0.f_2 text) {
        return new app.transform.TransformedText(new O0.f_2(filter(text.g)));
    }
}
