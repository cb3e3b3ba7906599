/*
 * Records five facts: a main flag, a Flash player count, a count of other players, a viewport area
 * and a child frame count. equals and hashCode cover all five fields, so two snapshots with the
 * same values compare equal and hash alike.
 */
package app.flash;

import compose.animation.PrimeHash;
import compose.animation.PrimeHash;

public final class VisualFacts {
    public final boolean main;
    public final int flashCount;
    public final int otherPlayerCount;
    public final long viewportArea;
    public final int childFrameCount;

    public VisualFacts(boolean main, int flashCount, int otherPlayerCount, long viewportArea, int childFrameCount) {
        this.main = main;
        this.flashCount = flashCount;
        this.otherPlayerCount = otherPlayerCount;
        this.viewportArea = viewportArea;
        this.childFrameCount = childFrameCount;
    }

    public final boolean equals(Object other) {
        // There is no same-reference shortcut, and a null or foreign argument fails the instanceof
        // check and returns false.
        if (!(other instanceof VisualFacts)) {
            return false;
        }
        VisualFacts flashProviderVisualFacts = (VisualFacts) other;
        return this.main == flashProviderVisualFacts.main && this.flashCount == flashProviderVisualFacts.flashCount && this.otherPlayerCount == flashProviderVisualFacts.otherPlayerCount && this.viewportArea == flashProviderVisualFacts.viewportArea && this.childFrameCount == flashProviderVisualFacts.childFrameCount;
    }

    public final int hashCode() {
        // Folds main, both counts and the area through PrimeHash with multiplier 31, then adds the
        // child frame count's hash.
        return Integer.hashCode(this.childFrameCount) + PrimeHash.mixLong(PrimeHash.mixInt(this.otherPlayerCount, PrimeHash.mixInt(this.flashCount, Boolean.hashCode(this.main) * 31, 31), 31), 31, this.viewportArea);
    }

    public final String toString() {
        boolean main = this.main;
        int flashCount = this.flashCount;
        int otherPlayerCount = this.otherPlayerCount;
        long viewportArea = this.viewportArea;
        int childFrameCount = this.childFrameCount;
        // The printed name, FlashProviderVisualFacts, is not the class name, so text output shows
        // that name.
        return "FlashProviderVisualFacts(main=" + main + ", flashCount=" + flashCount + ", otherPlayerCount=" + otherPlayerCount + ", viewportArea=" + viewportArea + ", childFrameCount=" + childFrameCount + ")";
    }
}
