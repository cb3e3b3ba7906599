package app.reader.ui2;

/** The URL scheme dialog's static section content: the parameter card (ReaderActionsLambda 28, BrowserOptions). */
public abstract class ScrollPager {
    public static final c0.b_2 EmptyContent = new c0.b_2(-1930447394, ReaderActionsLambda.SettingsAction, false);
}
