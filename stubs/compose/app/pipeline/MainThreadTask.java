package app.pipeline;

import java.util.List;

import app.pointer.Transaction;
import app.structures.TransactionList;

/**
 * Compose's PointerInputChangeEventProducer under the descriptive name app/call CallState uses:
 * transactions keep each down pointer's last state, and process turns an event (a PointerInputEvent,
 * Event; CallState hands it under the app's name app.storage.DomainDao, which R8 gave to both) into
 * changes from it (a pointer that goes up is forgotten).
 */
public class MainThreadTask {
    public final TransactionList transactions = new TransactionList();

    /** Compose's PointerInputEvent: its pointers, each with its id, time, position (a packed Offset), whether it is down and its PointerType's ordinal. */
    public static class Event {
        public final List<Pointer> pointers;

        public Event(List<Pointer> pointers) {
            this.pointers = pointers;
        }
    }

    /** PointerInputEventData */
    public static class Pointer {
        public final long id, uptimeMillis, position;
        public final boolean down;
        public final int type;

        public Pointer(long id, long uptimeMillis, long position, boolean down, int type) {
            this.id = id;
            this.uptimeMillis = uptimeMillis;
            this.position = position;
            this.down = down;
            this.type = type;
        }
    }

    public app.input.ProcessResult process(Object event, app.layout.ComposeNodeInserterScope positionCalculator) {
        TransactionList changes = new TransactionList();
        for (Pointer pointer : ((Event) event).pointers) {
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
