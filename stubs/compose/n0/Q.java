package n0;

/**
 * Stand-in for Compose's GraphicsLayerScope (the receiver of a graphicsLayer block) under its R8
 * name: f and g set two of the layer's properties, which the files do not name; translationX and
 * translationY are set by name. The stand-in draws
 * nothing and runs no layer block (graphicsLayer only records it), so the values are kept, not
 * applied. t, v, x and w are the shape, size (packed), layout direction and density the layer's
 * outline (y) is made from.
 */
public class Q {
    public U_2 t;
    public long v;
    public a1.k_2 x = a1.k_2.Ltr;
    public a1.b_2 w;
    public L_2 y;
    private float fValue, gValue;
    private float translationX, translationY;

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float value) {
        translationX = value;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float value) {
        translationY = value;
    }

    public void f(float value) {
        fValue = value;
    }

    public void g(float value) {
        gValue = value;
    }
}
