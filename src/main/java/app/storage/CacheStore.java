package app.storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** A row of the favicons table: a site's domain and its icon as PNG bytes (null when none). */
public final class CacheStore {
    public final String domain;
    public final byte[] bytes;

    public CacheStore(String domain, byte[] bytes) {
        this.domain = domain;
        this.bytes = bytes;
    }

    /** The icon as a bitmap, or null when none is stored or the bytes are no image. */
    public Bitmap getBitmap() {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
