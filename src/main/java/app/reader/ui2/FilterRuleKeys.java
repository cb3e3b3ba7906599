/*
 * Holds one shared ThemeStyle built once from a fixed key and ReaderActionsLambda.EmptyAction.
 */
package app.reader.ui2;

import composable.ThemeStyle;

/**
 * Shared composable lambda instance.
 */
public abstract class FilterRuleKeys {
    public static final ThemeStyle filterRuleKey =
            new ThemeStyle(-157383721, ReaderActionsLambda.EmptyAction, false);
}
