/*
 * A coroutine block run as an effect. Each run reads the dragging flag once and, only when it is
 * false, puts the slider position at startIndex as a float. It never suspends, so it finishes in a
 * single step.
 */
package app.reader.ui;

/**
 * The reader toolbar's chapter slider effect (ReaderSettingsPanel.PageSlider): while the slider is not
 * being dragged, its position follows the chapter being read.
 */
public final class SliderSyncEffect extends h5.j_2 implements p5.e_2 {
    public final int startIndex;
    public final U.W_2 dragging;
    public final U.W_2 position;

    public SliderSyncEffect(int startIndex, U.W_2 dragging, U.W_2 position, f5.c_2 continuation) {
        super(2, continuation);
        this.startIndex = startIndex;
        this.dragging = dragging;
        this.position = position;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new SliderSyncEffect(this.startIndex, this.dragging, this.position, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // h makes a fresh copy bound to the given continuation through b, then runs that copy's p
        // with a5.y_2.a.
        return ((SliderSyncEffect) b((f5.c_2) obj2, obj)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // While the thumb is held, the user's position is left alone so the drag does not jump
        // back. Example: startIndex 7 and not dragging gives position 7.0f.
        if (!((Boolean) this.dragging.getValue())) {
            this.position.setValue(Float.valueOf(this.startIndex));
        }
        return a5.y_2.a;
    }
}
