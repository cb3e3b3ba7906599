/*
 * Value key describing one request by method, document and navigation flags, generation and time;
 * equals, hashCode and toString each use all five fields, so keys that differ in any field are not
 * equal.
 */
package app.flash;

import app.controls.ComposeNodeInserter;
import text.StringBuilderExt;

public final class RequestKey {
    public final boolean document;
    public final long generation;
    public final String method;
    public final boolean navigation;
    public final long time;

    public RequestKey(String str, boolean z, boolean z2, long j, long j2) {
        this.method = str;
        this.document = z;
        this.navigation = z2;
        this.generation = j;
        this.time = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey requestKey = (RequestKey) obj;
        // A null method in this key throws here; the other four fields are compared by value.
        return this.method.equals(requestKey.method) && this.document == requestKey.document && this.navigation == requestKey.navigation && this.generation == requestKey.generation && this.time == requestKey.time;
    }

    public final int hashCode() {
        // Starts from method.hashCode() * 31, folds in document, navigation and generation in that
        // order through the ComposeNodeInserter helpers with factor 31, then adds
        // Long.hashCode(time).
        return Long.hashCode(this.time) + ComposeNodeInserter.hashLong(ComposeNodeInserter.hashBoolean(ComposeNodeInserter.hashBoolean(this.method.hashCode() * 31, 31, this.document), 31, this.navigation), 31, this.generation);
    }

    public final String toString() {
        String str = this.method;
        boolean z = this.document;
        boolean z2 = this.navigation;
        long j = this.generation;
        long j2 = this.time;
        StringBuilder sb = new StringBuilder("Request(method=");
        sb.append(str);
        sb.append(", document=");
        sb.append(z);
        sb.append(", navigation=");
        sb.append(z2);
        sb.append(", generation=");
        sb.append(j);
        sb.append(", time=");
        // The time value and the closing ")" go to StringBuilderExt.appendLongAndBuild, which
        // returns the finished text.
        return StringBuilderExt.appendLongAndBuild(sb, j2, ")");
    }
}
