/*
 * Builds an outline with rounded corners whose bottom edge carries a tip reaching the full value
 * of m0.f_2.b(size) at tipX. The four constructor values are stored unscaled and passed through
 * density.D on each call to a. The corner, the bottom edge and the tip bounds are then derived
 * from the size.
 */
package app.reader.ui;

public final class TabShape implements n0.U_2 {

    public final float cornerRadius;

    public final float curveWidth;

    public final float tabOffset;

    public final float curveHeight;

    public TabShape(float cornerRadius, float curveWidth, float tabOffset, float curveHeight) {

        this.cornerRadius = cornerRadius;
        this.curveWidth = curveWidth;
        this.tabOffset = tabOffset;
        this.curveHeight = curveHeight;
    }

    @Override
    public final n0.L_2 a(long size, a1.k_2 layoutDirection, a1.b_2 density) {
        q5.j_2.f("layoutDirection", layoutDirection);
        q5.j_2.f("density", density);
        float radius = density.D(this.cornerRadius);

        float halfWidth = m0.f_2.d(size) / 2.0f;

        // The corner is capped at half of m0.f_2.d(size): a radius of 30 with that value at 40
        // gives a corner of 20.
        float corner = radius > halfWidth ? halfWidth : radius;

        float halfCurve = density.D(this.curveWidth) / 2.0f;

        float offset = density.D(this.tabOffset);

        float bodyHeight = m0.f_2.b(size) - offset;

        float minHeight = 2.0f * corner;

        // bottom is at least twice the corner so both corners fit: 50 minus an offset of 20 gives
        // 30, which is raised to 40 when the corner is 20.
        float bottom = bodyHeight < minHeight ? minHeight : bodyHeight;

        // With m0.f_2.d(size) at 200, a corner of 10 and halfCurve 8, the tip bounds are 18 and
        // 182, which keeps the tip's base, tipX ± halfCurve, clear of both corners.
        float minX = corner + halfCurve;

        float maxX = (m0.f_2.d(size) - corner) - halfCurve;

        // Tip position, kept clear of the rounded corners.
        float tipX = a6.t_2.p(density.D(this.curveHeight), minX, maxX);
        n0.j_2 path = n0.O.g();
        path.f(corner, 0.0f);
        path.e(m0.f_2.d(size) - corner, 0.0f);
        path.h(m0.f_2.d(size), 0.0f, m0.f_2.d(size), corner);
        path.e(m0.f_2.d(size), bottom - corner);
        path.h(m0.f_2.d(size), bottom, m0.f_2.d(size) - corner, bottom);
        path.e(tipX + halfCurve, bottom);
        path.e(tipX, m0.f_2.b(size));
        path.e(tipX - halfCurve, bottom);
        path.e(corner, bottom);
        path.h(0.0f, bottom, 0.0f, bottom - corner);
        path.e(0.0f, corner);
        path.h(0.0f, 0.0f, corner, 0.0f);
        path.a.close();
        return new n0.I_2(path);
    }
}
