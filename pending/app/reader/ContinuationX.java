/*
 * Keeps ApiKeyValidator.verify's state across a suspension: p puts the resumed value in result,
 * sets label's sign bit, and re-enters verify with two nulls and this object.
 */
package app.reader;

import h5.c_2;

public final class ContinuationX extends c_2 {

    public final ApiKeyValidator owner;

    public Object result;

    public ApiKeyValidator savedValidator;

    public int label;

    public ContinuationX(ApiKeyValidator apiKeyValidator, c_2 completion) {
        super(completion);
        this.owner = apiKeyValidator;
    }

    @Override // h5.c_2
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verify(null, null, this);
    }
}
