/*
 * Immutable description of a reader background: a name and note, two preview colors, an optional
 * preview asset, and three strings used for a web rendering. Equality, hashing and the text form
 * all cover the same eight fields, so two specs match only when every field matches.
 */
package app.reader.ui;

import app.controls.ComposeNodeInserter;
import graphics.ColorOps;
import app.util.HashHelper;
import q5.Intrinsics;
import text.StringBuilderExt;

public final class BackgroundSpec {
    public final String name;
    public final String note;
    public final long previewStart;
    public final long previewEnd;
    public final String previewAsset;
    public final String webBaseColor;
    public final String webBackgroundCss;
    public final String webText;

    public BackgroundSpec(String name, String note, long previewStart, long previewEnd, String previewAsset, String webBaseColor, String webBackgroundCss, String webText) {
        this.name = name;
        this.note = note;
        this.previewStart = previewStart;
        this.previewEnd = previewEnd;
        this.previewAsset = previewAsset;
        this.webBaseColor = webBaseColor;
        this.webBackgroundCss = webBackgroundCss;
        this.webText = webText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundSpec)) {
            return false;
        }
        BackgroundSpec backgroundSpec = (BackgroundSpec) obj;
        if (!Intrinsics.areEqual(this.name, backgroundSpec.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, backgroundSpec.note)) {
            return false;
        }
        if (!ColorOps.colorsEqual(this.previewStart, backgroundSpec.previewStart)) {
            return false;
        }
        if (!ColorOps.colorsEqual(this.previewEnd, backgroundSpec.previewEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewAsset, backgroundSpec.previewAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webBaseColor, backgroundSpec.webBaseColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webBackgroundCss, backgroundSpec.webBackgroundCss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webText, backgroundSpec.webText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with a multiplier of 31; name is hashed directly, so it must
        // not be null here.
        int hash = HashHelper.combine(this.name.hashCode() * 31, this.note, 31);
        int stability = ColorOps.stability;
        // Both preview colors are mixed in as longs, start before end, so swapping them changes
        // the hash.
        int withColors = ComposeNodeInserter.mixLong(ComposeNodeInserter.mixLong(hash, 31, this.previewStart), 31, this.previewEnd);
        String asset = this.previewAsset;
        // A null previewAsset adds 0, and webText is added last without a further multiply; it
        // must be non-null as well.
        return this.webText.hashCode() + HashHelper.combine(HashHelper.combine((withColors + (asset == null ? 0 : asset.hashCode())) * 31, this.webBaseColor, 31), this.webBackgroundCss, 31);
    }

    @Override
    public final String toString() {
        // Colors are turned into text first so the output shows them as colors rather than raw
        // longs.
        String start = ColorOps.toColorString(this.previewStart);
        String end = ColorOps.toColorString(this.previewEnd);
        StringBuilder sb = new StringBuilder("QuaralioReaderBackgroundSpec(name=");
        sb.append(this.name);
        sb.append(", note=");
        ComposeNodeInserter.appendFields(sb, this.note, ", previewStart=", start, ", previewEnd=");
        return StringBuilderExt.appendClosing(sb.append(end).append(", previewAsset=").append(this.previewAsset).append(", webBaseColor=").append(this.webBaseColor)
                .append(", webBackgroundCss=").append(this.webBackgroundCss).append(", webText="), this.webText, ")");
    }
}
