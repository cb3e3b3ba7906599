/*
 * Replays ReaderSettingsPanel.ProgressBar with the stored progress and color; h passes the fixed
 * U.d_2.Y(1) rather than the constructor's changed argument.
 */
package app.reader.ui;

public final class TimeoutLambda implements p5.e_2 {

    public final int progress;

    public final long color;

    public TimeoutLambda(int progress, int changed, long color) {
        this.progress = progress;
        this.color = color;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        ReaderSettingsPanel.ProgressBar(this.progress, this.color, composer, U.d_2.Y(1));
        return a5.y_2.a;
    }
}
