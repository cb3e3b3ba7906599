package app.structures;

/** The changes of one pointer event by pointer id (Compose's LongSparseArray of PointerInputChange) under the descriptive name app/call CallState uses: the served LongSparseArray. */
public class TransactionList extends androidx.collection.LongSparseArray<app.pointer.Transaction> {
}
