package app.browser.album;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A tab's entry in the tab lists. Its id tells the tab apart from every other tab, also from the
 * tabs of earlier runs that the saved windows name: ids count up from the time the app started.
 */
public final class Album {
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    public final long id;
    /** The title and address of the page the tab shows (BrowserWebView keeps them as the page changes). */
    public String title = "";
    public String url = "";

    public Album() {
        this.id = NEXT_ID.getAndIncrement();
    }
}
