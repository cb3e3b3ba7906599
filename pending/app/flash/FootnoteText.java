package app.flash;

import java.util.List;

import app.reader.ui2.ColumnFormatter;
import collections.CollectionUtils2;
import app.emulator.callbacks.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.Regex;

public final class FootnoteText {
    // Double-bracketed reference number such as [[12]], also with full-width brackets.
    public static final Regex footReferencePattern = new Regex("[\\[\uff3b\u3010]{2}\\s*(\\d+)\\s*[\\]\uff3d\u3011]{2}");
    /**
     * Matches one line break together with the whitespace around it.
     */
    public static final Regex escapeRegex = new Regex("\\s*\\n\\s*");
    public final String text;
    public final int firstLine;
    public final int lastLine;
    public final int ascent;
    public final int descent;
    public final boolean vertical;
    public final long id;
    public final FunctionReference function;

    public FootnoteText(String text, int firstLine, int lastLine, int ascent, int descent, boolean vertical, long id,
            Function4 function) {
        this.text = text;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
        this.ascent = ascent;
        this.descent = descent;
        this.vertical = vertical;
        this.id = id;
        this.function = (FunctionReference) function;
    }

    /**
     * Vertical text allows 9, horizontal text 1.
     */
    public final int getFootnoteLimit() {
        if (vertical) {
            return 9;
        }
        return 1;
    }

    public final String joinLines(List lines) {
        if (vertical) {
            // In vertical layout the lines are reversed before joining, so the last line comes out
            // first.
            return CollectionUtils2.joinToString(CollectionUtils2.reversedList(lines), "\n", null, null,
                    new ColumnFormatter(17), 30);
        }
        return CollectionUtils2.joinToString(lines, "\n", null, null, null, 62);
    }
}
