package s0;

/** Stand-in for Compose's BitmapPainter under its R8 name (painters.BitmapPainter, its descriptive name). */
public class a_2 extends painters.BitmapPainter {
    public a_2(n0.h_2 image, long size) {
        super(image, size);
    }
}
