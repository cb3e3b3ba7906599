/*
 * Shared single Success and InProgress instances, created once when the interface is initialized.
 */
package app.work;

public interface WorkResults {
    public static final Success success = new Success();
    public static final InProgress inProgress = new InProgress();
}
