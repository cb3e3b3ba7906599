/*
 * Holds a page's style summary: foreground and background values, font family, font size and a map
 * of CSS variables. Each field defaults to an empty string or to the shared map b5.x_2.g. The
 * static serializer array supplies the map's serializer by element index to
 * AiStyleSummarySerializer. That serializer compares each field to these same defaults to decide
 * whether to write it.
 */
package zaltero;

import java.util.Map;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class AiStyleSummary {
    public static final AiStyleSummaryCompanion Companion = new AiStyleSummaryCompanion();
    /**
     * Indexed like the descriptor's elements. Slots 0 to 3 stay null, and the serializer only ever
     * reads slot 4.
     */
    public static final KSerializer[] cssVariablesSerializers;
    public final String background;
    public final Map cssVariables;
    public final String fontFamily;
    public final String fontSize;
    public final String foreground;

    static {
        // only cssVariables needs its own serializer: a string-to-string map
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        cssVariablesSerializers = new KSerializer[]{null, null, null, null, new N5.E_2(stringSerializer, stringSerializer, 1)};
    }

    /**
     * The bits are 1 for foreground, 2 for background, 4 for fontFamily, 8 for fontSize and 16 for
     * cssVariables. A mask of 3 keeps the two given strings and resets the rest to their defaults.
     */
    public AiStyleSummary(int seenMask, String foreground, String background, String fontFamily, String fontSize, Map map) {
        this.foreground = (seenMask & 1) == 0 ? "" : foreground;
        this.background = (seenMask & 2) == 0 ? "" : background;
        this.fontFamily = (seenMask & 4) == 0 ? "" : fontFamily;
        this.fontSize = (seenMask & 8) == 0 ? "" : fontSize;
        this.cssVariables = (seenMask & 16) == 0 ? b5.x_2.g : map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiStyleSummary)) {
            return false;
        }
        AiStyleSummary aiStyleSummary = (AiStyleSummary) obj;
        if (!q5.j_2.a(this.foreground, aiStyleSummary.foreground)) {
            return false;
        }
        if (!q5.j_2.a(this.background, aiStyleSummary.background)) {
            return false;
        }
        if (!q5.j_2.a(this.fontFamily, aiStyleSummary.fontFamily)) {
            return false;
        }
        if (!q5.j_2.a(this.fontSize, aiStyleSummary.fontSize)) {
            return false;
        }
        return q5.j_2.a(this.cssVariables, aiStyleSummary.cssVariables);
    }

    @Override
    public final int hashCode() {
        return this.cssVariables.hashCode() + app.util.HashHelper.combine(app.util.HashHelper.combine(app.util.HashHelper.combine(this.foreground.hashCode() * 31, this.background, 31), this.fontFamily, 31), this.fontSize, 31);
    }

    @Override
    public final String toString() {
        return "AiStyleSummary(foreground=" + this.foreground + ", background=" + this.background + ", fontFamily=" + this.fontFamily + ", fontSize=" + this.fontSize + ", cssVariables=" + this.cssVariables + ")";
    }

    /**
     * Gives the same field values as decoding an input with mask 0.
     */
    public AiStyleSummary() {
        java.util.Map emptyMap = b5.x_2.g;
        this.foreground = "";
        this.background = "";
        this.fontFamily = "";
        this.fontSize = "";
        this.cssVariables = emptyMap;
    }
}
