/*
 * Holds the arguments of one OmniboxUiKt.SuggestionItem call and replays them in h, with the first
 * argument as the composer. The constructor's changed value is not stored; h passes the fixed
 * U.d_2.Y(65) instead.
 */
package app.reader.ui;

import android.graphics.Bitmap;
import app.storage.TimestampedEntry;

public final class SearchEngineItemLambda implements p5.e_2 {

    public final TimestampedEntry record;

    public final Bitmap icon;

    public final String searchEngineId;

    public final String searchEngineName;

    public final boolean primaryFlag;

    public final String detail;

    public final boolean secondaryFlag;

    public final p5.a_2 onClick;

    public SearchEngineItemLambda(TimestampedEntry record, Bitmap icon, String searchEngineId, String searchEngineName, boolean primaryFlag, String detail, boolean secondaryFlag, p5.a_2 onClick, int changed) {
        this.record = record;
        this.icon = icon;
        this.searchEngineId = searchEngineId;
        this.searchEngineName = searchEngineName;
        this.primaryFlag = primaryFlag;
        this.detail = detail;
        this.secondaryFlag = secondaryFlag;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        // record, searchEngineId, searchEngineName and onClick go through q5.j_2.f before the
        // call, while icon, detail and both flags are handed on as stored.
        TimestampedEntry record = this.record;
        q5.j_2.f("$record", record);
        String searchEngineId = this.searchEngineId;
        q5.j_2.f("$searchEngineId", searchEngineId);
        String searchEngineName = this.searchEngineName;
        q5.j_2.f("$searchEngineName", searchEngineName);
        p5.a_2 onClick = this.onClick;
        q5.j_2.f("$onClick", onClick);
        OmniboxUiKt.SuggestionItem(record, this.icon, searchEngineId, searchEngineName, this.primaryFlag, this.detail, this.secondaryFlag, onClick, composer, U.d_2.Y(65));
        return a5.y_2.a;
    }
}
