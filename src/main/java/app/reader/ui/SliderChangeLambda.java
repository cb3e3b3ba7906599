package app.reader.ui;

public final class SliderChangeLambda implements p5.c_2 {

    public final p5.c_2 onChange;

    public final int min;

    public final int max;

    public SliderChangeLambda(int min, int max, p5.c_2 onChange) {
        this.onChange = onChange;
        this.min = min;
        this.max = max;
    }

    /**
     * The float is truncated toward zero before it goes to a6.t_2.q with min and max, so 7.9
     * becomes 7 and -0.5 becomes 0.
     */
    @Override
    public final Object k(Object obj) {
        float floatValue = (Float) obj;
        p5.c_2 onChange = this.onChange;
        q5.j_2.f("$onChange", onChange);
        onChange.k(a6.t_2.q((int) floatValue, this.min, this.max));
        return a5.y_2.a;
    }
}
