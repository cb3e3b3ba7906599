package app.reader.ui;

import app.settings.SettingsDestination;

/**
 * The page menu card's title section actions (MenuSheetContent): both hand the sheet's onSelect
 * the H5 speed entry (kind 25 the section, 26 its arrow). No file shows which entries they were;
 * the section is the speed one (its title zx_menu_acceleration), as the Flash float menu pairs it
 * with translation.
 */
public final class TextLayoutListener implements p5.a_2 {
    public final int kind;
    public final p5.c_2 onSelect;

    public TextLayoutListener(int kind, p5.c_2 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d() {
        onSelect.k(SettingsDestination.H5Speed);
        return a5.y_2.a;
    }
}
