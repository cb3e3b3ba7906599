package T0;

/**
 * Stand-in for Compose's AndroidFontResolveInterceptor under its R8 name: the font weight
 * adjustment (Configuration.fontWeightAdjustment) to add to a requested weight.
 */
public final class a_2 {
    public final int fontWeightAdjustment;

    public a_2(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
