/*
 * Value type for handing navigation to another app: a launch Intent plus an optional fallback URL
 * and an optional target package. The constructor's mask can force either optional field to null.
 * Equality covers all three fields, and the string form also shows a fixed preferFallbackOnly
 * entry.
 */
package app.flash;

import android.content.Intent;

import app.controls.ComposeNodeInserter;
import q5.Intrinsics;
import text.StringBuilderExt;

public final class ExternalAppNavigation {
    public final Intent launchIntent;
    public final String fallbackUrl;
    public final String installedAppTargetPackage;

    // Bits of defaultsMask select defaults: 2 drops fallbackUrl, 8 drops installedAppTargetPackage.
    public ExternalAppNavigation(Intent launchIntent, String fallbackUrl, String installedAppTargetPackage,
            int defaultsMask) {
        // Example: a mask of 10 (8 plus 2) sets both bits, so both optional fields become null
        // whatever arguments were passed; a mask of 0 keeps both.
        String fallback = (defaultsMask & 2) != 0 ? null : fallbackUrl;
        String target = (defaultsMask & 8) != 0 ? null : installedAppTargetPackage;
        this.launchIntent = launchIntent;
        this.fallbackUrl = fallback;
        this.installedAppTargetPackage = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExternalAppNavigation) {
                ExternalAppNavigation that = (ExternalAppNavigation) other;
                Intent otherIntent = that.launchIntent;
                // The optional strings use a null-tolerant comparison, so two null fallbacks or
                // two null packages count as equal.
                if (this.launchIntent.equals(otherIntent) && Intrinsics.areEqual(fallbackUrl, that.fallbackUrl)
                        && Intrinsics.areEqual(installedAppTargetPackage, that.installedAppTargetPackage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = launchIntent.hashCode() * 31;
        String fallback = this.fallbackUrl;
        int combined = ComposeNodeInserter.addBooleanHash((result + (fallback == null ? 0 : fallback.hashCode())) * 31, 31, false);
        String target = this.installedAppTargetPackage;
        return combined + (target != null ? target.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The preferFallbackOnly part is fixed text; no field backs it.
        return StringBuilderExt.appendTail(new StringBuilder("ExternalAppNavigation(launchIntent=").append(launchIntent)
                .append(", fallbackUrl=").append(fallbackUrl)
                .append(", preferFallbackOnly=false, installedAppTargetPackage="), installedAppTargetPackage, ")");
    }
}
