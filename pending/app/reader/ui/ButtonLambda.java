/*
 * Stores the arguments of one of three composable calls and replays that call each time h is
 * invoked with a composer. Each constructor fixes kind (0 for a history book item, 1 for a
 * settings switch row, 2 for a selectable option) and packs its arguments into the same shared
 * fields, so first and second hold different types per kind. h casts them back to the types its
 * own branch expects, so an instance must only be read by the branch matching the constructor that
 * built it.
 */
package app.reader.ui;

import app.browser.callbacks.HistoryEntry;
import app.reader.settings.SettingsUi;

public final class ButtonLambda implements p5.e_2 {
    /**
     * Any value other than 0 or 1 reaches the selectable-option branch of h.
     */
    public final int kind;
    /**
     * Kind 0 keeps the modifier here, kind 1 the icon vector, kind 2 the option text.
     */
    public final Object first;
    /**
     * Kind 0 keeps the history entry here, kind 1 the function passed last to SwitchSettingRow,
     * kind 2 the popup colors.
     */
    public final Object second;
    public final boolean flag;
    public final boolean enabled;
    public final p5.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ButtonLambda(g0.o_2 modifier, HistoryEntry historyEntry, boolean z, boolean z2, p5.a_2 factory, int changed, int flags) {
        this.kind = 0;
        this.first = modifier;
        this.second = historyEntry;
        this.flag = z;
        this.enabled = z2;
        this.onClick = factory;
        this.changed = changed;
        this.defaults = flags;
    }

    public ButtonLambda(boolean z, int i, t0.e_2 imageVector, boolean z2, p5.a_2 factory, p5.c_2 function1, int i2, int i3) {
        this.kind = 1;
        this.flag = z;
        this.changed = i;
        this.first = imageVector;
        this.enabled = z2;
        this.onClick = factory;
        this.second = function1;
        this.defaults = i3;
    }

    public ButtonLambda(String str, boolean z, PopupColors popupColors, boolean z2, p5.a_2 factory, int i, int i2) {
        this.kind = 2;
        this.first = str;
        this.flag = z;
        this.second = popupColors;
        this.enabled = z2;
        this.onClick = factory;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                g0.o_2 modifier = (g0.o_2) this.first;
                q5.j_2.f("$modifier", modifier);
                HistoryEntry album = (HistoryEntry) this.second;
                q5.j_2.f("$album", album);
                p5.a_2 function02 = this.onClick;
                // The lowest bit is set before the call, so a changed value of 6 is passed on as 6
                // | 1 = 7.
                int a = U.d_2.Y(this.changed | 1);
                boolean z2 = this.enabled;
                int i = this.defaults;
                HistoryScreenKt.BookItem(modifier, album, this.flag, z2, function02, c, a, i);
                break;
            }
            case 1: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                p5.c_2 function1 = (p5.c_2) this.second;
                // This branch passes the constant 1 here and gives changed to SwitchSettingRow as
                // its second argument instead.
                int intValue = U.d_2.Y(1);
                boolean z = this.flag;
                int i2 = this.defaults;
                SettingsUi.SwitchSettingRow(z, this.changed, (t0.e_2) this.first, this.enabled, this.onClick, function1, c, intValue, i2);
                break;
            }
            default: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                String str = (String) this.first;
                q5.j_2.f("$text", str);
                PopupColors popupColors = (PopupColors) this.second;
                q5.j_2.f("$colors", popupColors);
                p5.a_2 function0 = this.onClick;
                q5.j_2.f("$onClick", function0);
                int a2 = U.d_2.Y(this.changed | 1);
                boolean z3 = this.enabled;
                int i3 = this.defaults;
                SettingsUi.SelectableOption(str, this.flag, popupColors, z3, function0, c, a2, i3);
                break;
            }
        }
        // All branches return this same value, so callers get nothing back from the replayed call.
        return a5.y_2.a;
    }
}
