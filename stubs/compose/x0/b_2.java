package x0;

/** Stand-in for Compose's KeyEvent (over the platform's) boxed, under its R8 name: a the platform event. */
public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        this.a = event;
    }
}
