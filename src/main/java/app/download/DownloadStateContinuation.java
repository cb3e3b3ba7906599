/*
 * Holds the state of HomeRepository.loadFavicon while it is suspended: the fields keep the label
 * and the locals that loadFavicon saves so it can continue after each resumption.
 */
package app.download;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadStateContinuation extends ContinuationImpl {
    public Object first;
    public Iterator iterator;
    public int label;
    public final HomeRepository outer;
    public Object rawResult;
    public Object result;
    public String url;

    public DownloadStateContinuation(HomeRepository homePageManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = homePageManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Setting the sign bit of label follows the Kotlin state-machine convention of flagging
        // this call to loadFavicon as a resumption that reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadFavicon(null, null, this);
    }
}
