/*
 * Single p5.c_2 implementation whose k method dispatches on the kind fixed at construction, so one
 * class stands in for many small functions. These build HTML and query fragments, turn history
 * rows into shortcut visits, format bytes as hex, configure a JSON builder, and pick a field from
 * an item. Kinds with no case in the switch return a5.y_2.a.
 */
package app.download;

import app.dialog.ShareTarget;
import app.reader2.ReaderChapterItem;
import app.storage.TimestampedEntry;
import text.StringBuilderExt;
import app.ui.MenuItemType;

import android.content.ComponentName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Mapping functions selected by kind. Each case casts its argument to the type it expects, so
 * pairing a kind with the wrong input throws ClassCastException. Kind 0 (a home shortcut's HTML),
 * kind 1 (a history row as a ShortcutVisit, for the home page's suggested sites), kind 28 (ContentDialog's default
 * item handler, which does nothing with the item) and kind 26 (a byte as two hex digits, for
 * FaviconFetcher's cache names) are here, and so are kinds 2 to 14, 17 to 21 (18, the reader's speed
 * buttons' graphics layer), 24 (the reading settings' switches that change nothing), 25 and 27; kinds 15,
 * 16, 22, 23 and the default wait in pending/ as ModelMappers.2.java.
 */
public final class ModelMappers implements p5.c_2 {
    public final int kind;

    public ModelMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                HomeShortcutItem it = (HomeShortcutItem) obj;
                q5.j_2.f("it", it);
                return HomeRepository.buildShortcutHtml(it);
            case 1:
                TimestampedEntry record = (TimestampedEntry) obj;
                q5.j_2.f("record", record);
                HomeRepository repository2 = HomeRepository.INSTANCE;
                String str = record.url;
                String normalizeShortcutUrl = HomeRepository.normalizeShortcutUrl(str);
                ShortcutVisit shortcutVisit = null;
                // A URL that normalizeShortcutUrl rejects, or one with no clean host, yields null,
                // so callers must expect nulls.
                if (normalizeShortcutUrl != null) {
                    String distinctHost = repository2.getCleanHost(str);
                    if (distinctHost != null) {
                        String title = null;
                        String str2 = y5.k_2.X0(record.title).toString();
                        // The record's title, after y5.k_2.X0, is dropped when y5.k_2.x0 holds for
                        // it or when it parses as a shortcut URL itself. The host without "www"
                        // then stands in as the title.
                        if (y5.k_2.x0(str2) || HomeRepository.normalizeShortcutUrl(str2) != null) {
                            str2 = null;
                        }
                        if (str2 != null) {
                            title = str2;
                        } else {
                            title = repository2.getHostWithoutWww(str);
                        }
                        // The visit keeps the normalized URL, the clean host, the chosen title,
                        // the raw URL after y5.k_2.X0, and the record's timestamp.
                        shortcutVisit = new ShortcutVisit(normalizeShortcutUrl, distinctHost, title, y5.k_2.X0(str).toString(), record.timestamp);
                    }
                }
                return shortcutVisit;
            case 26:
                // A negative Byte is formatted as its unsigned value, so 10 gives "0a" and -1
                // gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 28:
                // The dialog's items (UiItem here, UserState in the dialog) are its MenuItemType.
                q5.j_2.f("it", (MenuItemType) obj);
                return a5.y_2.a;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                q5.j_2.f("<destruct>", entry);
                Object key = entry.getKey();
                q5.j_2.e("component1(...)", key);
                String name = (String) key;
                Object value = entry.getValue();
                q5.j_2.e("component2(...)", value);
                // The entry is joined as name=value. Both key and value must be Strings or the
                // casts throw.
                return StringBuilderExt.joinPair(name, "=", (String) value);
            case 3:
                kotlin.collections.IndexedValue orderedInt = (kotlin.collections.IndexedValue) obj;
                q5.j_2.f("<destruct>", orderedInt);
                String component2 = (String) orderedInt.getValue();
                try {
                    // The index is shifted to start at 1. For example, index 0 with value "a b"
                    // gives "&held1=a+b", since URLEncoder turns spaces into plus signs.
                    return "&held" + (orderedInt.getIndex() + 1) + "=" + URLEncoder.encode(component2, y5.a_2.a.name());
                } catch (UnsupportedEncodingException e) {
                    // The charset name comes from y5.a_2.a. If it is unsupported, the checked
                    // exception is rethrown as it is.
                    throw rethrowUnchecked(e);
                }
            case 4:
                return ((SponsoredLink) obj).url;
            case 5:
                // Same name=value join as kind 2.
                Map.Entry entry2 = (Map.Entry) obj;
                q5.j_2.f("<destruct>", entry2);
                Object key2 = entry2.getKey();
                q5.j_2.e("component1(...)", key2);
                String name2 = (String) key2;
                Object value2 = entry2.getValue();
                q5.j_2.e("component2(...)", value2);
                return StringBuilderExt.joinPair(name2, "=", (String) value2);
            case 6:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 7:
                // Masking with 255 maps the byte into 0 to 255 before formatting, giving the same
                // two lower-case digits as kind 6. For example, -1 gives "ff".
                return String.format(Locale.US, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj) & 255)}, 1));
            case 8:
                String str3 = (String) obj;
                q5.j_2.f("it", str3);
                return "<p>" + str3 + "</p>";
            case 9:
                return String.format(Locale.US, "%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                // Upper-case form: 10 gives "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 11:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 12:
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 13:
                kotlinx.serialization.json.JsonBuilder Json = (kotlinx.serialization.json.JsonBuilder) obj;
                q5.j_2.f("$this$Json", Json);
                // The built Json ignores keys it does not know when decoding, and writes
                // properties that still hold their default values when encoding.
                Json.setIgnoreUnknownKeys(true);
                Json.setEncodeDefaults(true);
                return a5.y_2.a;
            case 14:
                m0.c_2 offset = (m0.c_2) obj;
                return a5.y_2.a;
            case 17:
                q5.j_2.f("it", (String) obj);
                return a5.y_2.a;
            case 24:
                // The reading settings' switches that change nothing (ReaderSettingsPanel.buildReadingSettings).
                ((Boolean) obj).getClass();
                return a5.y_2.a;
            case 19:
                String it2 = (String) obj;
                q5.j_2.f("it", it2);
                return y5.k_2.X0(it2).toString();
            case 20:
                String query = (String) obj;
                q5.j_2.f("it", query);
                return Boolean.valueOf(!y5.k_2.x0(query));
            case 21:
                ReaderChapterItem it3 = (ReaderChapterItem) obj;
                q5.j_2.f("it", it3);
                return it3.index;
            case 25:
                ReaderChapterItem it5 = (ReaderChapterItem) obj;
                q5.j_2.f("it", it5);
                return it5.index;
            case 27:
                ShareTarget target = (ShareTarget) obj;
                q5.j_2.f("it", target);
                // The intent's explicit component, flattened to a short "package/.Class" form, is
                // preferred. A target without one falls back to its label.
                ComponentName component = target.intent.getComponent();
                if (component != null) {
                    String flattenToShortString = component.flattenToShortString();
                    if (flattenToShortString != null) {
                        return flattenToShortString;
                    }
                }
                return target.label;
            case 18:
                n0.Q graphicsLayer = (n0.Q) obj;
                q5.j_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.f(0.0f);
                return a5.y_2.a;
        }
        // Every kind without a case, such as 15, 16, 22 and 23, ends here.
        return a5.y_2.a;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception can leave without a throws
        // clause. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(e)".
        throw (T) thrown;
    }
}
