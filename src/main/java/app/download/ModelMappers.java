package app.download;

import app.ui.MenuItemType;

import java.util.Arrays;

/**
 * Mapping functions selected by kind. Each case casts its argument to the type it expects, so
 * pairing a kind with the wrong input throws ClassCastException. Kind 28 (ContentDialog's default
 * item handler, which does nothing with the item) and kind 26 (a byte as two hex digits, for
 * FaviconFetcher's cache names) are here; the other kinds wait in pending/ as
 * ModelMappers.2.java.
 */
public final class ModelMappers implements p5.c_2 {
    public final int kind;

    public ModelMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 26:
                String format7 = String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                return format7;
            case 28:
                // The dialog's items (UiItem here, UserState in the dialog) are its MenuItemType.
                q5.j_2.f("it", (MenuItemType) obj);
                return a5.y_2.a;
        }
        return a5.y_2.a;
    }
}
