/*
 * Each method passes its call on to kotlin.text.StringsKt, apart from concat and coalesce, so
 * results follow that library. The differences from it are a few fixed arguments, a swapped
 * argument order, and one flag-first form that tests the end of the text.
 */
package text;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's kotlin.text.StringsKt under the files' names: the descriptive text.StringUtils
 * (other *.StringUtils imports point here) and, through y5.k_2 and y5.r_2, R8's
 * short names. Where R8 moved the count first (take(2, name)) or the flag first
 * (startsWith(false, s, prefix)), the callers' order is kept. Each hands on to kotlin.text.StringsKt.
 */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** isBlank */
    public static boolean x0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence strip(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim */
    public static CharSequence X0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(chars): the character is cut from both ends. */
    public static String trim(String text, char character) {
        return StringsKt.trim(text, new char[] {character});
    }

    public static String trimChar(String text, char character) {
        return StringsKt.trim(text, new char[] {character});
    }

    /** trimEnd(character) */
    public static String a1(String text, char character) {
        return StringsKt.trimEnd(text, new char[] {character});
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(other, ignoreCase) */
    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char character) {
        return StringsKt.contains(text, character, false);
    }

    /** contains(character) */
    public static boolean l0(CharSequence text, char character) {
        return StringsKt.contains(text, character, false);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String R0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringBefore(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter, missingDelimiterValue) */
    public static String S0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringBefore(delimiter) */
    public static String T0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringBeforeLast('.', missingDelimiterValue): the name without its extension. */
    public static String substringBeforeLast(String text, String missingDelimiterValue) {
        // Unlike StringsKt.substringBeforeLast(text, delimiter), whose second string is the
        // delimiter, here the second string is the fallback and the cut is always at the last '.'.
        // For example, ("a.b.c", "x") gives "a.b", and ("abc", "x") gives "x".
        return StringsKt.substringBeforeLast(text, '.', missingDelimiterValue);
    }

    public static String baseName(String text, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, '.', missingDelimiterValue);
    }

    /** substringBeforeLast('.', missingDelimiterValue) */
    public static String U0(String text, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, '.', missingDelimiterValue);
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String firstChars(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** take(count) */
    public static String W0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    /** firstOrNull() */
    public static Character q0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** indexOf(other, startIndex, ignoreCase) with R8's default mask: bit 2 startIndex, bit 4 ignoreCase. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence text, char character, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, character, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(character, startIndex) with the default mask (ignoreCase is false) */
    public static int indexOf(CharSequence text, char character, int startIndex, int mask) {
        return StringsKt.indexOf(text, character, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset,
            int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String trimPrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removePrefix */
    public static String F0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String trimSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** removeSuffix */
    public static String G0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** removeSurrounding(delimiter) */
    public static String H0(String text, CharSequence delimiter) {
        return StringsKt.removeSurrounding(text, delimiter);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace(oldValue, newValue) */
    public static String f0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace(oldChar, newChar) */
    public static String e0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase), the flag first */
    public static boolean Z(boolean ignoreCase, String text, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase), the flag first */
    public static boolean h0(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** equals(other, ignoreCase), the flag first */
    public static boolean a0(boolean ignoreCase, String text, String other) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** toIntOrNull() */
    public static Integer i0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Sequence lineSequence(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /** lineSequence() */
    public static Sequence C0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /** split(delimiters) */
    public static List M0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters, limit) with R8's default mask: bit 2 ignoreCase, bit 4 limit. */
    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        // This form takes no ignoreCase argument, so mask bit 2 has no effect and the split is
        // always case-sensitive. A limit is still used unless bit 4 is set.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(delimiters, limit) with R8's default mask */
    public static List L0(CharSequence text, String[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }

    /** trimIndent() */
    public static String V(String text) {
        return StringsKt.trimIndent(text);
    }

    /** a string template of two parts */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    // ---- the flag-first forms (StringsKt's startsWith, endsWith, equals with ignoreCase), as
    // text.StringMatchUtilsKt and the other *.StringMatchUtilsKt names write them

    public static boolean equals(boolean ignoreCase, String text, String other) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equalsIgnoreCase(boolean ignoreCase, String text, String other) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean sameText(boolean ignoreCase, String text, String other) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithPrefix(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(boolean ignoreCase, String text, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** The flag-first form is endsWith: "old_report.pdf" matches "report.pdf". */
    public static boolean contains(boolean ignoreCase, String text, String suffix) {
        // Unlike StringsKt.contains, which matches anywhere in the text, this matches only at the
        // end. "report.pdf.bak" does not match "report.pdf".
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** startsWith(prefix, startIndex, ignoreCase) */
    public static boolean startsWithAt(String text, int startIndex, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    /** regionMatches: text's region at thisOffset against other's at otherOffset */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceChars(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceOnce(String text, String oldValue, String newValue) {
        return StringsKt.replaceFirst(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toIntOrNull() under the name app/reader2 ItemMapper kind 5 calls it by (a regex match's digits). */
    public static Integer convert(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** padStart(length), the length first */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, ' ');
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** replace(oldValue, newValue): every occurrence of the token */
    public static String replaceToken(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** text ?: fallback */
    public static String coalesce(String text, String fallback) {
        return text != null ? text : fallback;
    }
}
