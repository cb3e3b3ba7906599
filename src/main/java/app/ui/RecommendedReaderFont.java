/*
 * RecommendedReaderFont is an immutable value describing one recommended font. Equality compares
 * all four strings. The hash and the text form also include a fixed licence value that no field
 * stores.
 */
package app.ui;

public final class RecommendedReaderFont {
    public final String displayName;
    /**
     * getFontFile appends fileName under reader_fonts, and the picker compares it with the
     * downloading state. displayName is compared with the stored custom font name.
     */
    public final String fileName;
    public final String downloadUrl;
    public final String sample;

    public RecommendedReaderFont(String name, String file, String url, String sampleText) {
        this.displayName = name;
        this.fileName = file;
        this.downloadUrl = url;
        this.sample = sampleText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RecommendedReaderFont) {
            RecommendedReaderFont font = (RecommendedReaderFont) other;
            // Two fonts are equal only when display name, file name, download address and sample
            // all match, so fonts sharing a file name but differing in sample are distinct.
            return this.displayName.equals(font.displayName) && this.fileName.equals(font.fileName) && this.downloadUrl.equals(font.downloadUrl) && this.sample.equals(font.sample);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The display name's hash, times 31, is combined with fileName by HashHelper.combine. The
        // download address hash, the licence constant and the sample hash are then folded in, each
        // step multiplying by 31.
        int hash1 = app.util.HashHelper.combine(this.displayName.hashCode() * 31, this.fileName, 31);
        // 78165 is the hash of the fixed licence "OFL"
        return ((this.downloadUrl.hashCode() + hash1) * 31 + 78165) * 31 + this.sample.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecommendedReaderFont(displayName=");
        sb.append(this.displayName);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", license=OFL, sample=");
        return Y5.a_2.r(sb, this.sample, ")");
    }
}
