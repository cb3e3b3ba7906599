package n0;

/** Stand-in for Compose's AndroidImageBitmap (a Bitmap as an ImageBitmap) under its R8 name; a is the bitmap. */
public final class h_2 extends androidx.compose.ui.graphics.ImageBitmap {
    public final android.graphics.Bitmap a;

    public h_2(android.graphics.Bitmap bitmap) {
        super(bitmap);
        this.a = bitmap;
    }
}
