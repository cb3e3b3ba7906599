/*
 * Immutable serializable viewport size and scroll position: four ints that default to 0. The mask
 * constructor has no required fields, so any subset decodes, and the no-argument constructor gives
 * the all-zero value. Its Companion's serializer is AiViewportSerializer.INSTANCE.
 */
package zaltero;

import text.StringBuilderExt;
import compose.animation.PrimeHash;

@kotlinx.serialization.Serializable
public final class AiViewport {
    public static final AiContextHashInputCompanion2 Companion = new AiContextHashInputCompanion2();
    public final int width;
    public final int height;
    public final int scrollX;
    public final int scrollY;

    /**
     * A mask of 5, for example, keeps width and scrollX and sets height and scrollY to 0; mask 0
     * equals new AiViewport().
     */
    public /* synthetic */ AiViewport(int seenMask, int width, int height, int scrollX, int scrollY) {
        // fields missing from the input fall back to 0
        if ((seenMask & 1) == 0) {
            this.width = 0;
        } else {
            this.width = width;
        }
        if ((seenMask & 2) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
        if ((seenMask & 4) == 0) {
            this.scrollX = 0;
        } else {
            this.scrollX = scrollX;
        }
        if ((seenMask & 8) == 0) {
            this.scrollY = 0;
        } else {
            this.scrollY = scrollY;
        }
    }

    /**
     * All four ints must match, checked in the order width, height, scrollX, scrollY.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiViewport)) {
            return false;
        }
        AiViewport aiViewport = (AiViewport) obj;
        if (this.width != aiViewport.width) {
            return false;
        }
        if (this.height != aiViewport.height) {
            return false;
        }
        if (this.scrollX != aiViewport.scrollX) {
            return false;
        }
        return this.scrollY == aiViewport.scrollY;
    }

    public final int hashCode() {
        // Takes width's hash times 31, folds in height and scrollX using 31, then adds scrollY's
        // hash.
        return Integer.hashCode(this.scrollY) + PrimeHash.combine(this.scrollX, PrimeHash.combine(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AiViewport(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", scrollX=");
        builder.append(this.scrollX);
        builder.append(", scrollY=");
        return StringBuilderExt.appendAndClose(builder, this.scrollY, ")");
    }

    /**
     * Produces the same all-zero viewport the mask constructor yields for an empty mask.
     */
    public AiViewport() {
        this.width = 0;
        this.height = 0;
        this.scrollX = 0;
        this.scrollY = 0;
    }
}
