package app.reader.ui;

import app.util2.AppUiUtils;

/**
 * Kind 0 and the default of app.reader.ui.ClickHandlerLambda (kind 1 is in the build). Not
 * compiled.
 *
 * Kind 0 draws ActionIcon, kind 1 buildIconButton, and any other kind ShareDeleteIconButton. All
 * three get the same icon, tint, click callback and flags.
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
            case 0: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                p5.a_2 function0 = this.onClick;
                q5.j_2.f("$onClick", function0);
                HistoryScreenKt.ActionIcon(this.iconId, this.tint, function0, c, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            default: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                p5.a_2 function03 = this.onClick;
                q5.j_2.f("$onClick", function03);
                AppUiUtils.ShareDeleteIconButton(this.iconId, this.tint, function03, c, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
        }
    }
}
