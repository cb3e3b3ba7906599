/*
 * Picks one ordering per kind, using swapped arguments to reverse it. Kind 0 sorts
 * ShortcutCandidate by count, largest first. Kind 1 sorts files by absolute path length, longest
 * first. Kind 2 sorts files by last-modified time, oldest first. Any other kind sorts a5.i_2
 * values by their first field, largest first.
 */
package app.download;

import app.util2.ArchiveViewUtil;


import java.io.File;
import java.util.Comparator;

public final class OrderedComparator implements Comparator {
  public final int kind;

  public OrderedComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object o, Object o1) {
    switch (kind) {
      case 0:
        return ArchiveViewUtil.compareNullable(
            ((ShortcutCandidate) o1).count, ((ShortcutCandidate) o).count);
      case 1:
        return ArchiveViewUtil.compareNullable(
            ((File) o1).getAbsolutePath().length(), ((File) o).getAbsolutePath().length());
      case 2:
        return ArchiveViewUtil.compareNullable(
            ((File) o).lastModified(), ((File) o1).lastModified());
      default:
        return ArchiveViewUtil.compareNullable(
            (Comparable) ((a5.i_2) o1).first, (Comparable) ((a5.i_2) o).first);
    }
  }
}
