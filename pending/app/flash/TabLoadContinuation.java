/*
 * Resume frame for TranslationHolder.translateTexts: it keeps a page list and the step counter
 * across a suspension and re-enters translateTexts with itself.
 */
package app.flash;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.storage.TranslationHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TabLoadContinuation extends ContinuationImpl {
    public List pageList;
    public Object result;
    public int state;

    public TabLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells translateTexts that this is a resume.
        this.state |= Integer.MIN_VALUE;
        return TranslationHolder.translateTexts(null, null, null, this);
    }
}
