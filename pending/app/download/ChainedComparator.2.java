/*
 * Orders items of several kinds by running a delegate comparison first and, only when it reports a
 * tie, comparing a key read from the items themselves. The kind field chooses both the delegate
 * type and the item type that compare casts to. Cases 0, 4, 7 and the default delegate to another
 * ChainedComparator, so comparators nest, with a fresh tie-breaker at each level. Cases 3 and 8
 * use no comparator at all: they rank by list position or by button state and child index.
 */
package app.download;

import android.speech.tts.Voice;

import app.browser.callbacks.HistoryEntry;
import app.reader.ui.HistoryScreenKt;
import app.reader.ui.ItemOrderComparator;
import app.reader.ui2.DocumentComparator;
import app.reader.ui2.LocalDocumentItem;
import app.storage.SortComparator;
import app.storage.TimestampedEntry;
import app.util2.ArchiveViewUtil;


import q5.Intrinsics;

import kotlin.collections.IndexedValue;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.github.edsuns.adfilter.Filter;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import listing.ListEntry;

import ordering.SortKey;

import speech.EngineInfo;

import text.StringBuilderExt;

import text.StringUtils;

import zaltero.RankComparator;

/**
 * The kinds of ChainedComparator other than 9, 10, 15, 16 and 17 (in the build).
 *
 * Each kind pairs a primary comparison from the delegate with a tie-breaking key. The kind fixes
 * the delegate's required type, so a mismatch throws ClassCastException only when compare runs.
 * Kinds above 18 take the default branch.
 */
public final class ChainedComparator implements Comparator {
  /**
   * Chooses the branch in compare; only the constructors set it.
   */
  public final int kind;
  /**
   * Held as Object because its type depends on kind: a comparator for most kinds, a List of
   * normalized hosts for kind 3, and a MaterialButtonToggleGroup for kind 8.
   */
  public final Object delegate;

  public ChainedComparator(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Shorthand for kind 6: any Comparator gives the primary order, and ListEntry keys break ties.
   */
  public ChainedComparator(Comparator delegate) {
    this.kind = 6;
    this.delegate = delegate;
  }

  @Override
  public final int compare(Object o, Object o1) {
    // Holds the primary result; a nonzero value is returned as is, so each tie-break key only
    // orders items the delegate treats as equal.
    int nullable;
    switch (kind) {
      case 0:
        nullable = ((ChainedComparator) delegate).compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                ((ShortcutCandidate) o).host, ((ShortcutCandidate) o1).host)
            : nullable;
      // The lastVisited arguments are swapped, o1 before o, so ties sort in the reverse of
      // compareNullable's order; for values 5 and 9 the call is compareNullable(9, 5).
      case 1:
        nullable = ((OrderedComparator) delegate).compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                Long.valueOf(((ShortcutCandidate) o1).lastVisited),
                Long.valueOf(((ShortcutCandidate) o).lastVisited))
            : nullable;
      // The tie-break casts each item's second value to Comparable, so a value that does not
      // implement it throws ClassCastException here.
      case 2:
        nullable = ((OrderedComparator) delegate).compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                (Comparable) ((a5.i_2) o).second, (Comparable) ((a5.i_2) o1).second)
            : nullable;
      // Ranks each history entry by the index of its normalized host in the delegate list;
      // unlisted hosts all share Integer.MAX_VALUE, above any real index. With list [x, y], an
      // entry on y ranks 1 and one on z ranks MAX_VALUE; there is no further tie-break.
      case 3:
        String normalizeHost = HistoryScreenKt.normalizeHost(((HistoryEntry) o).getUrl());
        List list = (List) delegate;
        int indexOf = list.indexOf(normalizeHost);
        Integer rank = indexOf >= 0 ? Integer.valueOf(indexOf) : Integer.valueOf(Integer.MAX_VALUE);
        int indexOf2 = list.indexOf(HistoryScreenKt.normalizeHost(((HistoryEntry) o1).getUrl()));

        return ArchiveViewUtil.compareNullable(
            rank,
            indexOf2 >= 0 ? Integer.valueOf(indexOf2) : Integer.valueOf(Integer.MAX_VALUE));
      // Tie-break on timestamp with o1 first, the same swapped order as case 1.
      case 4:
        nullable = ((ChainedComparator) delegate).compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                Long.valueOf(((HistoryEntry) o1).timestamp), Long.valueOf(((HistoryEntry) o).timestamp))
            : nullable;
      // Ties fall back to the IndexedValue indexes, o before o1.
      case 5:
        nullable = ((ItemOrderComparator) delegate).compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                Integer.valueOf(((IndexedValue) o).getIndex()), Integer.valueOf(((IndexedValue) o1).getIndex()))
            : nullable;
      case 6:
        Comparator comparator = (Comparator) delegate;
        nullable = comparator.compare(o, o1);
        if (nullable == 0) {
          SortKey key = ((ListEntry) o).key;
          SortKey otherKey = ((ListEntry) o1).key;
          nullable = SortKey.COMPARATOR.compare(key, otherKey);
        }
        return nullable;
      case 7:
        nullable = ((ChainedComparator) delegate).compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                Integer.valueOf(((ListEntry) o).index), Integer.valueOf(((ListEntry) o1).index))
            : nullable;
      // Buttons compare by the boolean field v, then by pressed state, with Boolean order putting
      // false before true; only when both match does each button's child index in the group
      // decide.
      case 8:
        MaterialButton materialButton = (MaterialButton) o;
        MaterialButton materialButton2 = (MaterialButton) o1;
        boolean z = materialButton.v;
        nullable = Boolean.valueOf(z).compareTo(Boolean.valueOf(materialButton2.v));
        if (nullable == 0) {
          nullable =
              Boolean.valueOf(materialButton.isPressed())
                  .compareTo(Boolean.valueOf(materialButton2.isPressed()));
          if (nullable == 0) {

            MaterialButtonToggleGroup materialButtonToggleGroup =
                (MaterialButtonToggleGroup) delegate;
            nullable =
                Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton))
                    .compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
          }
        }
        return nullable;
      case 11:
        DocumentComparator documentComparator = (DocumentComparator) delegate;
        nullable = documentComparator.compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                Integer.valueOf(((IndexedValue) o).getIndex()), Integer.valueOf(((IndexedValue) o1).getIndex()))
            : nullable;
      // On a tie, o1's file name is lowercased with Locale.US, which does not follow the device
      // locale, and o's name goes through StringBuilderExt.toLowerCase with the same locale before
      // the two are compared.
      case 12:
        DocumentComparator fileComparator = (DocumentComparator) delegate;
        nullable = fileComparator.compare(o, o1);
        if (nullable == 0) {
          File file = (File) o;
          String name = file.getName();
          Intrinsics.checkResultNotNull("getName(...)", name);
          Locale locale2 = Locale.US;
          String lowerCase3 = StringBuilderExt.toLowerCase(locale2, "US", name, locale2, "toLowerCase(...)");
          File file2 = (File) o1;
          String name2 = file2.getName();
          Intrinsics.checkResultNotNull("getName(...)", name2);
          String lowerCase4 = name2.toLowerCase(locale2);
          Intrinsics.checkResultNotNull("toLowerCase(...)", lowerCase4);
          nullable = ArchiveViewUtil.compareNullable(lowerCase3, lowerCase4);
        }
        return nullable;
      // Same case-folded tie-break as kind 12, applied to the name field of LocalDocumentItem.
      case 13:
        DocumentComparator itemComparator = (DocumentComparator) delegate;
        nullable = itemComparator.compare(o, o1);
        if (nullable == 0) {
          LocalDocumentItem localDocumentItem = (LocalDocumentItem) o;
          String str3 = localDocumentItem.name;
          Locale locale3 = Locale.US;
          String lowerCase5 = StringBuilderExt.toLowerCase(locale3, "US", str3, locale3, "toLowerCase(...)");
          String lowerCase6 = ((LocalDocumentItem) o1).name.toLowerCase(locale3);
          Intrinsics.checkResultNotNull("toLowerCase(...)", lowerCase6);
          nullable = ArchiveViewUtil.compareNullable(lowerCase5, lowerCase6);
        }
        return nullable;
      // Ties sort on TimestampedEntry.timestamp with o1 first, the swapped order used by kinds 1
      // and 4.
      case 14:
        SortComparator sortComparator = (SortComparator) delegate;
        nullable = sortComparator.compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                Long.valueOf(((TimestampedEntry) o1).timestamp), Long.valueOf(((TimestampedEntry) o).timestamp))
            : nullable;
      // Engine entries break ties on label here, while the default branch uses name.
      case 18:
        RankComparator engineComparator = (RankComparator) delegate;
        nullable = engineComparator.compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                ((EngineInfo) o).label, ((EngineInfo) o1).label)
            : nullable;
      // Every kind without its own case arrives here, so the delegate must be a ChainedComparator
      // and both items EngineInfo.
      default:
        nullable = ((ChainedComparator) delegate).compare(o, o1);
        return nullable == 0
            ? ArchiveViewUtil.compareNullable(
                ((EngineInfo) o).name, ((EngineInfo) o1).name)
            : nullable;
    }
  }
}
