/*
 * Holds saved locals and the resume label for a suspended
 * QuaralioReaderLibraryActivity.scanDirectory call. p keeps the resumed result, sets the top bit
 * of label and calls scanDirectory again with this object.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

import java.util.Iterator;

/**
 * Continuation state for QuaralioReaderLibraryActivity.scanDirectory.
 */
public final class LibraryContinuation extends h5.c_2 {
    public final QuaralioReaderLibraryActivity quaralioActivity;
    public kotlin.collections.ArrayDeque list;
    public Iterator iterator;
    public p5.e_2 function;
    public QuaralioReaderLibraryActivity activity;
    public int savedInt1;
    public int savedInt2;
    public int savedInt3;
    public Object result;
    public int label;

    public LibraryContinuation(QuaralioReaderLibraryActivity activity, h5.c_2 continuationImpl) {
        super(continuationImpl);
        this.quaralioActivity = activity;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        int i = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
        // Null and 0 are passed in place of the first three arguments; this object goes last.
        return this.quaralioActivity.scanDirectory(null, 0, null, this);
    }
}
