/*
 * An immutable value for one voice choice: four strings that are null-checked on construction plus
 * a selected flag, with equality, hashing and text over all five fields.
 */
package app.reader.ui;

import text.StringBuilderExt;
import app.util.HashHelper;
import checks.NullChecks;

public final class TtsVoiceItem {
    public final String id;
    public final String voiceId;
    public final String title;
    public final String subtitle;
    public final boolean selected;

    /**
     * All four strings are checked before any field is set; nothing here ties id to voiceId, so
     * they may hold different values.
     */
    public TtsVoiceItem(String id, String voiceId, String title, String subtitle, boolean selected) {
        NullChecks.checkNotNullParameter("id", id);
        NullChecks.checkNotNullParameter("voiceId", voiceId);
        NullChecks.checkNotNullParameter("title", title);
        NullChecks.checkNotNullParameter("subtitle", subtitle);
        this.id = id;
        this.voiceId = voiceId;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtsVoiceItem)) {
            return false;
        }
        TtsVoiceItem ttsVoiceItem = (TtsVoiceItem) obj;
        // Two items with the same strings but different selected values are not equal, so a
        // selected and an unselected copy of one voice are distinct values.
        return NullChecks.areEqual(this.id, ttsVoiceItem.id) && NullChecks.areEqual(this.voiceId, ttsVoiceItem.voiceId) && NullChecks.areEqual(this.title, ttsVoiceItem.title) && NullChecks.areEqual(this.subtitle, ttsVoiceItem.subtitle) && this.selected == ttsVoiceItem.selected;
    }

    public final int hashCode() {
        // Starts from id.hashCode() times 31, folds in voiceId, title and subtitle through
        // HashHelper.combine with multiplier 31, then adds Boolean.hashCode(selected).
        return Boolean.hashCode(this.selected) + HashHelper.combine(HashHelper.combine(HashHelper.combine(this.id.hashCode() * 31, this.voiceId, 31), this.title, 31), this.subtitle, 31);
    }

    public final String toString() {
        // Fields appear in declaration order; StringBuilderExt.finishBoolean receives the closing
        // parenthesis, the builder and the selected flag to end the text.
        StringBuilder sb = new StringBuilder("QuaralioReaderTtsVoiceItem(id=");
        sb.append(this.id);
        sb.append(", voiceId=");
        sb.append(this.voiceId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", selected=");
        return StringBuilderExt.finishBoolean(")", sb, this.selected);
    }
}
