/*
 * Resume frame for JsBridgeSender.storeScript: it keeps the sender, a FilterDao and the step label
 * across a suspension and re-enters storeScript with itself.
 */
package app.flash;

import app.storage.FilterDao;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ScriptStoreContinuation extends ContinuationImpl {
    public JsBridgeSender store;
    public FilterDao result;
    public Object value;
    public int label;
    public final JsBridgeSender owner;

    public ScriptStoreContinuation(JsBridgeSender jsBridgeSender, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jsBridgeSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeScript(null, null, this);
    }
}
