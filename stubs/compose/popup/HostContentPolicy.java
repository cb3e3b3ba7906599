package popup;

/** The measure policy of the popup's content under the descriptive name app/util2 AppUtils3.2 sets on its node (D0.F_2); nothing is measured. */
public final class HostContentPolicy implements D0.F_2 {
    public static final HostContentPolicy instance = new HostContentPolicy();

    private HostContentPolicy() {
    }
}
