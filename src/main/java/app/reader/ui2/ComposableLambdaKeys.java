/*
 * Holds four shared ThemeStyle instances, each built once at class load from a fixed integer key
 * and one ReaderActionsLambda entry, so every user gets the same object.
 */
package app.reader.ui2;

import composable.ThemeStyle;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposableLambdaKeys {

    public static final ThemeStyle composableKeyA =
            new ThemeStyle(1732099090, ReaderActionsLambda.BackButton, false);
    public static final ThemeStyle composableKeyB =
            new ThemeStyle(-1247956861, ReaderActionsLambda.DeleteMenu, false);
    public static final ThemeStyle composableKeyC =
            new ThemeStyle(-729746708, ReaderActionsLambda.WhitelistAdd, false);
    public static final ThemeStyle composableKeyD =
            new ThemeStyle(-1077399943, ReaderActionsLambda.DeleteMenuByCount, false);
}
