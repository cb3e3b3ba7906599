package app.menu;

import android.graphics.drawable.Drawable;

/**
 * One entry of the text selection popup (TextSelectionViewModel.bind makes them): its label, its
 * icon, what a tap on it runs, and the flags it was made with.
 */
public final class MenuItemEntry {
    public final String title;
    public final Drawable icon;
    public final p5.a_2 onClick;
    public final int flags;

    public MenuItemEntry(String title, Drawable icon, p5.a_2 onClick, int flags) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.flags = flags;
    }
}
