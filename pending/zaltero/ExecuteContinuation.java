/*
 * Continuation for AiPageSource.execute that also keeps an AiPageSnapshot in plan. p stores the
 * value it resumes with and marks stateBits with the sign bit, e.g. 1 becomes 0x80000001. It then
 * calls execute again, passing null and itself.
 */
package zaltero;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ExecuteContinuation extends h5.c_2 {
    public AiPageSnapshot plan;
    public Object result;
    public int stateBits;
    public final AiPageSource executor;

    public ExecuteContinuation(AiPageSource aiPageSource, h5.c_2 continuation) {
        super(continuation);
        this.executor = aiPageSource;
    }

    @Override
    public final Object p(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.executor.execute(null, this);
    }
}
