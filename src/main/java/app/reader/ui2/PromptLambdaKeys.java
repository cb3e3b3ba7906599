/*
 * Holds one shared ThemeStyle built once from a fixed key and ReaderActionsLambda.Placeholder.
 */
package app.reader.ui2;

import composable.ThemeStyle;

/**
 * Shared composable lambda instance.
 */
public abstract class PromptLambdaKeys {
    public static final ThemeStyle promptLambdaKey =
            new ThemeStyle(645987172, ReaderActionsLambda.Placeholder, false);
}
