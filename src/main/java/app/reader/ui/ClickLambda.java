/*
 * Replays OmniboxUiKt.ClearIcon with the stored tint and onClick; h passes the fixed U.d_2.Y(1)
 * rather than anything taken from the constructor's changed argument.
 */
package app.reader.ui;

public final class ClickLambda implements p5.e_2 {

    public final long tint;

    public final p5.a_2 onClick;

    public ClickLambda(long tint, p5.a_2 onClick, int changed) {
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        p5.a_2 onClick = this.onClick;
        q5.j_2.f("$onClick", onClick);
        OmniboxUiKt.ClearIcon(this.tint, onClick, composer, U.d_2.Y(1));
        return a5.y_2.a;
    }
}
