package app.reader.ui;

/**
 * A slider's value change, by constructor: (min, max, onChange) hands the value, truncated and kept
 * in min..max, to onChange; kind 3, the reader toolbar's chapter slider (ReaderSettingsPanel.PageSlider),
 * marks the slider as dragged and keeps the value as its position.
 */
public final class SliderChangeLambda implements p5.c_2 {

    public final kotlin.jvm.functions.Function1 onChange;

    public final int min;

    public final int max;

    public final int kind;

    public final Object items;

    public final U.W_2 dragging;

    public final U.Q0_2 position;

    public SliderChangeLambda(int min, int max, kotlin.jvm.functions.Function1 onChange) {
        this.onChange = onChange;
        this.min = min;
        this.max = max;
        this.kind = 0;
        this.items = null;
        this.dragging = null;
        this.position = null;
    }

    public SliderChangeLambda(java.util.List items, U.W_2 dragging, U.Q0_2 position, int kind) {
        this.onChange = null;
        this.min = 0;
        this.max = 0;
        this.kind = kind;
        this.items = items;
        this.dragging = dragging;
        this.position = position;
    }

    /**
     * The float is truncated toward zero before it goes to a6.t_2.q with min and max, so 7.9
     * becomes 7 and -0.5 becomes 0.
     */
    @Override
    public final Object k(Object obj) {
        if (this.kind == 3) {
            this.dragging.setValue(Boolean.TRUE);
            ((U.W_2) this.position).setValue(obj);
            return a5.y_2.a;
        }
        float floatValue = (Float) obj;
        kotlin.jvm.functions.Function1 onChange = this.onChange;
        q5.j_2.f("$onChange", onChange);
        onChange.invoke(a6.t_2.q((int) floatValue, this.min, this.max));
        return a5.y_2.a;
    }
}
