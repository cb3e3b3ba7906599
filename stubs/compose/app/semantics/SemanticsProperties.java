package app.semantics;

/** Compose's SemanticsProperties under the descriptive name app/browser/callbacks ActionRunnable.2 reads, with the key it reads: TEXT, a list of AnnotatedStrings. */
public final class SemanticsProperties {
    public static final PropertyKey TEXT = new PropertyKey("Text");

    private SemanticsProperties() {
    }
}
