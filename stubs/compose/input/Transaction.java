package input;

/** Compose's PointerInputChange (app.pointer.Transaction) under the descriptive name app/reader/ui MultiLambda.2's drag step gives it: end() is consume(). */
public class Transaction extends app.pointer.Transaction {
    public Transaction(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
                       long previousPosition, boolean previousPressed, int type) {
        super(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, type);
    }

    public void end() {
        consume();
    }
}
