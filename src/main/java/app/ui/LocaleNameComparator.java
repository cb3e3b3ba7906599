package app.ui;

/**
 * The restart block of AiChatDialogFragment.renderContent (kinds 1, while loading, and 2): composes
 * the dialog's content again with its flags.
 */
public final class LocaleNameComparator implements p5.e_2 {
    public final AiChatDialogFragment fragment;
    public final int changed;
    public final int kind;

    public LocaleNameComparator(AiChatDialogFragment fragment, int changed, int kind) {
        this.fragment = fragment;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        fragment.renderContent(U.d_2.Y(changed | 1), (U.p_2) composer);
        return a5.y_2.a;
    }
}
