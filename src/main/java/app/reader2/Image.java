/*
 * Holds an image's bytes with its absolute path and media type; only the media type is checked for
 * null. The constructor takes the byte array first, before path and media type.
 */
package app.reader2;

import java.util.Arrays;

import app.util.HashHelper;
import q5.Intrinsics;

public final class Image {
    public final String absPath;
    public final byte[] image;
    public final String mediaType;

    public Image(byte[] image, String absPath, String mediaType) {
        Intrinsics.requireParameter("mediaType", mediaType);
        this.absPath = absPath;
        this.mediaType = mediaType;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        if (!Intrinsics.areEqual(this.absPath, image.absPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, image.mediaType)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, image.image);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads the array's contents, so two distinct arrays holding the same
        // bytes give the same hash.
        return Arrays.hashCode(this.image) + HashHelper.combine(this.absPath.hashCode() * 31, this.mediaType, 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte, so the string's length grows with the image's byte
        // count.
        String arrays = Arrays.toString(this.image);
        StringBuilder sb = new StringBuilder("Image(absPath=");
        sb.append(this.absPath);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", image=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
