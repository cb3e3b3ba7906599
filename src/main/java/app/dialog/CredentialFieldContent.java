/*
 * Emits one hint text per kind. Kind 0, held in usernameHint, shows the instapaper_username_hint
 * string; any other kind, held in passwordHint, shows the password hint string.
 * CredentialFieldLambdas wraps both shared instances, and InstapaperLoginContent passes them to
 * its fields.
 */
package app.dialog;

import N.N2_2;

import a5.y_2;

import com.quaralio.R;

/**
 * Composable lambdas for credential text field decorations.
 */
public final class CredentialFieldContent implements p5.e_2 {
    public static final CredentialFieldContent usernameHint = new CredentialFieldContent(0);
    public static final CredentialFieldContent passwordHint = new CredentialFieldContent(1);
    public final int kind;

    public CredentialFieldContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        U.p_2 it;
        switch (this.kind) {
            case 0:
                it = (U.p_2) composer;
                // When the changed mask ANDed with 0xB equals 2 and C() is true, only P() runs and
                // no text is emitted.
                if ((((Number) changed).intValue() & 0xB) == 2 && it.C()) {
                    it.P();
                } else {
                    String str = x0.c_2.C(R.string.instapaper_username_hint, it);
                    // Only the string and the composer are supplied; the other arguments stay at
                    // 0, null or false, with 131070 as the final mask.
                    N2_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
                }
                return y_2.a;
            default:
                it = (U.p_2) composer;
                if ((((Number) changed).intValue() & 0xB) == 2 && it.C()) {
                    it.P();
                } else {
                    String str = x0.c_2.C(R.string.instapaper_password_hint, it);
                    N2_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
                }
                return y_2.a;
        }
    }
}
