/*
 * Continuation for AiPageSource.loadPageSummary, with fields for a source, data and url. p keeps
 * the resumed value in result and sets the sign bit of stateBits. It then calls loadPageSummary
 * again with two nulls and itself.
 */
package zaltero;

public final class PageSummaryContinuation extends h5.c_2 {
    public AiPageSource state;
    public Object data;
    public String url;
    public Object result;
    public int stateBits;
    public final AiPageSource executor;

    public PageSummaryContinuation(AiPageSource aiPageSource, h5.c_2 continuation) {
        super(continuation);
        this.executor = aiPageSource;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.executor.loadPageSummary(null, null, this);
    }
}
