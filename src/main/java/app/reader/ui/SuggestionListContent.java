package app.reader.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import app.browser.SearchStyleConfig;
import app.storage.AppDatabase;
import app.storage.CacheStore;
import app.storage.EntryType;
import app.storage.TimestampedEntry;

/**
 * The address bar's list (OmniboxUiKt.SuggestionList's LazyColumn): the engine's suggestions, then
 * the other records, one SuggestionItem each, a record with its site's stored icon. A tap hands the
 * entry's text to the list's handler: a suggestion's query, a record's address.
 */
public final class SuggestionListContent implements p5.c_2 {
    public final List topSuggestions;
    public final List topRecords;
    public final String engineName;
    public final boolean isSearching;
    public final AppDatabase db;
    public final String engineId;
    public final boolean smallIcon;
    public final String engineIcon;
    public final SearchStyleConfig onChoose;

    public SuggestionListContent(List topSuggestions, List topRecords, String engineName, boolean isSearching,
            AppDatabase db, String engineId, boolean smallIcon, String engineIcon, SearchStyleConfig onChoose) {
        this.topSuggestions = topSuggestions;
        this.topRecords = topRecords;
        this.engineName = engineName;
        this.isSearching = isSearching;
        this.db = db;
        this.engineId = engineId;
        this.smallIcon = smallIcon;
        this.engineIcon = engineIcon;
        this.onChoose = onChoose;
    }

    @Override
    public Object k(Object scope) {
        List<TimestampedEntry> entries = new ArrayList<>(topSuggestions);
        entries.addAll(topRecords);
        for (TimestampedEntry entry : entries) {
            boolean suggestion = entry.type == EntryType.Suggestion;
            String text = suggestion ? (entry.title != null ? entry.title : "") : entry.url;
            Bitmap favicon = suggestion ? null : favicon(entry.url);
            p5.a_2 onClick = () -> {
                onChoose.search(text);
                return a5.y_2.a;
            };
            p5.f_2 content = (itemScope, composer, changed) -> {
                OmniboxUiKt.SuggestionItem(entry, favicon, engineId, engineName, smallIcon, engineIcon, false, onClick,
                        (U.p_2) composer, 0);
                return a5.y_2.a;
            };
            C.j_2.m((C.j_2) scope, entry.type + ":" + entry.url, new c0.b_2(-1131435465, content, true), 2);
        }
        return a5.y_2.a;
    }

    private Bitmap favicon(String url) {
        CacheStore icon = db != null ? db.getIcon(url) : null;
        return icon != null && icon.bytes != null ? BitmapFactory.decodeByteArray(icon.bytes, 0, icon.bytes.length) : null;
    }
}
