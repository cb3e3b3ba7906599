package N;

/** Stand-in for Compose material3's IconKt under its R8 name: Icon records an image node with its description. */
public class K0_2 {
    protected K0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        composer.emitLeaf("image", contentDescription != null ? contentDescription : String.valueOf(imageVector), modifier == null ? g0.l.a : modifier);
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Object painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        composer.emitLeaf("image", contentDescription != null ? contentDescription : String.valueOf(painter), modifier == null ? g0.l.a : modifier);
    }

    /** The painter Icon as R8 writes it with no defaults mask (listenButton, SearchButton, bookmarkButton). */
    public static void a(Object painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed) {
        a(painter, contentDescription, modifier, tint, composer, changed, 0);
    }
}
