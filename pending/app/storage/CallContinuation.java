/*
 * Keeps the state of a suspended loadStore call on its owning database; resuming it stores the
 * result, sets the top bit of label, and calls loadStore again with this same object.
 */
package app.storage;

public final class CallContinuation extends h5.c_2 {

    public Object     result;

    public int        label;

    public AppDatabase database;

    public CacheStore store;

    public final AppDatabase owner;

    public CallContinuation(AppDatabase appDatabase, h5.c_2 completion) {
        super(completion);
        this.owner = appDatabase;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadStore(null, this);
    }
}
