/*
 * Replays one of two BrowserScaffold composables with stored arguments. The constructor taking
 * current, total and border sets kind 0, and h then calls PageCounter; the one taking color,
 * title, subtitle and onClick sets kind 1, and h calls TitleItem. Both share primaryText,
 * secondaryText and color, while extra holds the border modifier or the click callback depending
 * on which constructor ran.
 */
package app.reader.ui;

public final class TitleItemLambda implements p5.e_2 {

    public final int kind;

    public final String primaryText;

    public final String secondaryText;

    public final Object extra;

    public final long color;

    public final int changed;

    public TitleItemLambda(String current, String total, g0.o_2 border, long color, int changed) {
        this.kind = 0;
        this.primaryText = current;
        this.secondaryText = total;
        this.extra = border;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.kind;
        Object extra = this.extra;
        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;
        // Kind 0 goes to PageCounter; any other kind, which the two constructors limit to 1, goes
        // to TitleItem and casts extra to p5.a_2.
        switch (kind) {
            case 0: {
                U.p_2 composer = (U.p_2) obj;
                ((Integer) obj2).getClass();
                q5.j_2.f("$current", primaryText);
                q5.j_2.f("$total", secondaryText);
                g0.o_2 border = (g0.o_2) extra;
                q5.j_2.f("$border", border);
                // As in the other branch, the stored changed bits are OR'd with 1 and passed
                // through U.d_2.Y.
                BrowserScaffold.PageCounter(primaryText, secondaryText, border, this.color, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            default: {
                U.p_2 composer = (U.p_2) obj;
                ((Integer) obj2).intValue();
                q5.j_2.f("$title", primaryText);
                q5.j_2.f("$subtitle", secondaryText);
                p5.a_2 onClick = (p5.a_2) extra;
                q5.j_2.f("$onClick", onClick);
                BrowserScaffold.TitleItem(this.color, primaryText, secondaryText, onClick, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
        }
    }

    public TitleItemLambda(long color, String title, String subtitle, p5.a_2 onClick, int changed) {
        this.kind = 1;
        this.color = color;
        this.primaryText = title;
        this.secondaryText = subtitle;
        this.extra = onClick;
        this.changed = changed;
    }
}
