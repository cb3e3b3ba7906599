/*
 * Composes content while contentColor, wrapped in n0.v_2, is provided under
 * LocalThemeProvider.INSTANCE. endProviders follows at once, so the value reaches only content.
 */
package app.ui.compose;

/** TextFieldDefaults.SupportingText's content: composes content with contentColor as the content colour (LocalContentColor). */
public final class ReadAloudLambda implements p5.e_2 {
    private final long contentColor;
    private final composable.ThemeStyle content;

    /**
     * The second argument is dropped and never stored.
     */
    public ReadAloudLambda(long contentColor, Object unused, composable.ThemeStyle content) {
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public Object h(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        composer.startProviders(java.util.Collections.singletonMap(LocalThemeProvider.INSTANCE, new n0.v_2(contentColor)));
        content.invoke(composer, 0);
        composer.endProviders();
        return a5.y_2.a;
    }
}
