/*
 * Value object for one list entry with a package name, a title, a subtitle and a selected flag.
 * Its equality, hashing and text form are written out by hand over all four fields.
 */
package app.reader.ui;

import app.util.HashHelper;
import text.StringBuilderExt;
import q5.Intrinsics;

public final class TtsEngineItem {
    public final String packageName;
    public final String title;
    public final String subtitle;
    public final boolean selected;

    public TtsEngineItem(String packageName, String title, String subtitle, boolean selected) {
        // Only subtitle is null-checked; packageName and title are stored as given.
        Intrinsics.checkNotNullParameter("subtitle", subtitle);
        this.packageName = packageName;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtsEngineItem)) {
            return false;
        }
        TtsEngineItem ttsEngineItem = (TtsEngineItem) obj;
        // Two items are equal only when all four fields match, so a selected and an unselected
        // copy of the same entry are not equal.
        return Intrinsics.areEqual(this.packageName, ttsEngineItem.packageName) && Intrinsics.areEqual(this.title, ttsEngineItem.title) && Intrinsics.areEqual(this.subtitle, ttsEngineItem.subtitle) && this.selected == ttsEngineItem.selected;
    }

    @Override
    public final int hashCode() {
        // packageName's hashCode() is called directly, so packageName must be non-null before
        // hashing, while equals accepts null through areEqual. title and subtitle go through
        // HashHelper.combine instead.
        return Boolean.hashCode(this.selected) + HashHelper.combine(HashHelper.combine(this.packageName.hashCode() * 31, this.title, 31), this.subtitle, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuaralioReaderTtsEngineItem(packageName=");
        sb.append(this.packageName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", selected=");
        return StringBuilderExt.appendEndBoolean(")", sb, this.selected);
    }
}
