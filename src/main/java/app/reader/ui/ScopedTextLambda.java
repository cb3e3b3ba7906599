/*
 * Keeps the domain and origin with the caller's flag word and kind. h then composes
 * DomainScopeText again from them; kind is stored but never read here.
 */
package app.reader.ui;

/** Restart block of ClearDataScreens.DomainScopeText (kind 0): composes the domain card again. */
public final class ScopedTextLambda implements p5.e_2 {
    public final int changed;
    public final int kind;
    public final String domain;
    public final String origin;

    public ScopedTextLambda(int changed, int kind, String domain, String origin) {
        this.changed = changed;
        this.kind = kind;
        this.domain = domain;
        this.origin = origin;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // The incoming flag argument is ignored, and the stored changed gets its low bit set, so 4
        // becomes 5.
        ClearDataScreens.DomainScopeText(domain, origin, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
