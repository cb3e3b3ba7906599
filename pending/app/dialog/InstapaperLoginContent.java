/*
 * Renders the Instapaper login dialog body. Kind 0 lays out a padded full-width column holding a
 * username field, a password field given a U0.t_2 transformation, and a clickable create-account
 * text. Any other kind wraps a kind-0 copy in ThemeDefaults.SiteToggleRow. Each field shows the
 * current value of its state and writes edits back through a remembered TextStateSetter, kind 0
 * for the username and kind 1 for the password. The link's click runs a ClickActionLambda of kind
 * 15 that holds the HomeContent and the scope.
 */
package app.dialog;

import B.v_2;
import B.x_2;

import N.N2_2;
import N.Y_2;
import N.a0_2;
import N.b1_2;
import N.s2_2;
import N.t0_2;

import U.P;
import U.R0_2;
import U.d0_2;
import U.g0_2;

import a5.y_2;

import app.controls.ComposeNodeInserter;
import app.download.ClickActionLambda;
import app.reader.ui.ThemeDefaults;

import com.quaralio.R;

import q5.u_2;

/**
 * Compose content of the Instapaper login dialog.
 */
public final class InstapaperLoginContent implements p5.e_2 {
    public final int kind;
    public final d0_2 usernameState;
    public final d0_2 passwordState;
    public final HomeContent state;
    public final u_2 scope;

    public InstapaperLoginContent(d0_2 usernameState, d0_2 passwordState,
                                  HomeContent state, u_2 scope, int kind) {
        this.kind = kind;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        kotlin.Unit unit = y_2.a;
        U.p_2 composer;
        switch (this.kind) {
            case 0:
                composer = (U.p_2) p0;
                // When the changed mask ANDed with 0xB equals 2 and C() is true, only P() runs and
                // the fields are not emitted on this call.
                if ((((Number) p1).intValue() & 0xB) == 2 && composer.C()) {
                    composer.P();
                    break;
                }
                // layout column
                g0.l modifier = g0.l.a;
                g0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 20, 15);
                x_2 columnPolicy = v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
                int keyHash = composer.P_2;
                g0_2 localMap = composer.m();
                g0.o_2 columnModifier = g0.a_2.c(composer, paddedModifier);
                F0.k_2.b.getClass();
                F0.i_2 nodeFactory = F0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }

                U.d_2.U(composer, columnPolicy, F0.j_2.f);
                U.d_2.U(composer, localMap, F0.j_2.e);
                F0.h_2 keyHashSetter = F0.j_2.g;
                if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                    ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }

                U.d_2.U(composer, columnModifier, F0.j_2.d);

                // username field
                d0_2 usernameState = this.usernameState;
                String str = (String) usernameState.getValue();
                g0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                s2_2 textFieldDefaults = s2_2.a;
                R0_2 colorScheme = a0_2.a;
                // The field colours take c() from the colour scheme. The password field computes
                // its own set with the same arguments.
                t0_2 colors = s2_2.d(((Y_2) composer.k(colorScheme)).c(), 0L, 0L, 0L, composer, 2097150);

                composer.V(1338623961);
                // The setter is rebuilt when f(usernameState) returns true or the slot holds the
                // U.l.a marker; otherwise the one read by L() is reused.
                boolean dependsOnState = composer.f(usernameState);
                Object object = composer.L();
                P empty = U.l.a;
                if (dependsOnState || object == empty) {
                    object = new TextStateSetter(usernameState, 0);
                    composer.f0(object);
                }
                p5.c_2 onValueChange = (p5.c_2) object;
                composer.q(false);
                // The label slot gets CredentialFieldLambdas.usernameHintLambda, which wraps the
                // shared CredentialFieldContent that shows the username hint string.
                b1_2.a(str, onValueChange, fieldModifier, false, null, CredentialFieldLambdas.usernameHintLambda, null, null, null, 0, 0, null, colors, composer, 1573248, 0, 524216);

                // password field
                d0_2 passwordState = this.passwordState;
                String str2 = (String) passwordState.getValue();
                // A new U0.t_2 is created on each run of this branch and passed in the position
                // the username field leaves null.
                U0.t_2 passwordTransformation = new U0.t_2();
                fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                t0_2 passwordColors = s2_2.d(((Y_2) composer.k(colorScheme)).c(), 0L, 0L, 0L, composer, 2097150);

                composer.V(1338641593);
                dependsOnState = composer.f(passwordState);
                object = composer.L();
                if (dependsOnState || object == empty) {
                    // Kind 1 of TextStateSetter runs the same steps as kind 0 and writes only into
                    // passwordState.
                    object = new TextStateSetter(passwordState, 1);
                    composer.f0(object);
                }
                onValueChange = (p5.c_2) object;
                composer.q(false);
                b1_2.a(str2, onValueChange, fieldModifier, false, null, CredentialFieldLambdas.passwordHintLambda, passwordTransformation, null, null, 0, 0, null, passwordColors, composer, 1573248, 0, 522168);

                // create account link
                str2 = x0.c_2.C(R.string.instapaper_create_account, composer);
                long l1 = ((Y_2) composer.k(colorScheme)).f();
                long l2 = i6.d_2.N(14);
                g0.o_2 linkModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 16, 0.0F, 0.0F, 13);

                u_2 scope = this.scope;
                HomeContent state = this.state;
                // The click action captures only state and scope with kind 15; neither field value
                // is passed to it.
                ClickActionLambda clickActionLambda = new ClickActionLambda(state, 15, scope);
                linkModifier = androidx.compose.foundation.a_2.e(linkModifier, false, null, clickActionLambda, 7);
                N2_2.b(str2, linkModifier, l1, l2, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                composer.q(true);
                break;
            default:
                composer = (U.p_2) p0;
                if ((((Number) p1).intValue() & 0xB) == 2 && composer.C()) {
                    composer.P();
                    break;
                }
                // The kind-0 copy shares both text states, the HomeContent and the scope with this
                // wrapper, so edits made inside it reach the same states.
                ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1496691047, new InstapaperLoginContent(this.usernameState, this.passwordState, this.state, this.scope, 0), composer), composer, 48, 1);
                break;
        }

        return unit;
    }
}
