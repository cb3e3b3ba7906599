package app.pipeline;

import app.pointer.Transaction;
import app.storage.DomainDao;
import app.structures.TransactionList;

/**
 * Compose's PointerInputChangeEventProducer under the descriptive name app/call CallState uses:
 * transactions keep each down pointer's last state, and process turns an event into changes from it
 * (a pointer that goes up is forgotten).
 */
public class MainThreadTask {
    public final TransactionList transactions = new TransactionList();

    public app.input.ProcessResult process(DomainDao event, app.layout.ComposeNodeInserterScope positionCalculator) {
        TransactionList changes = new TransactionList();
        for (DomainDao.Pointer pointer : event.pointers) {
            Transaction previous = transactions.get(pointer.id);
            Transaction change = previous == null
                    ? new Transaction(pointer.id, pointer.uptimeMillis, pointer.position, pointer.down, pointer.uptimeMillis, pointer.position, false, pointer.type)
                    : new Transaction(pointer.id, pointer.uptimeMillis, pointer.position, pointer.down, previous.uptimeMillis, previous.position, previous.pressed, pointer.type);
            changes.put(pointer.id, change);
            if (pointer.down) {
                transactions.put(pointer.id, change);
            } else {
                transactions.remove(pointer.id);
            }
        }
        return new app.input.ProcessResult(changes, false);
    }
}
