package runtime;

/** The descriptive name of Compose's Composer.Companion (U.l): Empty, the mark of a slot that holds nothing yet. */
public class ComposerCompanion {
    public static final U.P Empty = U.l.a, empty = U.l.a, EMPTY = U.l.a, INSTANCE = U.l.a;

    protected ComposerCompanion() {
    }
}
