package lambdas;

/** The descriptive name of Compose's ComposableLambdaKt (c0.g_2): rememberComposableLambda under the names the files use. */
public class ComposableLambdas extends c0.g_2 {
    protected ComposableLambdas() {
    }

    /** rememberComposableLambda: its lambdas are ThemeStyle (c0.g_2.b makes each one so), as TextFieldDefaults keeps them */
    public static composable.ThemeStyle create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (composable.ThemeStyle) b(key, block, composer);
    }

    public static c0.b_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return b(key, block, composer);
    }

    public static c0.b_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return b(key, block, composer);
    }

    public static composable.ThemeStyle composable(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (composable.ThemeStyle) b(key, block, composer);
    }

    /** create, under the name app/reader/ui2's ScriptInstallHelper gives it */
    public static c0.b_2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return create(key, block, composer);
    }
}
