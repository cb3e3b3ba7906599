/*
 * Runnable that calls G(false, false) on the held dialog when run. Mode 0 and every other mode
 * value run identical steps, so the mode passed in does not change what happens.
 */
package app.ui;

public final class DismissRunnable implements Runnable {
    public final int mode;
    public final TaskMenuDialog dialog;

    /**
     * Arguments arrive as dialog then mode, the reverse of the field order.
     */
    public DismissRunnable(TaskMenuDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                androidx.fragment.app.m dialogFragment = this.dialog;
                q5.j_2.f("this$0", dialogFragment);
                dialogFragment.G(false, false);
                break;
            default:
                androidx.fragment.app.m dialogFragment2 = this.dialog;
                q5.j_2.f("this$0", dialogFragment2);
                dialogFragment2.G(false, false);
                break;
        }
    }
}
