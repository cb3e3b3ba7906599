/*
 * Continuation for AiPageSource.loadContext. p records the resumed value in result and sets
 * stateBits' top bit (an OR with Integer.MIN_VALUE, so the int turns negative). It then re-enters
 * loadContext with itself.
 */
package zaltero;

public final class ContextContinuation extends h5.c_2 {
    public Object result;
    public int stateBits;
    public final AiPageSource executor;

    public ContextContinuation(AiPageSource aiPageSource, h5.c_2 continuation) {
        super(continuation);
        this.executor = aiPageSource;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.executor.loadContext(null, this);
    }
}
