/*
 * Immutable snapshot of the values the menu shows. It holds user agent, scripts, ad block,
 * orientation and speed-rate strings, a nullable flash flag and the app language. It also holds
 * whether translation is on, with its engine, language and label, and a font size.
 * TranslationMenuLambda passes one to MoreMenu.TranslationMenu. equals, hashCode and toString each
 * walk every field in declaration order.
 */
package app.reader.ui;

import app.controls.ComposeNodeInserter;
import lang.Checks;
import app.locale.TranslationLanguage;
import app.util.HashHelper;

public final class MoreMenuStatus {
    public final String userAgent;
    public final String scripts;
    public final String adBlock;
    public final String orientation;
    public final String h5SpeedRate;
    public final Boolean flashNative;
    public final String appLanguage;
    public final boolean translationEnabled;
    public final BookmarkFolder translationEngine;
    public final TranslationLanguage translationLanguage;
    public final String translationLanguageLabel;
    public final int fontSize;

    /**
     * Only scripts, h5SpeedRate, translationEngine, translationLanguage and
     * translationLanguageLabel are checked for null. userAgent, adBlock, orientation, appLanguage
     * and flashNative are stored as given.
     */
    public MoreMenuStatus(String str, String scripts, String adBlock, String str2, String h5SpeedRate, Boolean bool, String appLanguage, boolean z, BookmarkFolder translationEngine, TranslationLanguage translationLanguage, String translationLanguageLabel, int i) {
        Checks.checkNotNull("scripts", scripts);
        Checks.checkNotNull("h5SpeedRate", h5SpeedRate);
        Checks.checkNotNull("translationEngine", translationEngine);
        Checks.checkNotNull("translationLanguage", translationLanguage);
        Checks.checkNotNull("translationLanguageLabel", translationLanguageLabel);
        this.userAgent = str;
        this.scripts = scripts;
        this.adBlock = adBlock;
        this.orientation = str2;
        this.h5SpeedRate = h5SpeedRate;
        this.flashNative = bool;
        this.appLanguage = appLanguage;
        this.translationEnabled = z;
        this.translationEngine = translationEngine;
        this.translationLanguage = translationLanguage;
        this.translationLanguageLabel = translationLanguageLabel;
        this.fontSize = i;
    }

    /**
     * Fields are compared one by one, and the first mismatch returns false. Strings and
     * flashNative go through Checks.equal; the boolean and fontSize are compared with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreMenuStatus)) {
            return false;
        }
        MoreMenuStatus moreMenuStatus = (MoreMenuStatus) obj;
        String str = moreMenuStatus.userAgent;
        if (!Checks.equal(this.userAgent, str)) {
            return false;
        }
        if (!Checks.equal(this.scripts, moreMenuStatus.scripts)) {
            return false;
        }
        if (!Checks.equal(this.adBlock, moreMenuStatus.adBlock)) {
            return false;
        }
        if (!Checks.equal(this.orientation, moreMenuStatus.orientation)) {
            return false;
        }
        if (!Checks.equal(this.h5SpeedRate, moreMenuStatus.h5SpeedRate)) {
            return false;
        }
        if (!Checks.equal(this.flashNative, moreMenuStatus.flashNative)) {
            return false;
        }
        if (!Checks.equal(this.appLanguage, moreMenuStatus.appLanguage)) {
            return false;
        }
        if (this.translationEnabled != moreMenuStatus.translationEnabled) {
            return false;
        }
        // translationEngine and translationLanguage are compared by reference, so two statuses
        // match only when they hold the very same engine and language objects.
        if (this.translationEngine != moreMenuStatus.translationEngine) {
            return false;
        }
        if (this.translationLanguage != moreMenuStatus.translationLanguage) {
            return false;
        }
        if (!Checks.equal(this.translationLanguageLabel, moreMenuStatus.translationLanguageLabel)) {
            return false;
        }
        if (this.fontSize != moreMenuStatus.fontSize) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from userAgent.hashCode() times 31, so hashCode needs a non-null
        // userAgent. scripts, adBlock, orientation and h5SpeedRate are then folded in, in that
        // order, through HashHelper.combine with multiplier 31.
        int combineString = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(this.userAgent.hashCode() * 31, this.scripts, 31), this.adBlock, 31), this.orientation, 31), this.h5SpeedRate, 31);
        Boolean bool = this.flashNative;
        // A null flashNative adds 0. Next appLanguage is folded in, then translationEnabled
        // through ComposeNodeInserter.combineBoolean, then translationEngine, translationLanguage
        // and the label. Integer.hashCode(fontSize), which equals fontSize, is added last.
        return Integer.hashCode(this.fontSize) + HashHelper.combine((this.translationLanguage.hashCode() + ((this.translationEngine.hashCode() + ComposeNodeInserter.combineBoolean(HashHelper.combine((combineString + (bool == null ? 0 : bool.hashCode())) * 31, this.appLanguage, 31), 31, this.translationEnabled)) * 31)) * 31, this.translationLanguageLabel, 31);
    }

    public final String toString() {
        // The text lists every field as name=value in declaration order. HashHelper.appendInt adds
        // fontSize and the closing parenthesis and yields the returned string.
        StringBuilder sb = new StringBuilder("QuaralioMoreMenuStatus(userAgent=");
        sb.append(this.userAgent);
        sb.append(", scripts=");
        sb.append(this.scripts);
        sb.append(", adBlock=");
        sb.append(this.adBlock);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", h5SpeedRate=");
        sb.append(this.h5SpeedRate);
        sb.append(", flashNative=");
        sb.append(this.flashNative);
        sb.append(", appLanguage=");
        sb.append(this.appLanguage);
        sb.append(", translationEnabled=");
        sb.append(this.translationEnabled);
        sb.append(", translationEngine=");
        sb.append(this.translationEngine);
        sb.append(", translationLanguage=");
        sb.append(this.translationLanguage);
        sb.append(", translationLanguageLabel=");
        sb.append(this.translationLanguageLabel);
        sb.append(", fontSize=");
        return HashHelper.appendInt(this.fontSize, ")", sb);
    }
}
