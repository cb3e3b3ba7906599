/*
 * Keeps the state of a suspended AppDatabase.loadMaps call, with fields for the database and two
 * maps; resuming it stores the result, sets the top bit of label, and re-enters loadMaps with this
 * same object.
 */
package app.storage;

import java.util.LinkedHashMap;

public final class SuspendContinuation extends h5.c_2 {

    public Object         result;

    public int            label;

    public AppDatabase    database;

    public LinkedHashMap  firstMap;

    public LinkedHashMap  secondMap;

    public final AppDatabase owner;

    public SuspendContinuation(AppDatabase appDatabase, h5.c_2 completion) {
        super(completion);
        this.owner = appDatabase;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppDatabase.loadMaps(this.owner, this);
    }
}
