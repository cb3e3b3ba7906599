/*
 * Keeps the state of HomeRepository.fetchPage while it is suspended, with the two reference
 * holders previous and snapshot and the label as saved slots.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class DownloadStatusContinuation extends ContinuationImpl {
    public Ref.ObjectRef previous;
    public int label;
    public final HomeRepository outer;
    public Object result;
    public Ref.ObjectRef snapshot;

    public DownloadStatusContinuation(HomeRepository homePageManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = homePageManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the re-entry into fetchPage as a resumption that
        // reuses this continuation and its saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPage(null, 0, this);
    }
}
