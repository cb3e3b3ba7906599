/*
 * Stateless marker for work still running, printed as IN_PROGRESS.
 */
package app.work;

public final class InProgress extends a6.v_2 {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
