/*
 * Resume frame for SectionScope.loadCache: it keeps the scope, the key and the step label across a
 * suspension and re-enters loadCache with itself.
 */
package app.flash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CacheLoadContinuation extends ContinuationImpl {
    public SectionScope target;
    public String key;
    public Object result;
    public int label;
    public final SectionScope owner;

    public CacheLoadContinuation(SectionScope sectionScope, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sectionScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume of this frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SectionScope.loadCache(this.owner, null, this);
    }
}
