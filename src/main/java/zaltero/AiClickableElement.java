/*
 * Holds one clickable page element as five strings (tag, role, name, text, href) that
 * AiClickableElementSerializer reads and writes. Decoding goes through the mask-taking
 * constructor, where each field absent from the input becomes an empty string. Code that builds
 * elements directly uses the five-argument constructor. equals, hashCode and toString all cover
 * the same five fields.
 */
package zaltero;

@kotlinx.serialization.Serializable
public final class AiClickableElement {
    public static final AiClickableElementCompanion Companion = new AiClickableElementCompanion();
    public final String href;
    public final String name;
    public final String role;
    public final String tag;
    public final String text;

    /**
     * The serializer calls this after decoding. The bits are 1 for tag, 2 for role, 4 for name, 8
     * for text and 16 for href. For example, a mask of 17 keeps tag and href and sets role, name
     * and text to empty.
     */
    public AiClickableElement(int seenMask, String tag, String role, String name, String text, String href) {
        // fields missing from the input fall back to ""
        if ((seenMask & 1) == 0) {
            this.tag = "";
        } else {
            this.tag = tag;
        }
        if ((seenMask & 2) == 0) {
            this.role = "";
        } else {
            this.role = role;
        }
        if ((seenMask & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 8) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seenMask & 16) == 0) {
            this.href = "";
        } else {
            this.href = href;
        }
    }

    /**
     * Compares the five fields in declaration order and returns false at the first one that
     * differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiClickableElement)) {
            return false;
        }
        AiClickableElement aiClickableElement = (AiClickableElement) obj;
        if (!q5.j_2.a(this.tag, aiClickableElement.tag)) {
            return false;
        }
        if (!q5.j_2.a(this.role, aiClickableElement.role)) {
            return false;
        }
        if (!q5.j_2.a(this.name, aiClickableElement.name)) {
            return false;
        }
        if (!q5.j_2.a(this.text, aiClickableElement.text)) {
            return false;
        }
        return q5.j_2.a(this.href, aiClickableElement.href);
    }

    /**
     * Mixes the same five fields that equals compares. The tag hash is multiplied by 31 as the
     * seed, and the href hash is added last.
     */
    @Override
    public final int hashCode() {
        return this.href.hashCode() + app.util.HashHelper.combine(app.util.HashHelper.combine(app.util.HashHelper.combine(this.tag.hashCode() * 31, this.role, 31), this.name, 31), this.text, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiClickableElement(tag=");
        sb.append(this.tag);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", href=");
        return Y5.a_2.r(sb, this.href, ")");
    }

    /**
     * Builds an element directly, with arguments in the same order as the descriptor's element
     * indices.
     */
    public AiClickableElement(String tag, String role, String name, String text, String href) {
        q5.j_2.f("tag", tag);
        q5.j_2.f("role", role);
        this.tag = tag;
        this.role = role;
        this.name = name;
        this.text = text;
        this.href = href;
    }
}
