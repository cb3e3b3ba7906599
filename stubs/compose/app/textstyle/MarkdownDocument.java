package app.textstyle;

/** Compose's AnnotatedString (O0.f_2) made from a text with its default span lists (the mask), under the descriptive name app/ui/compose's TextFieldDefaults gives it. */
public final class MarkdownDocument extends O0.f_2 {
    public MarkdownDocument(int mask, String text, Object spanStyles) {
        super(text);
    }
}
