/*
 * Updates two float states from one m0.c_2 value, X first and then Y, independently. Each new
 * value is a6.t_2.p applied to the stored value plus the matching component of offset.a, with 0
 * and maxX or maxY as the other arguments.
 */
package app.reader.ui;

public final class OffsetClamper implements p5.c_2 {
    public final float maxX;
    public final float maxY;
    public final U.W_2 offsetX;
    public final U.W_2 offsetY;

    public OffsetClamper(float maxX, float maxY, U.W_2 offsetX, U.W_2 offsetY) {
        this.maxX = maxX;
        this.maxY = maxY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object k(Object p1) {
        m0.c_2 offset = (m0.c_2) p1;
        q5.j_2.f("$offsetX$delegate", this.offsetX);
        q5.j_2.f("$offsetY$delegate", this.offsetY);
        U.W_2 offsetXState = this.offsetX;
        // m0.c_2.d reads the X component and m0.c_2.e the Y component. For example, stored 10 and
        // component 5 give a6.t_2.p(15, 0, maxX).
        offsetXState.setValue(Float.valueOf(a6.t_2.p(m0.c_2.d(offset.a) + ((Number) offsetXState.getValue()).floatValue(), 0.0f, this.maxX)));
        U.W_2 offsetYState = this.offsetY;
        offsetYState.setValue(Float.valueOf(a6.t_2.p(m0.c_2.e(offset.a) + ((Number) offsetYState.getValue()).floatValue(), 0.0f, this.maxY)));
        return a5.y_2.a;
    }
}
