package painters;

/**
 * A descriptive name of Compose's BitmapPainter: it shows image at its size (width in the high 32
 * bits, height in the low); filterQuality is kept with it (the stand-in draws nothing, the painter is
 * recorded by its description).
 */
public class BitmapPainter extends Painter {
    public final n0.h_2 image;
    public final long size;
    public int filterQuality;

    public BitmapPainter(n0.h_2 image, long size) {
        this.image = image;
        this.size = size;
    }

    @Override
    public String getDescription() {
        return "bitmap " + (int) (size >> 32) + "x" + (int) size;
    }
}
