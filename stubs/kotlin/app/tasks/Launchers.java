package app.tasks;

/** A descriptive name of kotlinx.coroutines' builders (A5.E_2), as app/call's CallState names it. */
public final class Launchers extends A5.E_2 {
    private Launchers() {
    }
}
