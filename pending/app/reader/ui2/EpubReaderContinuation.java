/*
 * Carries state between calls to EpubReaderActivity.runAutoPageTurn. p stores the value it is
 * given in result and sets the top bit of stateFlags. It then calls runAutoPageTurn again with
 * this object and returns whatever that call returns.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.EpubReaderActivity;

public final class EpubReaderContinuation extends h5.c_2 {
    public EpubReaderActivity reader;
    public Object result;
    public int stateFlags;
    public final EpubReaderActivity activity;

    public EpubReaderContinuation(EpubReaderActivity activity, h5.c_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return EpubReaderActivity.runAutoPageTurn(this.activity, this);
    }
}
