package app.download;

import android.speech.tts.Voice;

import q5.Intrinsics;

import io.github.edsuns.adfilter.Filter;

import app.util2.ArchiveViewUtil;
import zaltero.RankComparator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import text.StringBuilderExt;

import text.StringUtils;

/**
 * Each kind pairs a primary comparison from the delegate with a tie-breaking key. The kind fixes
 * the delegate's required type, so a mismatch throws ClassCastException only when compare runs.
 * Built here: kinds 9 and 10 (the ad filter's subscriptions, in preset order, then by name), 15
 * (strings by the delegate's rank, then by name ignoring case: the emulator menu's licence assets) and 16
 * and 17 (the read-aloud voices: by rank, then locale name, then voice name); the others wait in pending/ as ChainedComparator.2.java.
 */
public final class ChainedComparator implements Comparator {
  public final int kind;
  public final Object delegate;

  public ChainedComparator(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final int compare(Object o, Object o1) {
    int nullable;
    switch (kind) {
      case 9:
        Map map = (Map) delegate;
        // A filter whose a has no map entry sorts after all mapped ones.
        Integer num = (Integer) map.get(((Filter) o).a);
        if (num == null) {
          num = Integer.valueOf(Integer.MAX_VALUE);
        }
        Integer num2 = (Integer) map.get(((Filter) o1).a);
        if (num2 == null) {
          num2 = Integer.valueOf(Integer.MAX_VALUE);
        }
        return ArchiveViewUtil.compareNullable(num, num2);
      case 10:
        nullable = ((ChainedComparator) delegate).compare(o, o1);
        if (nullable == 0) {
          Filter filter = (Filter) o;
          // A blank b falls back to a. Lower-casing with Locale.ROOT keeps the order independent
          // of the device locale.
          String str = filter.b;
          if (StringUtils.isBlank(str)) {
            str = filter.a;
          }
          Locale locale = Locale.ROOT;
          String lowerCase = StringBuilderExt.toLowerCase(locale, "ROOT", str, locale, "toLowerCase(...)");
          Filter filter2 = (Filter) o1;
          String str2 = filter2.b;
          if (StringUtils.isBlank(str2)) {
            str2 = filter2.a;
          }
          String lowerCase2 = str2.toLowerCase(locale);
          Intrinsics.checkResultNotNull("toLowerCase(...)", lowerCase2);
          nullable = ArchiveViewUtil.compareNullable(lowerCase, lowerCase2);
        }
        return nullable;
      case 15:
        RankComparator stringComparator = (RankComparator) delegate;
        nullable = stringComparator.compare(o, o1);
        if (nullable == 0) {
          // The tie-break ignores case, using Locale.ROOT.
          String str4 = (String) o;
          Locale locale4 = Locale.ROOT;
          String lowerCase7 = str4.toLowerCase(locale4);
          Intrinsics.checkResultNotNull("toLowerCase(...)", lowerCase7);
          String lowerCase8 = ((String) o1).toLowerCase(locale4);
          Intrinsics.checkResultNotNull("toLowerCase(...)", lowerCase8);
          nullable = ArchiveViewUtil.compareNullable(lowerCase7, lowerCase8);
        }
        return nullable;
      case 16:
        RankComparator voiceComparator = (RankComparator) delegate;
        nullable = voiceComparator.compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                ((Voice) o).getLocale().getDisplayName(),
                ((Voice) o1).getLocale().getDisplayName())
            : nullable;
      case 17:
        nullable = ((ChainedComparator) delegate).compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(((Voice) o).getName(), ((Voice) o1).getName())
            : nullable;
      default:
        throw new UnsupportedOperationException("ChainedComparator kind " + kind + " waits in ChainedComparator.2.java");
    }
  }
}
