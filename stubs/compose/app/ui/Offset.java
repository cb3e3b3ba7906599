package app.ui;

/** Compose's Offset boxed (m0.c_2) under the name app/ui SettingsUpdateLambda.2 gives it (an item's position in the root, kept in a state). */
public class Offset extends m0.c_2 {
    public Offset(long packed) {
        super(packed);
    }
}
