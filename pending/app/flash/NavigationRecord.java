/*
 * Per-navigation record holding a request id, version, top URL, deadline and originating
 * RequestBundle, with a mutable state field and two collections that FlushTask checks. seenKeys is
 * a HashSet, while seenValues matches its keys by object identity.
 */
package app.flash;

import java.util.HashSet;
import java.util.IdentityHashMap;

import app.browser.coroutines.CompletionCallback;

public final class NavigationRecord {
    public FrameContext state;
    public final String requestId;
    public final long version;
    public final String topUrl;
    public final long deadlineMillis;
    public final RequestBundle entry;
    public final CompletionCallback source;
    public final boolean isMainFrame;
    public final HashSet seenKeys;
    public final IdentityHashMap seenValues;

    /**
     * Parameter names do not match the fields they fill: generation2 becomes topUrl, topUrl2
     * becomes deadlineMillis, deadline2 becomes entry, entry2 becomes source and source2 becomes
     * isMainFrame.
     */
    public NavigationRecord(String requestId2, long version2, String generation2, long topUrl2, RequestBundle deadline2, CompletionCallback entry2, boolean source2) {
        q5.j_2.f("topUrl", generation2);
        this.requestId = requestId2;
        this.version = version2;
        this.topUrl = generation2;
        this.deadlineMillis = topUrl2;
        this.entry = deadline2;
        this.source = entry2;
        this.isMainFrame = source2;
        this.seenKeys = new HashSet();
        this.seenValues = new IdentityHashMap();
    }
}
