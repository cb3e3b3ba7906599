/*
 * Sets the expanded state to true when the stored flag is true, and otherwise leaves it untouched.
 * Both kinds run identical steps, so kind changes nothing.
 */
package app.ui;

public final class SetExpandedAction implements p5.a_2 {
    public final int kind;
    public final boolean expanded;
    public final U.W_2 expandedState;

    public SetExpandedAction(boolean expanded, U.W_2 expandedState, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.expandedState = expandedState;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        U.W_2 mutableState = this.expandedState;
        switch (i) {
            case 0:
                q5.j_2.f("$expanded$delegate", mutableState);
                // False is never written. With expanded false, a current true stays true and a
                // current false stays false.
                if (this.expanded) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return a5.y_2.a;
            default:
                q5.j_2.f("$expanded$delegate", mutableState);
                if (this.expanded) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return a5.y_2.a;
        }
    }
}
