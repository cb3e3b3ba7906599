/*
 * Holds two ThemeStyle constants, built once when the class loads, each wrapping one TokenLambdas
 * content with its own fixed int and a false flag.
 */
package app.reader.ui;

import composable.ThemeStyle;

public abstract class Tokens {
    public static final ThemeStyle primaryStyle;
    public static final ThemeStyle secondaryStyle;

    static {
        final TokenLambdas primaryContent = TokenLambdas.primaryContent;
        primaryStyle = new ThemeStyle(-175494307, primaryContent, false);
        final TokenLambdas secondaryContent = TokenLambdas.secondaryContent;
        secondaryStyle = new ThemeStyle(-514487932, secondaryContent, false);
    }
}
