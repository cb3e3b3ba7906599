package app.input;

/** Compose's InternalPointerEvent as PointerInputChangeEventProducer gives it, under the descriptive name app/call CallState reads: the changes, and whether movement consumption is suppressed. */
public class ProcessResult {
    public final app.structures.TransactionList changes;
    public final boolean suppressed;

    public ProcessResult(app.structures.TransactionList changes, boolean suppressed) {
        this.changes = changes;
        this.suppressed = suppressed;
    }
}
