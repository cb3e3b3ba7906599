package app.markdown;

/** Compose's AnnotatedString (O0.f_2) under the descriptive name app/browser/callbacks ActionRunnable.2 reads a node's text by. */
public class MarkdownDocument extends O0.f_2 {
    public MarkdownDocument(String text) {
        super(text);
    }
}
