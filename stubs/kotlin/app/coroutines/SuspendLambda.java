package app.coroutines;

import kotlin.coroutines.Continuation;

/** A descriptive name of Kotlin's SuspendLambda as the files write it: the class is h5.j_2. */
public abstract class SuspendLambda extends h5.j_2 {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
