/*
 * Composable content for a task menu, in two modes set at construction. Mode 0 emits a vertically
 * scrollable, padded column that holds a title text, a spacer, one clickable row for each
 * TaskOption in the owner's tasks, an N.q0_2.d call, and a final clickable row for a custom task.
 * Mode 1 builds a fresh mode-0 instance, passes it through c0.g_2.b and hands the result to
 * ThemeDefaults.SiteToggleRow. Every row repeats the same node sequence on the composer (read the
 * policy, locals and modifier, call Z(), then set them), and each such node ends with q(true).
 */
package app.ui;

import N.N2_2;
import N.O2;
import N.P2_2;

import com.quaralio.R;

import app.download.ChildFinder;
import app.download.ClickActionLambda;
import app.ui.compose.TextRenderer;
import app.task.TaskOption;
import app.util2.AppUiUtils;
import java.util.List;

public final class TaskMenuContent implements p5.e_2 {
    public final int mode;
    public final TaskMenuDialog owner;

    public TaskMenuContent(TaskMenuDialog taskMenuDialog, int i) {
        this.mode = i;
        this.owner = taskMenuDialog;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                // When the flags masked with 11 equal 2 and C() returns true, P() is called and
                // nothing is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    g0.l companion = g0.l.a;
                    // The column modifier chains n, a vertical scroll whose state comes from
                    // AppUiUtils.rememberScrollState with this composer, and a 12-unit b_2.i step.
                    g0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.i(AppUiUtils.verticalScroll(
                            androidx.compose.foundation.layout.b_2.n(companion),
                            AppUiUtils.rememberScrollState(composer)), 12);
                    B.c_2 arrangement = B.i_2.c;
                    g0.e_2 alignment = g0.b_2.t;
                    // The measure policy, local map and materialized modifier are all read before
                    // Z(), so they are ready to be written into the node straight after it.
                    B.x_2 measurePolicy = B.v_2.a(arrangement, alignment, composer, 0);
                    int compoundKeyHash = composer.P_2;
                    U.g0_2 localMap = composer.m();
                    g0.o_2 materialized = g0.a_2.c(composer, columnModifier);
                    F0.i_2 nodeFactory = F0.j_2.b;
                    composer.Z();
                    // When composer.O is true the node factory is passed to l(), otherwise i0() is
                    // called; either way the U.d_2.U calls that follow set the policy, locals and
                    // modifier.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    U.d_2.U(composer, measurePolicy, F0.j_2.f);
                    U.d_2.U(composer, localMap, F0.j_2.e);
                    F0.h_2 setKeyHash = F0.j_2.g;
                    // The key hash is written when O is true or when L() no longer equals the
                    // current compoundKeyHash.
                    if (composer.O || !q5.j_2.a(composer.L(),
                            Integer.valueOf(compoundKeyHash))) {
                        p.b0_2.m(compoundKeyHash, composer,
                                compoundKeyHash, setKeyHash);
                    }
                    U.d_2.U(composer, materialized, F0.j_2.d);
                    // The title uses the task_menu_title string, the c() colour of the value held
                    // at N.a0_2.a, and field f of the P2_2.b value as its style.
                    N2_2.b(x0.c_2.C(R.string.task_menu_title, composer),
                            null, ((N.Y_2) composer.k(
                                    N.a0_2.a)).c(),
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((O2) composer.k(
                                    P2_2.b)).f, composer, 0, 0, 65530);
                    B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 8));
                    // V(-816104793) before the loop pairs with q(false) after it, bracketing the
                    // list of rows, whose length varies.
                    composer.V(-816104793);
                    TaskMenuDialog owner = this.owner;
                    // The cast expects owner.tasks to hold TaskOption values. An empty list emits
                    // no rows, so only the custom row follows. Each row's click builds a
                    // ClickActionLambda from the owner, 22 and that option.
                    for (TaskOption option : (List<TaskOption>) owner.tasks) {
                        g0.o_2 rowModifier = androidx.compose.foundation.a_2.e(
                                androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                                false, null,
                                new ClickActionLambda(owner, 22, option), 7);
                        g0.o_2 paddedRowModifier = androidx.compose.foundation.layout.b_2.k(rowModifier, 0.0f, 10, 1);
                        B.x_2 measurePolicy2 = B.v_2.a(B.i_2.c,
                                alignment, composer, 0);
                        int compoundKeyHash2 = composer.P_2;
                        U.g0_2 localMap2 = composer.m();
                        g0.o_2 materialized2 = g0.a_2.c(composer, paddedRowModifier);
                        F0.i_2 nodeFactory2 = F0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory2);
                        } else {
                            composer.i0();
                        }
                        U.d_2.U(composer, measurePolicy2, F0.j_2.f);
                        U.d_2.U(composer, localMap2, F0.j_2.e);
                        F0.h_2 setKeyHash2 = F0.j_2.g;
                        if (composer.O || !q5.j_2.a(composer.L(),
                                Integer.valueOf(compoundKeyHash2))) {
                            p.b0_2.m(compoundKeyHash2, composer,
                                    compoundKeyHash2, setKeyHash2);
                        }
                        U.d_2.U(composer, materialized2, F0.j_2.d);
                        // Every task row shows the same two strings, task_read_article_list and
                        // its description, rather than text from the option; only the click
                        // handler differs from row to row.
                        N2_2.b(x0.c_2.C(R.string.task_read_article_list, composer),
                                null, ((N.Y_2) composer.k(
                                        N.a0_2.a)).c(),
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((O2) composer.k(
                                        P2_2.b)).g, composer, 0, 0, 65530);
                        N2_2.b(x0.c_2.C(R.string.task_read_article_list_desc, composer),
                                null, ((N.Y_2) composer.k(
                                        N.a0_2.a)).c(),
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((O2) composer.k(
                                        P2_2.b)).l, composer, 0, 0, 65530);
                        // q(true) ends this row's node before the next iteration starts, so the
                        // rows sit side by side in the column rather than nested.
                        composer.q(true);
                    }
                    composer.q(false);
                    N.q0_2.d(null,
                            ((N.Y_2) composer.k(N.a0_2.a)).c(),
                            0.0f, 0.0f, composer, 0, 13);
                    // The custom row's click goes to ChildFinder(13, owner) instead of a handler
                    // tied to an option.
                    g0.o_2 customRowModifier = androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                            false, null,
                            new ChildFinder(13, owner),
                            7);
                    g0.o_2 paddedCustomRowModifier = androidx.compose.foundation.layout.b_2.k(customRowModifier,
                            0.0f, 10, 1);
                    B.x_2 measurePolicy3 = B.v_2.a(B.i_2.c,
                            alignment, composer, 0);
                    int compoundKeyHash3 = composer.P_2;
                    U.g0_2 localMap3 = composer.m();
                    g0.o_2 materialized3 = g0.a_2.c(composer, paddedCustomRowModifier);
                    F0.i_2 nodeFactory3 = F0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory3);
                    } else {
                        composer.i0();
                    }
                    U.d_2.U(composer, measurePolicy3, F0.j_2.f);
                    U.d_2.U(composer, localMap3, F0.j_2.e);
                    F0.h_2 setKeyHash3 = F0.j_2.g;
                    if (composer.O || !q5.j_2.a(composer.L(),
                            Integer.valueOf(compoundKeyHash3))) {
                        p.b0_2.m(compoundKeyHash3, composer,
                                compoundKeyHash3, setKeyHash3);
                    }
                    U.d_2.U(composer, materialized3, F0.j_2.d);
                    N2_2.b(x0.c_2.C(R.string.task_custom, composer),
                            null, ((N.Y_2) composer.k(
                                    N.a0_2.a)).c(),
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((O2) composer.k(
                                    P2_2.b)).g, composer, 0, 0, 65530);
                    N2_2.b(x0.c_2.C(R.string.task_custom_desc, composer),
                            null, ((N.Y_2) composer.k(
                                    N.a0_2.a)).c(),
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((O2) composer.k(
                                    P2_2.b)).l, composer, 0, 0, 65530);
                    // The first q(true) ends the custom row and the second ends the outer column
                    // opened before the title, leaving the node calls balanced.
                    composer.q(true);
                    composer.q(true);
                }
                return a5.y_2.a;

            default:
                U.p_2 composer2 = (U.p_2) obj;
                // The same skip test as mode 0 applies. Otherwise SiteToggleRow receives false,
                // the result of c0.g_2.b for the constant -871624677 and a new mode-0 instance,
                // the composer, 48 and 1.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Wraps the menu content of mode 0
                    app.reader.ui.ThemeDefaults.SiteToggleRow(false,
                            c0.g_2.b(-871624677,
                                    new TaskMenuContent(this.owner, 0),
                                    composer2),
                            composer2, 48, 1);
                }
                return a5.y_2.a;

        }
    }
}
