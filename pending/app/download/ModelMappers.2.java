package app.download;

import app.reader.ui.ReaderBookmarkItem;
import app.reader.ui.ReaderSettingsPanel;
import app.reader2.ReaderChapterItem;
import app.storage.TranslationRecord;
import app.dialog.ShareTarget;
import text.StringBuilderExt;
import ui.UiEvent;

import android.content.ComponentName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Kinds 15, 16, 22 to 24 and the default of app.download.ModelMappers (the others are in the
 * build); they wait on Compose's semantics names, ReaderBookmarkItem's `pos`,
 * ReaderSettingsPanel.items and ui.UiEvent. Not compiled.
 *
 * Mapping functions selected by kind. Each case casts its argument to the type it expects, so
 * pairing a kind with the wrong input throws ClassCastException.
 */
public final class ModelMappers implements p5.c_2 {
    public final int kind;

    public ModelMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 15:
                M0.j_2 semantics = (M0.j_2) obj;
                q5.j_2.f("$this$semantics", semantics);
                kotlin.reflect.KProperty[] kPropertyArr = M0.t_2.a;
                M0.u_2 key3 = M0.r_2.a;
                kotlin.reflect.KProperty kProperty = M0.t_2.a[0];
                key3.a(semantics, Boolean.TRUE);
                return a5.y_2.a;
            case 16:
                M0.j_2 semantics2 = (M0.j_2) obj;
                q5.j_2.f("$this$semantics", semantics2);
                kotlin.reflect.KProperty[] kPropertyArr2 = M0.t_2.a;
                M0.u_2 key4 = M0.r_2.a;
                kotlin.reflect.KProperty kProperty2 = M0.t_2.a[0];
                key4.a(semantics2, Boolean.TRUE);
                return a5.y_2.a;
            case 22:
                ReaderBookmarkItem it4 = (ReaderBookmarkItem) obj;
                q5.j_2.f("it", it4);
                return it4.pos;
            case 23:
                ((Integer) obj).getClass();
                List items = ReaderSettingsPanel.items;
                return a5.y_2.a;
            default:
                // Uses the payload's toString as the event's text.
                UiEvent event = (UiEvent) obj;
                q5.j_2.f("it", event);
                String obj3 = event.payload.toString();
                q5.j_2.e("toString(...)", obj3);
                return obj3;
        }
    }
}
