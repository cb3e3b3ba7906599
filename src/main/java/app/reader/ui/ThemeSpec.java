/*
 * Immutable description of a reader color theme: a name, background and text colors held as long
 * values, and matching background and text strings for web content. equals, hashCode and toString
 * are written out by hand over all five fields.
 */
package app.reader.ui;

import app.util.HashHelper;
import app.controls.ComposeNodeInserter;
import graphics.ColorOps;
import text.StringBuilderExt;
import q5.Intrinsics;

public final class ThemeSpec {
    public final String name;
    public final long background;
    public final long text;
    public final String webBackground;
    public final String webText;

    /**
     * name, webBackground and webText are null-checked here, and hashCode relies on this when it
     * calls hashCode on name and webText directly.
     */
    public ThemeSpec(String name, long background, long text, String webBackground, String webText) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("webBackground", webBackground);
        Intrinsics.checkNotNullParameter("webText", webText);
        this.name = name;
        this.background = background;
        this.text = text;
        this.webBackground = webBackground;
        this.webText = webText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSpec)) {
            return false;
        }
        ThemeSpec themeSpec = (ThemeSpec) obj;
        String otherName = themeSpec.name;
        // Colors are compared with ColorOps.sameColor rather than ==. Any change here must keep
        // hashCode giving equal results for themes this method treats as equal.
        return Intrinsics.areEqual(this.name, otherName) && ColorOps.sameColor(this.background, themeSpec.background) && ColorOps.sameColor(this.text, themeSpec.text) && Intrinsics.areEqual(this.webBackground, themeSpec.webBackground) && Intrinsics.areEqual(this.webText, themeSpec.webText);
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        // static read kept for the color class's initialization
        int colorStable = ColorOps.stable;
        // Fold order: name hash times 31, then background and text mixed in with multiplier 31,
        // then webBackground combined, with webText's hash added last.
        return this.webText.hashCode() + HashHelper.combine(ComposeNodeInserter.mixLong(ComposeNodeInserter.mixLong(nameHash, 31, this.background), 31, this.text), this.webBackground, 31);
    }

    @Override
    public final String toString() {
        // Both colors are shown as hex strings from ColorOps.toHexString rather than as raw long
        // numbers.
        String hexString = ColorOps.toHexString(this.background);
        String hexString2 = ColorOps.toHexString(this.text);
        StringBuilder sb = new StringBuilder("QuaralioReaderThemeSpec(name=");
        ComposeNodeInserter.appendFields(sb, this.name, ", background=", hexString, ", text=");
        return StringBuilderExt.appendEnd(sb.append(hexString2).append(", webBackground=").append(this.webBackground).append(", webText="), this.webText, ")");
    }
}
