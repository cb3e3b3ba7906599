package B;

/** Stand-in for Compose's BoxKt under its R8 name. */
public class n_2 {
    protected n_2() {
    }

    /** A box measure policy for alignment (recorded, not measured). */
    public static D0.F_2 e(Object alignment, boolean propagateMinConstraints) {
        return new D0.F_2() {
            @Override
            public String toString() {
                return "Box(" + alignment + ")";
            }
        };
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content): one node whose content gets a
     * BoxWithConstraintsScope. The stand-in lays nothing out, so the constraints are the screen's.
     */
    public static void boxWithConstraints(androidx.compose.ui.Modifier modifier, Object alignment, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        android.content.res.Configuration configuration = android.content.res.Resources.getSystem().getConfiguration();
        float width = configuration.screenWidthDp, height = configuration.screenHeightDp;
        u_2 scope = new u_2() {
            @Override
            public float a() {
                return height;
            }

            @Override
            public float b() {
                return width;
            }
        };
        composer.emitLayout(modifier == null ? g0.l.a : modifier, content, scope);
    }

    /** Box(modifier) with no content: one empty node. */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.emit(modifier);
        composer.endNode();
    }
}
