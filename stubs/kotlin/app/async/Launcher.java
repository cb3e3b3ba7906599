package app.async;

/** A descriptive name of kotlinx.coroutines' builders: the members are those of A5.E_2. */
public final class Launcher extends A5.E_2 {
    private Launcher() {
    }
}
