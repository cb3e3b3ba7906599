/*
 * Holds the state of a suspended LanreVanRunner.capture call, with fields keeping values across
 * suspension. On resume it stores the result, sets the sign bit of label and calls capture again
 * with this continuation.
 */
package app.lanrevan;

public final class LanreVanContinuation extends h5.c_2 {
    public LanreVanRunner runner;
    public a1.i_2 viewport;
    public Object input;
    public int inputFlags;
    public Object result;
    public int resultFlags;
    public int label;
    public final LanreVanRunner owner;

    public LanreVanContinuation(LanreVanRunner owner, h5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LanreVanRunner.capture(this.owner, null, null, this);
    }
}
