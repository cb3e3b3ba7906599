/*
 * Writes an element's center into slot 0 of two int arrays it shares with its creator, so the
 * creator reads the latest center after each callback.
 */
package app.reader.ui;

public final class IconCenterTracker implements p5.c_2 {
    // Call-site variant; every variant computes the same center.
    public final int variant;
    public final int[] iconCenterXRef;
    public final int[] iconCenterYRef;

    public IconCenterTracker(int variant, int[] iconCenterXRef, int[] iconCenterYRef) {
        this.variant = variant;
        this.iconCenterXRef = iconCenterXRef;
        this.iconCenterYRef = iconCenterYRef;
    }

    @Override
    public final Object k(Object obj) {
        int[] centerX = this.iconCenterXRef;
        int[] centerY = this.iconCenterYRef;
        D0.p_2 layoutCoordinates = (D0.p_2) obj;
        q5.j_2.f("$iconCenterXRef", centerX);
        q5.j_2.f("$iconCenterYRef", centerY);
        q5.j_2.f("coordinates", layoutCoordinates);
        long position = layoutCoordinates.i(0L);
        // The x value is the position plus half of the high 32 bits of a(), and the cast
        // truncates: x 100 with width 51 gives 125.
        centerX[0] = (int) (m0.c_2.d(position) + (((int) (layoutCoordinates.a() >> 32)) / 2.0f));
        centerY[0] = (int) (m0.c_2.e(position) + (((int) (layoutCoordinates.a() & 4294967295L)) / 2.0f));
        return a5.y_2.a;
    }
}
