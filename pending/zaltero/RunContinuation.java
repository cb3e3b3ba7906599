/*
 * Continuation for AiPageSource.run. p saves the resumed value in result and ORs Integer.MIN_VALUE
 * into stateBits, so bit 31 is set whatever the lower bits hold. It then calls run again with
 * three nulls and itself.
 */
package zaltero;

public final class RunContinuation extends h5.c_2 {
    public AiPageSource service;
    public Object data;
    public String actionId;
    public String name;
    public Object result;
    public int stateBits;
    public final AiPageSource executor;

    public RunContinuation(AiPageSource aiPageSource, h5.c_2 continuation) {
        super(continuation);
        this.executor = aiPageSource;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.executor.run(null, null, null, this);
    }
}
