/*
 * Holds Translator2.translateAll's partial state between resumptions. p stores the incoming
 * result, sets the sign bit in resumeFlags, and calls translateAll again with this object so that
 * the call continues from where it stopped.
 */
package app.flash;

import java.util.List;

public final class ResumeContinuation extends h5.c_2 {
    public Object result;
    public int resumeFlags;
    public final Translator2 owner;
    public Translator2 savedTranslator;
    public List pending;
    public Object extra;
    public Object extra2;
    public Object extra3;
    public int index;
    public String[] tags;
    public List items;
    public p5.e_2 source;
    public String title;
    public int count;

    public ResumeContinuation(Translator2 translator2, h5.c_2 continuation) {
        super(continuation);
        this.owner = translator2;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.translateAll(null, null, null, this);
    }
}
