package androidx.compose.ui.platform;

/**
 * Stand-in for Compose's Android composition locals (androidx.compose.ui.platform
 * AndroidCompositionLocals_androidKt) under the field names the files read: a LocalConfiguration,
 * b LocalContext, c LocalView, d LocalLifecycleOwner. A ComposeView provides them.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final U.R0_2 a = new U.R0_2("LocalConfiguration", null);
    public static final U.R0_2 b = new U.R0_2("LocalContext", null);
    public static final U.R0_2 c = new U.R0_2("LocalView", null);
    /** LocalView under R8's other name, as app/util2's AppUtils3 reads it */
    public static final U.R0_2 f = c;
    /** LocalLifecycleOwner */
    public static final U.R0_2 d = new U.R0_2("LocalLifecycleOwner", null);

    public static U.R0_2 getLocalLifecycleOwner() {
        return d;
    }

    private AndroidCompositionLocals_androidKt() {
    }
}
