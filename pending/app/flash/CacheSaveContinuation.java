/*
 * Resume frame for SectionScope.saveCache: it keeps the scope and the step label across a
 * suspension and re-enters saveCache with itself.
 */
package app.flash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CacheSaveContinuation extends ContinuationImpl {
    public SectionScope target;
    public Object result;
    public int label;
    public final SectionScope owner;

    public CacheSaveContinuation(SectionScope sectionScope, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sectionScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The awaited value is stored before re-entry so that saveCache can read it.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SectionScope.saveCache(this.owner, this);
    }
}
