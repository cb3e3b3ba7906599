/*
 * Continuation object for AiPageSource.runAction. When p is called with the resumed value, it
 * stores that value in result and sets the top bit of stateBits. It then calls runAction again,
 * passing null for every argument except itself.
 */
package zaltero;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ActionContinuation extends h5.c_2 {
    public AiPageSource service;
    public Object data;
    public String actionId;
    public String name;
    public String type;
    public Object result;
    public int stateBits;
    public final AiPageSource executor;

    public ActionContinuation(AiPageSource aiPageSource, h5.c_2 continuation) {
        super(continuation);
        this.executor = aiPageSource;
    }

    @Override
    public final Object p(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.executor.runAction(null, null, null, null, this);
    }
}
