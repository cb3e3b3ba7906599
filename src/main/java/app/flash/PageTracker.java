package app.flash;

import text.StringUtils;

/** The page the direct player host follows; generation counts the pages. */
public final class PageTracker {
    public long generation;
    public String url;

    /** A new page: its URL without the fragment. */
    public synchronized void update(String pageUrl) {
        generation += 1L;
        url = StringUtils.substringBefore(pageUrl, '#', pageUrl);
    }
}
