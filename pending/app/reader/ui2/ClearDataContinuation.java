/*
 * Resumes the suspended QuaralioClearDataActivity.clearData call. The value it is resumed with
 * goes into result, label gets its sign bit set, and clearData is re-entered with null as its
 * second argument and this object as its continuation.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioClearDataActivity;

import java.util.Set;

public final class ClearDataContinuation extends h5.c_2 {
    public QuaralioClearDataActivity ownerActivity;
    public Set urls;
    public String url;
    public Object result;
    public int label;
    public final QuaralioClearDataActivity activity;

    public ClearDataContinuation(QuaralioClearDataActivity quaralioClearDataActivity, f5.c_2 continuation) {
        super(continuation);
        this.activity = quaralioClearDataActivity;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QuaralioClearDataActivity.clearData(this.activity, null, this);
    }
}
