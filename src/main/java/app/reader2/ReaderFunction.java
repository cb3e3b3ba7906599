/*
 * A one-argument function for the reader, chosen by kind. Kind 0 turns a NativeTextReaderLine into
 * an HTML div, kind 1 tests whether a character counts as whitespace, and any other kind maps a
 * chapter index to its page count.
 */
package app.reader2;

public final class ReaderFunction implements p5.c_2 {

    public final int kind;
    public final EpubReaderController reader;

    public ReaderFunction(EpubReaderController reader, int i) {
        this.kind = i;
        this.reader = reader;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                // Renders one native text line as a div, with optional TTS range attributes.
                NativeTextReaderLine line = (NativeTextReaderLine) obj;
                q5.j_2.f("this$0", reader);
                q5.j_2.f("line", line);

                // Title lines and body lines get different CSS classes, so styling can tell them
                // apart.
                String titleClass = line.title ? "quaralio-native-title" : "quaralio-native-line";

                String paragraphAttrs = "";
                int paragraphStart = line.paragraphStart;
                // The attributes appear only for a non-negative start and an end not below it:
                // start 10 with end 4 emits nothing, while start 0 with end 0 emits both.
                if (paragraphStart >= 0) {
                    int paragraphEnd = line.paragraphEnd;
                    if (paragraphEnd >= paragraphStart) {
                        paragraphAttrs = " data-quaralio-tts-paragraph-start=\"" + paragraphStart + "\" data-quaralio-tts-paragraph-end=\"" + paragraphEnd + "\"";
                    }
                }

                String lineAttrs = "";
                int ttsStart = line.ttsStart;
                if (ttsStart >= 0) {
                    int ttsEnd = line.ttsEnd;
                    if (ttsEnd >= ttsStart) {
                        lineAttrs = " data-quaralio-tts-line-start=\"" + ttsStart + "\" data-quaralio-tts-line-end=\"" + ttsEnd + "\"";
                    }
                }

                // Only the line text is escaped; the attribute values are ints, so they add only
                // digits and a minus sign to the markup.
                String escapedText = app.reader2.EpubReaderController.escapeHtml(line.text);
                return B.P.o("<div class=\"", titleClass, "\"", paragraphAttrs, lineAttrs).append(">").append(escapedText).append("</div>").toString();
            case 1:
                // Whitespace test that also accepts the ideographic space.
                char ch = (Character) obj;
                q5.j_2.f("this$0", reader);
                return a7.u_2.Y(ch) || ch == 12288;
            default:
                int index = (Integer) obj;
                EpubReaderController r = reader;
                q5.j_2.f("this$0", r);
                // A chapter with no ChapterPages entry counts as 0 pages instead of failing.
                ChapterPages chapterPages = r.chapterPagesAt(index);
                if (chapterPages != null) {
                    return chapterPages.pages.size();
                }
                return 0;
        }
    }
}
