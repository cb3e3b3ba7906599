/*
 * Continuation for AiPageSource.loadViewport, with a service field. p stores the resumed value and
 * sets the top bit of stateBits. It then calls loadViewport with itself as the only argument.
 */
package zaltero;

public final class ViewportContinuation extends h5.c_2 {
    public AiPageSource service;
    public Object result;
    public int stateBits;
    public final AiPageSource executor;

    public ViewportContinuation(AiPageSource aiPageSource, h5.c_2 continuation) {
        super(continuation);
        this.executor = aiPageSource;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.executor.loadViewport(this);
    }
}
