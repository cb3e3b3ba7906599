/*
 * Runs one EpubReaderActivity action per kind when d() is called, returning the unit value each
 * time. Kind 0 ends the selection or hides the controls, 1 shows them, 2 opens the guide panel, 3
 * the menu, and 4 flips settingsExpanded. Kinds 5 and 6 call turnPage with -1 or 1, 8 starts auto
 * paging, and every other kind, 7 included, stops it. Kinds 0, 5 and 6 throw through q5.j_2.k when
 * epubReader is null, while kind 1 only skips clearSelection in that case.
 */
package app.reader.ui2;

import app.reader.epub.EpubReaderView;
import app.reader.ui.PanelType;
import app.reader.web.BaseWebView;

import android.view.View;

import info.syvara.einkbro.activity.EpubReaderActivity;

/**
 * The rest of app.reader.ui2.EpubReaderActions (the src piece holds kinds 5 and 6, the reader
 * toolbar's previous and next chapter through the build's reader's openChapter, and 7): the kinds that read another version of the reader screen (idleTimer,
 * setControlsVisible, settingsExpanded, openMenu, autoPager, showPanel, closePanels). Not compiled.
 * Click handlers for the EPUB reader, with kind selecting one action. Cases 0, 1, 5 and 6 restart
 * the idle timer. Panel and auto-page actions do not.
 */
public final class EpubReaderActions implements p5.a_2 {
    public final EpubReaderActivity this$0;
    public final int kind;

    public EpubReaderActions(EpubReaderActivity activity, int kind) {
        this.kind = kind;
        this.this$0 = activity;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            // EpubReaderTask kind 3 is posted to the reader view, so it is queued rather than run
            // inside this handler.
            case 0:
                Object companion = EpubReaderActivity.Companion;
                EpubReaderActivity epubReaderActivity = this.this$0;
                q5.j_2.f("this$0", epubReaderActivity);
                View view = epubReaderActivity.epubReader;
                if (view == null) {
                    q5.j_2.k("epubReader");
                    throw null;
                }
                view.post(new EpubReaderTask(epubReaderActivity, 3));
                EpubReaderView epubReaderView = epubReaderActivity.epubReader;
                if (epubReaderView == null) {
                    q5.j_2.k("epubReader");
                    throw null;
                }
                // While selectionActive is true, only the selection is ended and the controls stay
                // as they are; otherwise the controls are hidden.
                if (!epubReaderView.selectionActive) {
                    epubReaderActivity.setControlsVisible(false);
                } else {
                    epubReaderView.exitSelection();
                }
                Y5.a_2.w(epubReaderActivity.idleTimer, 1, epubReaderActivity);
                return a5.y_2.a;
            case 1:
                Object companion2 = EpubReaderActivity.Companion;
                EpubReaderActivity epubReaderActivity2 = this.this$0;
                q5.j_2.f("this$0", epubReaderActivity2);
                BaseWebView baseWebView = epubReaderActivity2.epubReader;
                // Unlike kind 0, a null reader does not throw here: clearSelection is skipped and
                // the controls are still shown.
                if (baseWebView != null) {
                    baseWebView.clearSelection();
                }
                epubReaderActivity2.setControlsVisible(true);
                Y5.a_2.w(epubReaderActivity2.idleTimer, 1, epubReaderActivity2);
                return a5.y_2.a;
            case 2:
                Object companion3 = EpubReaderActivity.Companion;
                EpubReaderActivity epubReaderActivity3 = this.this$0;
                q5.j_2.f("this$0", epubReaderActivity3);
                epubReaderActivity3.showPanel(PanelType.Guide);
                return a5.y_2.a;
            case 3:
                EpubReaderActivity epubReaderActivity4 = this.this$0;
                Object companion4 = EpubReaderActivity.Companion;
                epubReaderActivity4.openMenu();
                return a5.y_2.a;
            case 4:
                U.d0_2 expandedState = this.this$0.settingsExpanded;
                // The value is cast to Boolean and unboxed, so a null value would throw
                // NullPointerException instead of toggling.
                expandedState.setValue(!(Boolean) expandedState.getValue());
                return a5.y_2.a;
            case 5:
                EpubReaderActivity epubReaderActivity5 = this.this$0;
                EpubReaderView epubReaderView2 = epubReaderActivity5.epubReader;
                if (epubReaderView2 == null) {
                    q5.j_2.k("epubReader");
                    throw null;
                }
                epubReaderView2.turnPage(-1);
                Y5.a_2.w(epubReaderActivity5.idleTimer, 1, epubReaderActivity5);
                return a5.y_2.a;
            case 6:
                EpubReaderActivity epubReaderActivity6 = this.this$0;
                EpubReaderView epubReaderView3 = epubReaderActivity6.epubReader;
                if (epubReaderView3 == null) {
                    q5.j_2.k("epubReader");
                    throw null;
                }
                epubReaderView3.turnPage(1);
                Y5.a_2.w(epubReaderActivity6.idleTimer, 1, epubReaderActivity6);
                return a5.y_2.a;
            case 8:
                EpubReaderActivity epubReaderActivity8 = this.this$0;
                q5.j_2.f("this$0", epubReaderActivity8);
                Object companion8 = EpubReaderActivity.Companion;
                epubReaderActivity8.closePanels();
                // Kind 8 and the default both call closePanels first, and differ only in calling
                // start versus stop on the object autoPager() returns.
                epubReaderActivity8.autoPager().start();
                return a5.y_2.a;
            // Every kind not listed, including 7 and negative numbers, lands here and stops auto
            // paging.
            default:
                EpubReaderActivity epubReaderActivity9 = this.this$0;
                q5.j_2.f("this$0", epubReaderActivity9);
                Object companion9 = EpubReaderActivity.Companion;
                epubReaderActivity9.closePanels();
                epubReaderActivity9.autoPager().stop();
                return a5.y_2.a;
        }
    }
}
