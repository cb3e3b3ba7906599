/*
 * Holds four optional display settings, where null means not set, and turns the set ones into key
 * names; equality and hashing cover all four fields and treat null as a value.
 */
package app.browser;

import q5.Intrinsics;
import java.util.Set;

import kotlin.collections.SetsKt;

/** 一次性展示参数，均可为空。 */
public final class SchemeDisplayOptions {
    public final Boolean fullscreen;
    public final String orientation;
    public final Boolean showTimeBar;
    public final Boolean flashNative;

    /**
     * Arguments map in order to fullscreen, orientation, showTimeBar and flashNative; any of them
     * may be null.
     */
    public SchemeDisplayOptions(Boolean bool, String str, Boolean bool2, Boolean bool3) {
        this.fullscreen = bool;
        this.orientation = str;
        this.showTimeBar = bool2;
        this.flashNative = bool3;
    }

    /** 返回已设置参数对应的键集合。 */
    public final Set<String> toKeySet() {
        // Only null is tested, so a setting of false still adds its key: fullscreen=false with the
        // rest null gives a one-key set.
        Set<String> stringSet = SetsKt.createSetBuilder();
        if (this.fullscreen != null) stringSet.add("zixiabrowser1fullscreen");
        if (this.orientation != null) stringSet.add("zixiabrowser1orientation");
        if (this.showTimeBar != null) stringSet.add("zixiabrowser1time");
        if (this.flashNative != null) stringSet.add("zixiabrowser1flash");
        return SetsKt.build(stringSet);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeDisplayOptions)) {
            return false;
        }
        SchemeDisplayOptions schemeDisplayOptions = (SchemeDisplayOptions) obj;
        // Fields are compared in declaration order with null-aware equality, so two instances
        // whose fields are all null are equal.
        if (!Intrinsics.areEqual(this.fullscreen, schemeDisplayOptions.fullscreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orientation, schemeDisplayOptions.orientation)) {
            return false;
        }
        if (Intrinsics.areEqual(this.showTimeBar, schemeDisplayOptions.showTimeBar)) {
            return Intrinsics.areEqual(this.flashNative, schemeDisplayOptions.flashNative);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.fullscreen;
        // Each field is folded in as hash*31 + fieldHash with null counted as 0; fullscreen=TRUE
        // alone gives 1231*31*31*31 = 36672721, and all nulls give 0.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.orientation;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool2 = this.showTimeBar;
        int iHashCode3 = (iHashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.flashNative;
        return iHashCode3 + (bool3 != null ? bool3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuaralioSchemeDisplayOptions(fullscreen=" + this.fullscreen + ", orientation=" + this.orientation + ", showTimeBar=" + this.showTimeBar + ", flashNative=" + this.flashNative + ")";
    }
}
