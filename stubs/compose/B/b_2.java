package B;

/** Stand-in for Compose's SpacerKt under its R8 name: b is Spacer(modifier), an empty node. */
public class b_2 {
    protected b_2() {
    }

    /** Spacer(modifier) */
    public static void b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        composer.emit(modifier);
        composer.endNode();
    }
}
