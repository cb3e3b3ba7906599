package app.transform;

/** Stand-in for Compose's TransformedText under a descriptive name: the text a field shows (document) after its visual transformation. */
public final class TransformedText {
    public final O0.f_2 document;

    public TransformedText(O0.f_2 document) {
        this.document = document;
    }
}
