package c0;

/** Stand-in for Compose's ComposableLambdaKt under its R8 name. */
public class g_2 {
    protected g_2() {
    }

    /**
     * rememberComposableLambda(key, tracked, block): one lambda per call site, kept in a slot, taking
     * up the newest block; it is made as a composable.ThemeStyle, the lambda class under the
     * descriptive name some files type it with.
     */
    public static b_2 b(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        b_2 lambda;
        if (remembered instanceof b_2) {
            lambda = (b_2) remembered;
            lambda.block = block;
        } else {
            lambda = new composable.ThemeStyle(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }
}
