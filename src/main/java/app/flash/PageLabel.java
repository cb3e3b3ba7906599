/*
 * Pairs a key with a label. The label must not be null; the key is not checked.
 */
package app.flash;

import q5.Intrinsics;

public final class PageLabel {
    public final String key;
    public final String label;

    public PageLabel(String key, String label) {
        Intrinsics.checkNotNullParameter("label", label);
        this.key = key;
        this.label = label;
    }
}
