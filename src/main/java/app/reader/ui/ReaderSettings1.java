/*
 * Holds every argument of one PlayerBar call, along with the caller's two flag words. When h is
 * invoked with a composer, it calls PlayerBar again with those stored values. The replay depends
 * only on these fields, so it composes the same bar for as long as this instance is kept.
 */
package app.reader.ui;

/**
 * The restart block of ReaderSettingsPanel.PlayerBar: composes it again with the arguments and
 * both flag words it was given.
 */
public final class ReaderSettings1 implements p5.e_2 {
    public final TtsUiState state;
    public final p5.a_2 onCover;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final p5.a_2 onAction1;
    public final p5.a_2 onAction2;
    public final p5.a_2 onAction3;
    public final p5.c_2 onSelect2;
    public final p5.c_2 onSelect3;
    public final p5.e_2 onSetting;
    public final p5.a_2 onAction4;
    public final p5.a_2 onAction5;
    /**
     * changed and changed2 are the caller's two flag words. On replay only changed has its low bit
     * forced on; changed2 is passed on exactly as it was stored.
     */
    public final int changed;
    public final int changed2;

    public ReaderSettings1(TtsUiState state, p5.a_2 onCover, kotlin.jvm.functions.Function1 onSelect, p5.a_2 onAction1, p5.a_2 onAction2,
            p5.a_2 onAction3, p5.c_2 onSelect2, p5.c_2 onSelect3, p5.e_2 onSetting, p5.a_2 onAction4, p5.a_2 onAction5,
            int changed, int changed2) {
        this.state = state;
        this.onCover = onCover;
        this.onSelect = onSelect;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onSelect2 = onSelect2;
        this.onSelect3 = onSelect3;
        this.onSetting = onSetting;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // The second argument of h is never read. For example, a stored changed of 6 goes in as 6
        // | 1 = 7, while changed2 goes in unchanged.
        ReaderSettingsPanel.PlayerBar(state, onCover, onSelect, onAction1, onAction2, onAction3, onSelect2, onSelect3,
                onSetting, onAction4, onAction5, (U.p_2) composerArg, U.d_2.Y(changed | 1), U.d_2.Y(changed2));
        return a5.y_2.a;
    }
}
