package T0;

/**
 * Stand-in for Compose's API 31 helper under its R8 name: a.a(context) reads the configuration's
 * font weight adjustment.
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    /** context.resources.configuration.fontWeightAdjustment */
    public int a(android.content.Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
