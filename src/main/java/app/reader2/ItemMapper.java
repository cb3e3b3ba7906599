/*
 * A family of small one-argument functions in one Function1 class; the variant set at construction
 * picks which function apply2 runs. The variants cover predicates, field selectors, string
 * escaping and text extraction for chapter parts, chapters and controller keys. Other code
 * combines them with sequences: ScrollRestoreTask flattens lists with variant 6 and keeps
 * non-negative values with variant 7, ZipArchiveLoader drops directories with variant 2, and
 * variant 15 builds its text from variant 23. Each case casts its argument to the type it expects,
 * so using the wrong variant for an input fails with ClassCastException.
 */
package app.reader2;

import app.controls2.ArrowKey;
import app.controls2.ControllerKey;
import app.emulator.callbacks.Function1;
import kotlin.text.StringsKt;
import collections.CollectionUtils2;
import collections.ListUtils;
import kotlin.Pair;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import org.jsoup.Jsoup;
import q5.Intrinsics;
import text.StringBuilderExt;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import org.json.JSONObject;

public final class ItemMapper implements Function1 {
    /**
     * Any value outside 0 to 28, negatives included, reaches the default case, which returns the
     * key's label just as variant 28 does.
     */
    public final int variant;

    @Override
    public final Object apply2(Object obj) {
        switch (this.variant) {
            case 0:
                ManifestItem manifestItem = (ManifestItem) obj;
                // Tests the media type for the text image; the first argument is passed to
                // StringUtils.contains as given.
                return StringUtils.contains(false, manifestItem.mediaType, "image");
            case 1:
                Image image = (Image) obj;
                return image.absPath;
            case 2:
                // Used by ZipArchiveLoader, whose filter drops entries for which this returns
                // true.
                return Boolean.valueOf(((ZipEntry) obj).isDirectory());
            case 3:
                TextReaderChapter textReaderChapter = (TextReaderChapter) obj;
                Intrinsics.checkNotNullParameter("chapter", textReaderChapter);
                // Backslashes are escaped before quotes, so the backslashes added for quotes are
                // not doubled. An anchor a"b becomes "a\"b", wrapped in quotes.
                return StringBuilderExt.concat("\"", StringUtils.replace(StringUtils.replace(textReaderChapter.anchor, "\\", "\\\\"), "\"", "\\\""), "\"");
            case 4:
                MatchResult regexMatch = (MatchResult) obj;
                Intrinsics.checkNotNullParameter("it", regexMatch);
                String matchedText = regexMatch.getValue();
                try {
                    if (StringsKt.toFloatOrNull(matchedText) != null) {
                        // toFloatOrNull checks the text first, so parseFloat normally does not
                        // throw; if it does, the catch returns null.
                        return Float.valueOf(Float.parseFloat(matchedText));
                    }
                    return null;
                } catch (NumberFormatException unused) {
                    return null;
                }
            case 5:
                MatchResult regexMatch2 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter("match", regexMatch2);
                return StringUtils.convert(regexMatch2.getValue());
            case 6:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter("it", list);
                // Turns each inner list into a sequence so that FlatteningSequence can walk it.
                return CollectionUtils2.asSequence(list);
            case 7:
                // Zero is kept: 0 passes and -1 does not.
                return Boolean.valueOf(((Integer) obj).intValue() >= 0);
            case 8:
                TextReaderChapter textReaderChapter2 = (TextReaderChapter) obj;
                Intrinsics.checkNotNullParameter("it", textReaderChapter2);
                // JSONObject.quote adds the surrounding quotes and escapes the string for JSON,
                // unlike variants 3 and 25, which escape only backslashes and quotes.
                String quote = JSONObject.quote(textReaderChapter2.anchor);
                Intrinsics.checkNotNullExpressionValue("quote(...)", quote);
                return quote;
            case 9:
                NativeTextReaderPage nativeTextReaderPage = (NativeTextReaderPage) obj;
                Intrinsics.checkNotNullParameter("page", nativeTextReaderPage);
                // Wraps the page's HTML, unchanged, in a div carrying the native-page class.
                return StringBuilderExt.appendAndBuild(new StringBuilder("<div class=\"quaralio-native-page\">"), nativeTextReaderPage.html, "</div>");
            case 10:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str2);
                return StringUtils.trim(str2).toString();
            case 11:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str7);
                return Boolean.valueOf(!StringUtils.isBlank(str7));
            case 12:
                ChapterPart chapterPart = (ChapterPart) obj;
                Intrinsics.checkNotNullParameter("part", chapterPart);
                // Parses the part body as HTML and returns its text without the markup; variants
                // 13, 14 and 23 do the same.
                String text = Jsoup.parse(chapterPart.body, "").text();
                Intrinsics.checkNotNullExpressionValue("text(...)", text);
                return text;
            case 13:
                ChapterPart chapterPart2 = (ChapterPart) obj;
                Intrinsics.checkNotNullParameter("part", chapterPart2);
                String text2 = Jsoup.parse(chapterPart2.body, "").text();
                Intrinsics.checkNotNullExpressionValue("text(...)", text2);
                return text2;
            case 14:
                ChapterPart chapterPart3 = (ChapterPart) obj;
                Intrinsics.checkNotNullParameter("part", chapterPart3);
                String text3 = Jsoup.parse(chapterPart3.body, "").text();
                Intrinsics.checkNotNullExpressionValue("text(...)", text3);
                return text3;
            case 15:
                String[] strArr = new String[2];
                Chapter chapter = (Chapter) obj;
                Intrinsics.checkNotNullParameter("chapter", chapter);
                // Part texts come from variant 23; they are joined with newlines and then trimmed
                // as a whole.
                String partsText = StringUtils.trim(CollectionUtils2.joinToString(chapter.parts, "\n", null, null, new ItemMapper(23), 30)).toString();
                strArr[0] = chapter.title;
                strArr[1] = partsText;
                // title and body text, blank ones left out
                ArrayList arrayList = new ArrayList();
                for (Object item : ListUtils.listOf(strArr)) {
                    if (!StringUtils.isBlank((String) item)) {
                        arrayList.add(item);
                    }
                }
                // A blank title leaves just the body text. If both are blank, the result is an
                // empty string.
                return CollectionUtils2.joinToString(arrayList, "\n", null, null, null, 62);
            case 16:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str3);
                return StringUtils.trim(str3).toString();
            case 17:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str8);
                return Boolean.valueOf(!StringUtils.isBlank(str8));
            case 18:
                TextChapterCandidate textChapterCandidate = (TextChapterCandidate) obj;
                Intrinsics.checkNotNullParameter("it", textChapterCandidate);
                return textChapterCandidate.number;
            case 19:
                Pair consoleEntry = (Pair) obj;
                Intrinsics.checkNotNullParameter("<destruct>", consoleEntry);
                String str4 = (String) consoleEntry.getSecond();
                Regex regex = new Regex(EpubReaderController.HEADING_REGEX);
                regex.getClass();
                Intrinsics.checkNotNullParameter("input", str4);
                Matcher matcher = regex.toPattern().matcher(str4);
                Intrinsics.checkNotNullExpressionValue("matcher(...)", matcher);
                // The whole string must match, and a partial match gives null. The result is the
                // first capture group, trimmed, or null when there is no such group.
                MatchResult headingMatch = regex.matchEntire(str4);
                if (headingMatch == null) {
                    return null;
                }
                String str5 = (String) CollectionUtils2.getOrNull(1, headingMatch.getGroupValues());
                if (str5 == null) {
                    return null;
                }
                return StringUtils.trim(str5).toString();
            case 20:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str6);
                int length = str6.length();
                // Accepts lengths 2 through 80: 80 passes, while 81 and 1 do not.
                return Boolean.valueOf(2 <= length && length < 81);
            case 21:
                Pair consoleEntry2 = (Pair) obj;
                Intrinsics.checkNotNullParameter("<destruct>", consoleEntry2);
                int length2 = ((String) consoleEntry2.getSecond()).length();
                // Same 2-to-80 bound as variant 20, applied to the Pair's second string.
                return Boolean.valueOf(2 <= length2 && length2 < 81);
            case 22:
                return Character.valueOf(Character.toLowerCase(((Character) obj).charValue()));
            case 23:
                ChapterPart chapterPart4 = (ChapterPart) obj;
                Intrinsics.checkNotNullParameter("part", chapterPart4);
                String text4 = Jsoup.parse(chapterPart4.body, "").text();
                Intrinsics.checkNotNullExpressionValue("text(...)", text4);
                return text4;
            case 24:
                // Gives two lowercase, zero-padded hex digits per byte. A Byte of 10 gives 0a and
                // -1 gives ff, because the formatter treats bytes as unsigned.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 25:
                TextReaderChapter textReaderChapter3 = (TextReaderChapter) obj;
                Intrinsics.checkNotNullParameter("chapter", textReaderChapter3);
                return StringBuilderExt.concat("\"", StringUtils.replace(StringUtils.replace(textReaderChapter3.anchor, "\\", "\\\\"), "\"", "\\\""), "\"");
            case 26:
                char charValue = ((Character) obj).charValue();
                // True when the char lies in one of three fixed ranges, lower bounds inclusive and
                // upper bounds exclusive: 13312 passes and 19904 fails.
                return Boolean.valueOf((13312 <= charValue && charValue < 19904) || (19968 <= charValue && charValue < 40960) || (63744 <= charValue && charValue < 64256));
            case 27:
                ControllerKey controllerKey = (ControllerKey) obj;
                Intrinsics.checkNotNullParameter("key", controllerKey);
                // A binding with a display name wins; otherwise the key's own label is used.
                ArrowKey binding = controllerKey.findBinding();
                String label;
                if (binding != null) {
                    label = binding.displayName;
                    if (label != null) {
                        return label;
                    }
                }
                label = controllerKey.label();
                // Arrow-glyph labels become the words Left, Up, Right and Down; any other label is
                // returned unchanged.
                switch (label) {
                    case "\u2190":
                        label = "Left";
                        break;
                    case "\u2191":
                        label = "Up";
                        break;
                    case "\u2192":
                        label = "Right";
                        break;
                    case "\u2193":
                        label = "Down";
                        break;
                    default:
                        break;
                }
                return label;
            case 28:
                ControllerKey controllerKey2 = (ControllerKey) obj;
                Intrinsics.checkNotNullParameter("it", controllerKey2);
                return controllerKey2.label();
            default:
                ControllerKey controllerKey3 = (ControllerKey) obj;
                Intrinsics.checkNotNullParameter("it", controllerKey3);
                return controllerKey3.label();
        }
    }

    public ItemMapper(int i) {
        this.variant = i;
    }
}
