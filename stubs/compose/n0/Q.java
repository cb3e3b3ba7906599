package n0;

/**
 * Stand-in for Compose's GraphicsLayerScope (the receiver of a graphicsLayer block) under its R8
 * name: f and g set two of the layer's properties, which the files do not name. The stand-in draws
 * nothing and runs no layer block (graphicsLayer only records it), so the values are kept, not
 * applied.
 */
public class Q {
    private float fValue, gValue;

    public void f(float value) {
        fValue = value;
    }

    public void g(float value) {
        gValue = value;
    }
}
