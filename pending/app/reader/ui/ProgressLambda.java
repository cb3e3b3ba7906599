/*
 * Holds the arguments of one BrowserScaffold.CountBadge call and replays them when h runs, with
 * h's first argument as the composer. The second argument is only cast to Integer, so any other
 * type makes h throw ClassCastException.
 */
package app.reader.ui;

import app.reader.ui2.BrowserActionHandler;

public final class ProgressLambda implements p5.e_2 {

    public final boolean flag;

    public final String count;

    public final long color;

    public final BrowserActionHandler firstHandler;

    public final BrowserActionHandler secondHandler;

    public final int changed;

    public ProgressLambda(boolean flag, String count, long color, BrowserActionHandler firstHandler, BrowserActionHandler secondHandler, int changed) {
        this.flag = flag;
        this.count = count;
        this.color = color;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        U.p_2 composer = (U.p_2) o;
        ((Integer) o1).getClass();
        String count = this.count;
        q5.j_2.f("$count", count);
        // changed | 1 has its lowest bit set whatever changed held, and that value goes through
        // U.d_2.Y before reaching CountBadge.
        BrowserScaffold.CountBadge(this.flag, count, this.color, this.firstHandler, this.secondHandler, composer, U.d_2.Y(this.changed | 1));
        return a5.y_2.a;
    }
}
