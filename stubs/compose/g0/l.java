package g0;

/** Stand-in for Compose's Modifier.Companion (the empty modifier) under its R8 name; a is the instance. */
public final class l extends ui.ModifierCompanion {
    public static final l a = empty();
    /** The one instance; no initializer, so it is not reset when this class's static init runs after ModifierCompanion's made it. */
    private static l made;

    /**
     * The one empty modifier, made on the first call: g0.l.a and ModifierCompanion's fields both
     * come from here, whichever of the two classes is loaded first.
     */
    public static l empty() {
        if (made == null) {
            made = new l();
        }
        return made;
    }

    @Override
    public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return other;
    }

    /** outer.then(inner), typed as the R8 modifier. */
    public static o_2 then(androidx.compose.ui.Modifier outer, androidx.compose.ui.Modifier inner) {
        return (o_2) outer.then(inner);
    }
}
