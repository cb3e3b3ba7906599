/*
 * Holds six fields for one entry: url, title, an optional Bitmap favicon, a translate flag, an
 * optional reader cover index, and the url to display. The constructor applies default bits from
 * mask before its argument checks. equals, hashCode and toString each cover all six fields, so
 * instances with equal fields compare equal and hash alike.
 */
package app.reader.ui;

import android.graphics.Bitmap;
import app.util.HashHelper;
import text.StringBuilderExt;
import p.b0_2;
import q5.Intrinsics;

public final class TabInfo {

    public final String url;
    public final String title;
    public final Bitmap favicon;
    public final boolean isTranslatePage;
    public final Integer readerCoverIndex;
    public final String displayUrl;

    /**
     * Bit 4 sets favicon to null, bit 16 sets readerCoverIndex to null, and bit 32 copies url into
     * displayUrl whatever was passed; other bits change nothing. With mask 36, favicon is null and
     * displayUrl equals url.
     */
    public TabInfo(String url, String title, Bitmap favicon, boolean isTranslatePage, Integer readerCoverIndex, String displayUrl, int mask) {
        favicon = (mask & 4) != 0 ? null : favicon;
        readerCoverIndex = (mask & 16) != 0 ? null : readerCoverIndex;
        if ((mask & 32) != 0) {
            displayUrl = url;
        }
        // These calls run after the mask is applied, so with bit 32 set the displayUrl argument is
        // ignored and url is what gets passed here.
        Intrinsics.f("url", url);
        Intrinsics.f("title", title);
        Intrinsics.f("displayUrl", displayUrl);
        this.url = url;
        this.title = title;
        this.favicon = favicon;
        this.isTranslatePage = isTranslatePage;
        this.readerCoverIndex = readerCoverIndex;
        this.displayUrl = displayUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TabInfo) {
                TabInfo tabInfo = (TabInfo) obj;
                String otherUrl = tabInfo.url;
                // favicon and readerCoverIndex, which may be null, are compared through
                // Intrinsics.a, while displayUrl is compared with String.equals directly.
                if (Intrinsics.a(this.url, otherUrl) && Intrinsics.a(this.title, tabInfo.title) && Intrinsics.a(this.favicon, tabInfo.favicon) && this.isTranslatePage == tabInfo.isTranslatePage && Intrinsics.a(this.readerCoverIndex, tabInfo.readerCoverIndex) && this.displayUrl.equals(tabInfo.displayUrl)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order url, title, favicon, isTranslatePage, readerCoverIndex,
        // displayUrl with multiplier 31. A null favicon or readerCoverIndex contributes 0.
        int hash = HashHelper.combine(this.url.hashCode() * 31, this.title, 31);
        Bitmap bitmap = this.favicon;
        int combineBoolean = b0_2.f((hash + (bitmap == null ? 0 : bitmap.hashCode())) * 31, 31, this.isTranslatePage);
        Integer num = this.readerCoverIndex;
        return this.displayUrl.hashCode() + ((combineBoolean + (num != null ? num.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabInfo(url=");
        sb.append(this.url);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", favicon=");
        sb.append(this.favicon);
        sb.append(", isTranslatePage=");
        sb.append(this.isTranslatePage);
        sb.append(", readerCoverIndex=");
        sb.append(this.readerCoverIndex);
        sb.append(", displayUrl=");
        // StringBuilderExt.finish receives displayUrl and the closing parenthesis, so the output
        // ends with displayUrl followed by ")".
        return StringBuilderExt.finish(sb, this.displayUrl, ")");
    }
}
