/*
 * Breaks text for speech into chunks small enough to pass on one at a time. splitIntoSentences
 * normalizes escapes and line endings and splits on newline runs. It cuts each line into sentences
 * at terminal punctuation, then packs the sentences into chunks that isTooLong accepts,
 * hard-splitting any sentence that alone breaks the limits. addIfNotBlank drops empty pieces along
 * the way. extractSegment separately shortens a title-like string to the part before a '|' or '-'.
 */
package app.download;

import app.util2.AppUtils2;

import q5.Intrinsics;

import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import collections.ListUtils;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.text.Regex;
import text.StringUtils;

public abstract class TextSplitter {
  /**
   * Splitting on whole runs means consecutive blank lines produce no run of empty pieces.
   */
  public static final Regex newlinePattern = new Regex("\\n+");
  /**
   * Each match is one run of letters, which isTooLong counts as a word when the text has no CJK
   * characters.
   */
  public static final Regex letterPattern = new Regex("\\p{L}+");

  /**
   * The stored piece is always trimmed, and whitespace-only input adds nothing.
   */
  public static final void addIfNotBlank(String str, ArrayList arrayList) {
    String obj = StringUtils.trim(str).toString();
    if (!StringUtils.isBlank(obj)) {
      arrayList.add(obj);
    }
  }

  /**
   * A chunk is too long past 260 chars or past 120 words. A word is each CJK character if any are
   * present, otherwise each run of letters. So a 200-char English line with 121 letter runs is too
   * long, and 200 CJK characters count 200 words and are too long as well.
   */
  public static final boolean isTooLong(String str) {
    int length;
    if (str.length() > 260) {
      return true;
    }
    String obj = StringUtils.trim(str).toString();
    // Whitespace-only input of up to 260 chars counts zero words and is never too long.
    if (obj.length() == 0) {
      length = 0;
    } else {
      length = 0;
      // Each CJK ideograph, kana or hangul syllable counts as a word.
      for (int i = 0; i < obj.length(); i++) {
        char cCharAt = obj.charAt(i);
        if (('㐀' <= cCharAt && cCharAt < 19904)
            || (19968 <= cCharAt && cCharAt < 40960)
            || ((63744 <= cCharAt && cCharAt < 64256)
                || (12352 <= cCharAt && cCharAt < 12544)
                || (44032 <= cCharAt && cCharAt < 55216))) {
          length++;
        }
      }
      // Without such characters, count runs of letters instead.
      if (length <= 0) {
        kotlin.sequences.Sequence matches = letterPattern.findAll(obj, 0);
        Iterator matchIterator = matches.iterator();
        length = 0;
        while (matchIterator.hasNext()) {
          matchIterator.next();
          length++;
          if (length < 0) {
            ListUtils.throwCountOverflow();
            throw null;
          }
        }
      }
    }
    return length > 120;
  }

  /**
   * Ends a sentence on ASCII '.', '!', '?' and ';' plus several non-ASCII code points. Commas are
   * not included, so they never end a sentence, though the hard split can still cut after them.
   */
  public static final boolean isTerminalPunctuation(char c) {
    return c == 12290
        || c == 65281
        || c == 65311
        || c == '!'
        || c == '?'
        || c == ';'
        || c == 65307
        || c == '.'
        || c == 8230;
  }

  /**
   * Returns chunks in input order. Each chunk carries a flag that is true only for the last chunk
   * of its input line.
   */
  public static final List<TtsTextChunk> splitIntoSentences(String str) {
    Intrinsics.checkParameterNotNull("text", str);
    // Literal escape sequences must become real characters before the remaining backslashes are
    // stripped; stripping first would turn a literal backslash-n into a plain 'n'. CRLF is folded
    // before a lone CR so each Windows line end becomes one newline.
    String normalized =
        StringUtils.replaceChar(
            StringUtils.replaceText(
                StringUtils.replaceText(
                    StringUtils.replaceText(
                        StringUtils.replaceText(
                            StringUtils.replaceText(str, "\\n", "\n"), "\\\"", "\""),
                        "\\t",
                        "\t"),
                    "\\",
                    ""),
                "\r\n",
                "\n"),
            '\r',
            '\n');
    ArrayList<TtsTextChunk> arrayList = new ArrayList<>();
    Iterable<String> lines = newlinePattern.split(normalized, 0);
    ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
    Iterator<String> it = lines.iterator();
    while (it.hasNext()) {
      arrayList2.add(StringUtils.trim(it.next()).toString());
    }
    // After this filter each line is non-empty and trimmed, so a sentence's text can be found
    // again in it with indexOf.
    ArrayList<String> arrayList3 = new ArrayList<>();
    Iterator<String> it2 = arrayList2.iterator();
    while (it2.hasNext()) {
      String next = it2.next();
      if (!StringUtils.isBlank(next)) {
        arrayList3.add(next);
      }
    }
    Iterator it3 = arrayList3.iterator();
    while (true) {
      if (!it3.hasNext()) {
        break;
      }
      String str2 = (String) it3.next();
      ArrayList arrayList4 = new ArrayList<>();
      ArrayList arrayList5 = new ArrayList<>();
      // i scans the line while i2 marks where the current sentence began.
      int i = 0;
      int i2 = 0;
      while (i < str2.length()) {
        char cCharAt = str2.charAt(i);
        // A dot between two digits is a decimal point, not a sentence end.
        boolean decimalPoint =
            cCharAt == '.'
                && i > 0
                && i + 1 < str2.length()
                && Character.isDigit(str2.charAt(i - 1))
                && Character.isDigit(str2.charAt(i + 1));
        if (decimalPoint || !isTerminalPunctuation(cCharAt)) {
          i++;
        } else {
          // A run of further end marks, such as '?!' or '...', stays in the same sentence.
          int i4 = i + 1;
          i = i4;
          while (i < str2.length() && isTerminalPunctuation(str2.charAt(i))) {
            i++;
          }
          // Closing quotes and brackets stay with the sentence they end.
          while (i < str2.length()) {
            char cCharAt2 = str2.charAt(i);
            if (cCharAt2 != '\"'
                && cCharAt2 != '\''
                && cCharAt2 != 8217
                && cCharAt2 != 8221
                && cCharAt2 != 12297
                && cCharAt2 != 12299
                && cCharAt2 != 12301
                && cCharAt2 != 12303
                && cCharAt2 != 12305
                && cCharAt2 != ')'
                && cCharAt2 != ']') {
              break;
            }
            i++;
          }
          // The sentence spans from the last cut through any closing marks, so in 'He said "Go!"
          // Then left' the first sentence is 'He said "Go!"'.
          String strSubstring = str2.substring(i2, i);
          Intrinsics.checkResultNotNull(
                  "substring(...)",
                  strSubstring);
          String obj = StringUtils.trim(strSubstring).toString();
          if (StringUtils.isBlank(obj)) {
            obj = null;
          }
          if (obj != null) {
            arrayList5.add(obj);
          }
          i2 = i;
        }
      }
      // Text after the last end mark, including a whole line with no punctuation, becomes the
      // line's final sentence.
      String strSubstring2 = str2.substring(i2);
      Intrinsics.checkResultNotNull(
              "substring(...)",
              strSubstring2);
      String obj2 = StringUtils.trim(strSubstring2).toString();
      if (StringUtils.isBlank(obj2)) {
        obj2 = null;
      }
      if (obj2 != null) {
        arrayList5.add(obj2);
      }
      ArrayList<String> arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
      Iterator<String> it4 = arrayList5.iterator();
      while (it4.hasNext()) {
        arrayList6.add(StringUtils.trim(it4.next()).toString());
      }
      ArrayList<String> arrayList7 = new ArrayList<>();
      for (String str3 : arrayList6) {
        if (!StringUtils.isBlank(str3)) {
          arrayList7.add(str3);
        }
      }
      Iterator it5 = arrayList7.iterator();
      // str4 is the pending chunk being built, and from is where the previous sentence ended, so
      // each search starts past it and finds sentences in order.
      String str4 = "";
      int from = 0;
      while (it5.hasNext()) {
        String str5 = (String) it5.next();
        // Only space lies between two sentences of the line, so a gap means they were apart.
        int at = str2.indexOf(str5, from);
        // For 'Hi. Yes.' the second sentence is found at 4 while from is 3, so it counts as
        // spaced. Where sentences touch, at equals from and they join with nothing between them.
        boolean spaced = at > from;
        from = at + str5.length();
        // A sentence too long on its own first flushes the pending chunk, which keeps the output
        // in the original order.
        if (isTooLong(str5)) {
          addIfNotBlank(str4, arrayList4);
          ArrayList arrayList8 = new ArrayList();
          String obj3 = StringUtils.trim(str5).toString();
          while (isTooLong(obj3)) {
            // iMin starts at no more than 260 and shrinks until the prefix also holds at most 120
            // words, stopping at 1.
            int iMin = obj3.length();
            if (iMin > 260) {
              iMin = 260;
            }
            while (iMin > 1 && isTooLong(obj3.substring(0, iMin))) {
              iMin--;
            }
            char[] cArr = {12290, 65281, 65311, '!', '?', ';', 65307, '.', 65292, 12289, ',', ' '};
            // Cut after the last break character within the longest prefix that fits both limits.
            int iMin2 = Math.min(iMin, obj3.length()) - 1;
            int i5 = iMin2;
            while (true) {
              // Index 0 is never tested, so each piece is at least one char long. With no break
              // character the cut falls at iMin itself, so a 300-char run without spaces splits
              // into 260 and 40.
              if (i5 <= 0) {
                int iMin3 = Math.min(iMin, obj3.length());
                iMin2 = iMin3 >= 1 ? iMin3 : 1;
                break;
              } else {
                if (ArrayUtils.contains(cArr, obj3.charAt(i5))) {
                  iMin2 = i5 + 1;
                  break;
                }
                i5--;
              }
            }
            // The lower bound of 1 makes every pass shorten obj3, so the loop ends.
            int cut = AppUtils2.coerceInInt(iMin2, 1, obj3.length());
            String strSubstring3 = obj3.substring(0, cut);
            Intrinsics.checkResultNotNull(
                    "substring(...)",
                    strSubstring3);
            arrayList8.add(StringUtils.trim(strSubstring3).toString());
            String strSubstring4 = obj3.substring(cut);
            Intrinsics.checkResultNotNull(
                    "substring(...)",
                    strSubstring4);
            obj3 = StringUtils.trim(strSubstring4).toString();
          }
          if (!StringUtils.isBlank(obj3)) {
            arrayList8.add(obj3);
          }
          Iterator it6 = arrayList8.iterator();
          while (it6.hasNext()) {
            addIfNotBlank((String) it6.next(), arrayList4);
          }
          // Resetting pending means the sentence after a hard-split one starts a new chunk instead
          // of joining the last piece.
          str4 = "";
        } else {
          // Short sentences join the pending chunk while the combined text stays within both
          // limits.
          // Sentences part with a space where the line had space between them.
          String str6 = str4 + (spaced ? " " : "") + str5;
          // With nothing pending, the sentence starts the chunk alone and gets no leading space.
          if (!StringUtils.isBlank(str4)) {
            // When joining would break a limit, the pending chunk is emitted and this sentence
            // starts the next one.
            if (isTooLong(str6)) {
              addIfNotBlank(str4, arrayList4);
              str4 = str5;
            } else {
              str4 = str6;
            }
          } else {
            str4 = str5;
          }
        }
      }
      // Flushes the line's last pending chunk so it is not carried into the next line.
      addIfNotBlank(str4, arrayList4);
      int i6 = 0;
      for (Object obj4 : arrayList4) {
        int i7 = i6 + 1;
        if (i6 < 0) {
          ListUtils.throwIndexOverflow();
          throw null;
        }
        arrayList.add(new TtsTextChunk((String) obj4, i6 == ListUtils.lastIndex(arrayList4)));
        i6 = i7;
      }
    }
    // If no chunk came out, the whole normalized text, trimmed, becomes one chunk flagged true.
    // Blank input gives an empty list.
    if (!arrayList.isEmpty()) {
      return arrayList;
    }
    String obj5 = StringUtils.trim(normalized).toString();
    if (StringUtils.isBlank(obj5)) {
      obj5 = null;
    }
    if (obj5 != null) {
      List listSingletonOf = java.util.Collections.singletonList(new TtsTextChunk(obj5, true));
      return listSingletonOf == null ? EmptyList.INSTANCE : listSingletonOf;
    }

    return EmptyList.INSTANCE;
  }

  /**
   * Keeps the trimmed text before the first '|', and cuts at the first '-' only when there is no
   * '|'. So 'A-B | Site' gives 'A-B' and 'Page - Site' gives 'Page'. Text with neither character
   * is returned untrimmed.
   */
  public static final String extractSegment(String str) {
    if (StringUtils.contains(str, "|", false)) {
      return StringUtils.trim(kotlin.text.StringsKt.substringBefore(str, "|", str)).toString();
    }
    if (StringUtils.contains(str, "-", false)) {
      return StringUtils.trim(kotlin.text.StringsKt.substringBefore(str, "-", str)).toString();
    }
    return str;
  }
}
