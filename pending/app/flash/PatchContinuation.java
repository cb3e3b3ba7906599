/*
 * Re-enters Translator2.translateBatch. The constructor only passes the continuation to the
 * superclass, and the public fields are left for other code to fill. p stores the resumed result
 * and calls translateBatch with this object as its only non-null argument.
 */
package app.flash;

import java.util.List;
import java.util.Set;

import app.translate.TranslationProgress;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PatchContinuation extends h5.c_2 {
    public TranslationRequest request;
    public List items;
    public String[] keys;
    public TranslationSession session;
    public Set seen;
    public List groups;
    public Translator2 translator;
    public String currentKey;
    public String currentText;
    public Function2 callback;
    public List results;
    public List pendingGroups;
    public TranslationProgress progress;
    public Object result;
    public int label;

    public PatchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of label.
        // For example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return Translator2.translateBatch(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
