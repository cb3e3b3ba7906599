/*
 * Immutable value for one site's settings as shown in the address popover: its domain, user agent,
 * scripts and ad block entries, each paired with a flag saying whether it departs from the global
 * setting, plus an H5 speed rate. equals, hashCode and toString all cover the same eight fields.
 */
package app.reader.ui;

import app.util.HashHelper;
import app.controls.ComposeNodeInserter;
import q5.Intrinsics;

public final class AddressPopoverStatus {
    public final String domain;
    public final String userAgent;
    /**
     * Each *DiffersFromGlobal flag belongs to the string field just before it, and equals checks
     * the flag and the string separately, so the same text with a different flag is a different
     * status.
     */
    public final boolean userAgentDiffersFromGlobal;
    public final String scripts;
    public final boolean scriptsDiffersFromGlobal;
    public final String adBlock;
    public final boolean adBlockDiffersFromGlobal;
    public final String h5SpeedRate;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressPopoverStatus)) {
            return false;
        }
        AddressPopoverStatus addressPopoverStatus = (AddressPopoverStatus) obj;
        // String fields are compared through Intrinsics.areEqual and boolean flags with !=; a
        // mismatch in any one of the eight fields returns false.
        if (!Intrinsics.areEqual(this.domain, addressPopoverStatus.domain) || !Intrinsics.areEqual(this.userAgent, addressPopoverStatus.userAgent) || this.userAgentDiffersFromGlobal != addressPopoverStatus.userAgentDiffersFromGlobal || !Intrinsics.areEqual(this.scripts, addressPopoverStatus.scripts) || this.scriptsDiffersFromGlobal != addressPopoverStatus.scriptsDiffersFromGlobal || !Intrinsics.areEqual(this.adBlock, addressPopoverStatus.adBlock) || this.adBlockDiffersFromGlobal != addressPopoverStatus.adBlockDiffersFromGlobal || !Intrinsics.areEqual(this.h5SpeedRate, addressPopoverStatus.h5SpeedRate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields inside-out in declaration order, starting from domain's hash times 31
        // and then mixing in userAgent, its flag, scripts, its flag, adBlock and its flag with
        // multiplier 31 at each step, with h5SpeedRate's hash added last; a new field needs a step
        // here as well as in equals.
        return this.h5SpeedRate.hashCode() + ComposeNodeInserter.addBooleanHash(HashHelper.combine(ComposeNodeInserter.addBooleanHash(HashHelper.combine(ComposeNodeInserter.addBooleanHash(HashHelper.combine(this.domain.hashCode() * 31, this.userAgent, 31), 31, this.userAgentDiffersFromGlobal), this.scripts, 31), 31, this.scriptsDiffersFromGlobal), this.adBlock, 31), 31, this.adBlockDiffersFromGlobal);
    }

    @Override
    public final String toString() {
        // The printed prefix is this literal, not the class name, so renaming the class leaves the
        // text unchanged.
        StringBuilder sb = new StringBuilder("QuaralioAddressPopoverStatus(domain=");
        sb.append(this.domain);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", userAgentDiffersFromGlobal=");
        sb.append(this.userAgentDiffersFromGlobal);
        sb.append(", scripts=");
        sb.append(this.scripts);
        sb.append(", scriptsDiffersFromGlobal=");
        sb.append(this.scriptsDiffersFromGlobal);
        sb.append(", adBlock=");
        sb.append(this.adBlock);
        sb.append(", adBlockDiffersFromGlobal=");
        sb.append(this.adBlockDiffersFromGlobal);
        sb.append(", h5SpeedRate=");
        sb.append(this.h5SpeedRate);
        sb.append(")");
        return sb.toString();
    }

    public AddressPopoverStatus(String domain, String userAgent, boolean userAgentDiffersFromGlobal, String scripts, boolean scriptsDiffersFromGlobal, String adBlock, boolean adBlockDiffersFromGlobal, String h5SpeedRate) {
        // Only scripts and h5SpeedRate are null-checked here; domain, userAgent and adBlock are
        // stored as given.
        Intrinsics.checkNotNullParameter("scripts", scripts);
        Intrinsics.checkNotNullParameter("h5SpeedRate", h5SpeedRate);
        this.domain = domain;
        this.userAgent = userAgent;
        this.userAgentDiffersFromGlobal = userAgentDiffersFromGlobal;
        this.scripts = scripts;
        this.scriptsDiffersFromGlobal = scriptsDiffersFromGlobal;
        this.adBlock = adBlock;
        this.adBlockDiffersFromGlobal = adBlockDiffersFromGlobal;
        this.h5SpeedRate = h5SpeedRate;
    }
}
