package g0;

/** Stand-in for Compose's Modifier.Companion (the empty modifier) under its R8 name; a is the instance. */
public final class l extends ui.ModifierCompanion {
    public static final l a = new l();

    @Override
    public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return other;
    }

    /** outer.then(inner), typed as the R8 modifier. */
    public static o_2 then(androidx.compose.ui.Modifier outer, androidx.compose.ui.Modifier inner) {
        return (o_2) outer.then(inner);
    }
}
