package app.reader.ui;

import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;

/**
 * One class multiplexes 29 bodies on branch; the captured fields change type from case to case, and
 * each case casts them. Built here: case 12 (the restart of FilterScreens.DomainHeader); the others
 * wait in pending/ as ComposeActionLambda.2.java.
 */
public final class ComposeActionLambda implements p5.e_2 {
    // Selects which composable call or callback this instance performs.
    public final int branch;
    public final Object captured3;
    public final Object captured1;
    public final Object captured2;

    @Override
    public final Object h(Object p1, Object p2) {
        // Every case returns this same unit value.
        kotlin.Unit unit = a5.y_2.a;
        switch (this.branch) {
            case 12: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                FilterScreens.DomainHeader((AppColors) this.captured1, (String) this.captured2, (String) this.captured3, composer, U.d_2.Y(1));
                return unit;
            }
            default:
                throw new UnsupportedOperationException("ComposeActionLambda branch " + branch + " waits in ComposeActionLambda.2.java");
        }
    }

    /**
     * General form. branch must name the case whose casts these three objects satisfy.
     */
    public ComposeActionLambda(Object captured1, Object captured2, Object captured3, int captured, int branch) {
        this.branch = branch;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }
}
