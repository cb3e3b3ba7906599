/*
 * Provides one-argument function objects selected by kind. DISCARD reads its argument as a number
 * and returns Unit, DEPTH returns a candidate's depth, and VIEWPORT returns the result of a() on
 * the candidate's viewport bounds; DEPTH and VIEWPORT are the sort keys for candidates.
 */
package app.lanrevan;

import kotlin.Unit;

import q5.k_2;

public final class CandidateMapper extends k_2 implements p5.c_2 {

    public static final CandidateMapper DISCARD;
    public static final CandidateMapper DEPTH;
    public static final CandidateMapper VIEWPORT;
    public final int kind;

    static {
        DISCARD = new CandidateMapper(1, 0);
        DEPTH = new CandidateMapper(1, 1);
        VIEWPORT = new CandidateMapper(1, 2);
    }

    public CandidateMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /** Applies the mapping selected by {@code kind} to the given value. */
    @Override
    public final Object k(Object candidate_obj) {
        switch (this.kind) {
            case 0:
                ((Number) candidate_obj).longValue();
                return Unit.INSTANCE;
            case 1:
                return ((LanreVanCandidate) candidate_obj).depth;
            // Any kind other than 0 or 1 maps to the viewport value.
            default:
                return ((LanreVanCandidate) candidate_obj).viewportBoundsInWindow.a();
        }
    }
}
