package app.reader.ui;

/**
 * Kind 0 draws ActionIcon, kind 1 buildIconButton, and any other kind ShareDeleteIconButton. All
 * three get the same icon, tint, click callback and flags.
 * Built here: kind 1 (ReaderSettingsPanel.buildIconButton's restart block); kind 0
 * (HistoryScreenKt.ActionIcon, which no file holds) and the others
 * (AppUiUtils.ShareDeleteIconButton, not in AppUiUtils) wait as ClickHandlerLambda.2.java.
 */
public final class ClickHandlerLambda implements p5.e_2 {
    public final int kind;
    public final int iconId;
    public final long tint;
    public final p5.a_2 onClick;
    public final int changed;

    /**
     * Here i3 selects the kind and i2 holds the flags. The flags get bit 0 set on each call.
     */
    public ClickHandlerLambda(int i, long j, p5.a_2 factory, int i2, int i3) {
        this.kind = i3;
        this.iconId = i;
        this.tint = j;
        this.onClick = factory;
        this.changed = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                p5.a_2 function02 = this.onClick;
                q5.j_2.f("$onClick", function02);
                ReaderSettingsPanel.buildIconButton(this.iconId, this.tint, function02, c, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
        }
        return a5.y_2.a;
    }
}
