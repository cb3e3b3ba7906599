/*
 * Settings for a text-fetching service identified by id: batch and text length limits,
 * concurrency, cooldown and a four-argument fetch function. It also decides how a list of texts is
 * joined into one batch, either numbered through ColumnFormatter or plain. separatorLength reports
 * how many extra characters each text adds in that mode.
 */
package app.flash;

import java.util.List;

import app.reader.ui2.ColumnFormatter;
import collections.CollectionUtils2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.Regex;

public final class FootnoteText {
    // Double-bracketed reference number such as [[12]], also with full-width brackets.
    public static final Regex markerRegex = new Regex("[\\[\uff3b\u3010]{2}\\s*(\\d+)\\s*[\\]\uff3d\u3011]{2}");
    /**
     * Matches a line break together with any whitespace on either side of it.
     */
    public static final Regex whitespaceRegex = new Regex("\\s*\\n\\s*");
    public final String id;
    public final int maxBatchLength;
    public final int maxTextLength;
    public final int concurrency;
    public final int minBatchLength;
    public final boolean numberedBatch;
    public final long cooldownMs;
    public final FunctionReference fetchFn;

    public FootnoteText(String id, int maxBatchLength, int maxTextLength, int concurrency, int minBatchLength,
            boolean numberedBatch, long cooldownMs, Function4 fetchFn) {
        this.id = id;
        this.maxBatchLength = maxBatchLength;
        this.maxTextLength = maxTextLength;
        this.concurrency = concurrency;
        this.minBatchLength = minBatchLength;
        this.numberedBatch = numberedBatch;
        this.cooldownMs = cooldownMs;
        // The Function4 is stored as a FunctionReference, so any Function4 that is not a function
        // reference fails this cast with ClassCastException.
        this.fetchFn = (FunctionReference) fetchFn;
    }

    /**
     * A numbered batch adds 9 characters to each text, a plain one 1.
     */
    public final int separatorLength() {
        if (numberedBatch) {
            return 9;
        }
        return 1;
    }

    public final String joinBatch(List lines) {
        if (numberedBatch) {
            // Numbered mode joins the indexed values, each formatted through ColumnFormatter, one
            // per line.
            return CollectionUtils2.joinToString(kotlin.collections.CollectionsKt.withIndex(lines), "\n", null, null,
                    new ColumnFormatter(17), 30);
        }
        // Plain mode joins the lines as they are with a newline between them, so each text adds
        // the single character that separatorLength reports.
        return CollectionUtils2.joinToString(lines, "\n", null, null, null, 62);
    }
}
