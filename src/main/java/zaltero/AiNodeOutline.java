/*
 * Holds one outline entry as four strings and gives it value equality, a hash and a readable form.
 * The bitmask constructor is the one a deserializer calls, and any field whose bit is clear
 * becomes the empty string.
 */
package zaltero;

import app.util.HashHelper;

/**
 * One visible semantic element of a page in its redacted outline: tag, role, accessible name and
 * text. Fields missing from the input are "".
 */
@kotlinx.serialization.Serializable
public final class AiNodeOutline {
    public static final AiNodeOutlineCompanion Companion = new AiNodeOutlineCompanion();
    public final String tag;
    public final String role;
    public final String name;
    public final String text;

    /**
     * Bits 1, 2, 4 and 8 mark tag, role, name and text as present; for example seen = 5 keeps tag
     * and name and sets role and text to "".
     */
    public AiNodeOutline(int seen, String tag, String role, String name, String text) {
        this.tag = (seen & 1) == 0 ? "" : tag;
        this.role = (seen & 2) == 0 ? "" : role;
        this.name = (seen & 4) == 0 ? "" : name;
        this.text = (seen & 8) == 0 ? "" : text;
    }

    public AiNodeOutline(String tag, String role, String name, String text) {
        // 15 has all four bits set, so each argument is kept as passed.
        this(15, tag, role, name, text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiNodeOutline)) {
            return false;
        }
        AiNodeOutline other = (AiNodeOutline) obj;
        return tag.equals(other.tag) && role.equals(other.role) && name.equals(other.name) && text.equals(other.text);
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares: tag, role and name are folded
        // through HashHelper.combine with multiplier 31, then the text's hash is added.
        return text.hashCode() + HashHelper.combine(HashHelper.combine(tag.hashCode() * 31, role, 31), name, 31);
    }

    @Override
    public final String toString() {
        return "AiNodeOutline(tag=" + tag + ", role=" + role + ", name=" + name + ", text=" + text + ")";
    }
}
