package app.reader.ui2;

/**
 * The page the ad-block overlay (FilterScreens.MainScreen) shows: its settings, the custom rules
 * editor, the rule subscriptions and the form for a new subscription, in the order MainScreen
 * reads their ordinals.
 */
public enum AdBlockScreen {
    Settings,
    CustomRules,
    Subscriptions,
    NewSubscription
}
