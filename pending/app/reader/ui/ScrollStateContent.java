/*
 * Wraps a scroll state, a BookmarkItemState and a g0.o_2 so that a later call to h can pass them,
 * with the composer it receives, to Constants.ScrollIndicator and then return Unit.
 */
package app.reader.ui;

public final class ScrollStateContent implements p5.e_2 {
    public final int status;
    public final app.sync.B0_2 onSubscriptions;
    public final BookmarkItemState kind;
    public final g0.o_2 status2;

    public ScrollStateContent(app.sync.B0_2 scrollState, BookmarkItemState value, g0.o_2 filterSet, int changed, int variant) {
        this.status = variant;
        this.onSubscriptions = scrollState;
        this.kind = value;
        this.status2 = filterSet;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // The two branches make the same call, so the value of status never changes what is drawn.
        // The second argument of h is never read; the flags sent on are always U.d_2.Y(1).
        switch (this.status) {
            case 0:
                U.p_2 composer = (U.p_2) composerArg;
                Constants.ScrollIndicator(this.onSubscriptions, this.kind, this.status2, composer, U.d_2.Y(1));
                return a5.y_2.a;
            default:
                U.p_2 composer2 = (U.p_2) composerArg;
                Constants.ScrollIndicator(this.onSubscriptions, this.kind, this.status2, composer2, U.d_2.Y(1));
                return a5.y_2.a;
        }
    }
}
