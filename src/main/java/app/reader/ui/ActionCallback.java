/*
 * Passes spec.action to onAction when d() runs and returns kotlin.Unit; onAction and spec are both
 * fixed at construction.
 */
package app.reader.ui;

public final class ActionCallback implements p5.a_2 {
    public final int caseId;
    public final p5.c_2 onAction;
    public final MoreActionSpec spec;

    public ActionCallback(p5.c_2 onAction, MoreActionSpec spec, int caseId) {
        this.caseId = caseId;
        this.onAction = onAction;
        this.spec = spec;
    }

    @Override
    public final Object d() {
        // Both branches make the same call, so every caseId gives the same result.
        switch (this.caseId) {
            case 0:
                q5.j_2.f("$onAction", this.onAction);
                q5.j_2.f("$spec", this.spec);
                this.onAction.k(this.spec.action);
                return a5.y_2.a;
            default:
                q5.j_2.f("$onAction", this.onAction);
                q5.j_2.f("$spec", this.spec);
                this.onAction.k(this.spec.action);
                return a5.y_2.a;
        }
    }
}
