/*
 * Adapts a no-argument p5.a_2 action to the one-argument p5.c_2 shape: k casts or checks its
 * argument according to kind, then calls action.d().
 */
package app.reader.ui;

public final class ActionLambda3 implements p5.c_2 {

    public final int kind;

    public final p5.a_2 action;

    public ActionLambda3(int kind, p5.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object k(Object obj) {
        // Kinds 0, 1 and 3 cast obj to m0.c_2, and kinds 2 and 4 unbox it as Boolean, so a wrong
        // type throws ClassCastException and a null Boolean throws NullPointerException; the value
        // itself is then ignored.
        switch (this.kind) {
            case 0: {
                m0.c_2 offset = (m0.c_2) obj;
                this.action.d();
                return a5.y_2.a;
            }
            case 1: {
                m0.c_2 offset = (m0.c_2) obj;
                this.action.d();
                return a5.y_2.a;
            }
            case 2: {
                ((Boolean) obj).booleanValue();
                p5.a_2 onToggle = this.action;
                q5.j_2.f("$onToggle", onToggle);
                onToggle.d();
                return a5.y_2.a;
            }
            case 3: {
                m0.c_2 offset = (m0.c_2) obj;
                this.action.d();
                return a5.y_2.a;
            }
            case 4:
                ((Boolean) obj).booleanValue();
                this.action.d();
                return a5.y_2.a;
            default:
                q5.j_2.f("it", obj);
                // Only this branch returns what action.d() returns; every numbered kind returns
                // a5.y_2.a instead.
                return this.action.d();
        }
    }
}
