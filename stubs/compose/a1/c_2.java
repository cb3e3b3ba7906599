package a1;

/** Stand-in for Compose's DensityImpl under its R8 name: a Density of the given density and font scale. */
public class c_2 implements app.density.DensityScope {
    private final float density;
    public final float fontScale;

    public c_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
