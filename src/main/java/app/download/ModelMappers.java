package app.download;

import app.storage.TimestampedEntry;
import app.ui.MenuItemType;

import java.util.Arrays;

/**
 * Mapping functions selected by kind. Each case casts its argument to the type it expects, so
 * pairing a kind with the wrong input throws ClassCastException. Kind 0 (a home shortcut's HTML),
 * kind 1 (a history row as a ShortcutVisit, for the home page's suggested sites), kind 28 (ContentDialog's default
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
            // Renders one home shortcut into HTML.
            case 0:
                HomeShortcutItem it = (HomeShortcutItem) obj;
                q5.j_2.f("it", it);
                return HomeRepository.INSTANCE.buildShortcutHtml(it);
            // Turns a history record into a ShortcutVisit. Returns null when the URL does not
            // normalize or has no clean host.
            case 1:
                TimestampedEntry record = (TimestampedEntry) obj;
                q5.j_2.f("record", record);
                HomeRepository repository2 = HomeRepository.INSTANCE;
                String str = record.url;
                String normalizeShortcutUrl = repository2.normalizeShortcutUrl(str);
                ShortcutVisit shortcutVisit = null;
                if (normalizeShortcutUrl != null) {
                    String distinctHost = repository2.getCleanHost(str);
                    if (distinctHost != null) {
                        String title = null;
                        String str2 = y5.k_2.X0(record.title).toString();
                        // A title that x0 accepts, or that itself normalizes as a shortcut URL, is
                        // discarded, and the host without "www" is used instead.
                        if (y5.k_2.x0(str2) || repository2.normalizeShortcutUrl(str2) != null) {
                            str2 = null;
                        }
                        if (str2 != null) {
                            title = str2;
                        } else {
                            title = repository2.getHostWithoutWww(str);
                        }
                        // The stored URL is the raw record URL passed through X0, kept apart from
                        // the normalized one.
                        shortcutVisit = new ShortcutVisit(normalizeShortcutUrl, distinctHost, title, y5.k_2.X0(str).toString(), record.timestamp);
                    }
                }
                return shortcutVisit;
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
