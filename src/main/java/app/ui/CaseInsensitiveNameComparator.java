/*
 * Orders DocumentFile entries by name, ignoring case. Each name is lower-cased with Locale.ROOT,
 * so the order doesn't depend on the device locale, and a missing name stays null for
 * compareNullable to place.
 */
package app.ui;

import java.util.Comparator;
import java.util.Locale;
import androidx.documentfile.provider.DocumentFile;
import q5.Intrinsics;
import app.util2.ArchiveViewUtil;

public final class CaseInsensitiveNameComparator implements Comparator<DocumentFile> {
    @Override
    public final int compare(DocumentFile namedItem, DocumentFile namedItem2) {
        String name;
        String name2;
        String name3 = namedItem.getName();
        if (name3 != null) {
            // For example, "Zeta" and "alpha" compare as "zeta" and "alpha", so alpha sorts first.
            name = name3.toLowerCase(Locale.ROOT);
            Intrinsics.checkExpression("toLowerCase(...)", name);
        } else {
            name = null;
        }
        String name4 = namedItem2.getName();
        if (name4 != null) {
            name2 = name4.toLowerCase(Locale.ROOT);
            Intrinsics.checkExpression("toLowerCase(...)", name2);
        } else {
            name2 = null;
        }
        return ArchiveViewUtil.compareNullable(name, name2);
    }
}
