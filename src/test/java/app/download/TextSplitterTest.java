/*
 * Exercises TextSplitter.splitIntoSentences, which turns text into TtsTextChunk clips carrying
 * text and a paragraphEnd flag, and isTooLong, the limit every clip must respect. The tests join
 * the clips back together and compare them with the input to show no text is lost. They also check
 * that paragraph ends are marked only at a line break or the end of input, and that short
 * sentences share a clip.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** How the read-aloud player cuts a text into the clips it synthesizes. */
public class TextSplitterTest {
    @Test
    public void escapedLineBreaksEndAParagraphAndAnOverLongSentenceIsCutAtBreaksWithinTheLimit() {
        // The input holds a backslash followed by n, not a newline; the splitter treats that
        // two-character sequence as a line break.
        List<TtsTextChunk> lines = TextSplitter.splitIntoSentences("Dawn came.\\nDusk fell.");
        assertEquals(2, lines.size());
        assertEquals("Dawn came.", lines.get(0).text);
        // Both clips end a paragraph: the first at the escaped break, the second at the end of
        // input.
        assertTrue(lines.get(0).paragraphEnd && lines.get(1).paragraphEnd);

        StringBuilder words = new StringBuilder();
        // 130 words with no punctuation before the final period make one sentence too long for a
        // single clip, so it has to be cut at spaces.
        for (int i = 0; i < 130; i++) {
            words.append("word").append(i).append(' ');
        }
        List<TtsTextChunk> cut = TextSplitter.splitIntoSentences(words.toString().trim() + ".");
        StringBuilder joined = new StringBuilder();
        for (TtsTextChunk chunk : cut) {
            assertFalse(TextSplitter.isTooLong(chunk.text));
            joined.append(chunk.text).append(' ');
        }
        assertTrue(cut.size() > 1);
        // A cut inside a sentence is not a paragraph end; only the last clip carries the flag.
        assertFalse(cut.get(0).paragraphEnd);
        assertTrue(cut.get(cut.size() - 1).paragraphEnd);
        // Joining with single spaces gives back the input, so the cuts fall on spaces and drop
        // nothing but them.
        assertEquals(words.toString().trim() + ".", joined.toString().trim());
    }

    @Test
    public void aLongChineseSentenceIsCutIntoClipsWithinTheWordLimit() {
        StringBuilder sentence = new StringBuilder();
        // 150 CJK characters give no space to cut at, so the clips must be cut inside the run;
        // joining them without separators restores the sentence.
        for (int i = 0; i < 150; i++) {
            sentence.append('字');
        }
        sentence.append('。');
        List<TtsTextChunk> cut = TextSplitter.splitIntoSentences(sentence.toString());
        StringBuilder joined = new StringBuilder();
        for (TtsTextChunk chunk : cut) {
            assertFalse(TextSplitter.isTooLong(chunk.text));
            joined.append(chunk.text);
        }
        assertEquals(sentence.toString(), joined.toString());
    }

    @Test
    public void shortSentencesOfALineShareAClipAndKeepTheSpaceBetweenThem() {
        // Short sentences on one line come back as one clip with their inner space kept; for the
        // Chinese line no space is added between sentences.
        assertEquals("Dawn came. Dusk fell.", TextSplitter.splitIntoSentences("Dawn came. Dusk fell.").get(0).text);
        assertEquals("天亮了。天黑了。", TextSplitter.splitIntoSentences("天亮了。天黑了。").get(0).text);
        assertEquals("Open example.com now.", TextSplitter.splitIntoSentences("Open example.com now.").get(0).text);
    }
}
