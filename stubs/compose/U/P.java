package U;

/**
 * Stand-in for two Compose runtime objects that R8 put under one name: the type of Composer.Empty
 * (U.l.a, the mark of a slot that holds nothing yet) and the structural equality mutation policy
 * (U.P.m), under which a state changes when its new value is not equal to the old one.
 */
public final class P extends app.runtime.ComposeCompositionKey implements androidx.compose.runtime.SnapshotMutationPolicy {
    public static final P m = new P("structuralEqualityPolicy");
    /** The files' descriptive names of structuralEqualityPolicy and of Composer.Empty. */
    public static final P defaultPolicy = m, STRUCTURAL = m, EMPTY = U.l.a;

    /** neverEqualPolicy: every set counts as a change. */
    public static final P n = new P("neverEqualPolicy");

    private final String name;

    P(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
