/*
 * Continuation that holds the state of TranslatorEngine.translateBatch while it is suspended:
 * fields keep its working values and label keeps the resume position. When resumed, invokeSuspend
 * stores the result, sets the top bit of label and calls translateBatch again with null arguments
 * and this object.
 */
package app.flash;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.emulator.callbacks.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public TranslatorEngine receiver;
    public List items;
    public String name;
    public String text;
    public Function2 onResult;
    public String[] parts;
    public Set seen;
    public Iterator iterator;
    public Object result;
    public int label;
    public final TranslatorEngine engine;

    public StateMachineContinuation(TranslatorEngine engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.engine.translateBatch(null, null, null, null, this);
    }
}
