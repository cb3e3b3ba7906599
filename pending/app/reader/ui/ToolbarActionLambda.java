/*
 * Renders one toolbar action entry from an item scope, its ToolbarActionInfo and a selected flag,
 * with kind choosing between two nearly identical layouts. Each branch sizes the entry with
 * BrowserScaffold.actionWidth, adds a border whose stroke follows the selected flag, makes spacer
 * and Time entries clickable through a remembered ToolbarClickAction, and then emits a box holding
 * either a dashed spacer outline or BrowserScaffold.ActionsRow. Kind 0 gets a spacer's size from
 * BrowserScaffold.dividerWidth, while the default branch splits leftover screen height among the
 * spacers in actionsState.
 */
package app.reader.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.reader.toolbar.SettingsDestination;
import app.reader.toolbar.ToolbarActionInfo;

public final class ToolbarActionLambda implements p5.h_2 {
    public final int kind;
    /**
     * Compared by identity with each entry's destination, and a match is the only case in which
     * actionWidth receives true.
     */
    public final SettingsDestination selectedAction;
    public final p5.c_2 onClick;
    /**
     * Read on every call for the full action list, which feeds the spacer count, dividerWidth and
     * ActionsRow.
     */
    public final U.W_2 actionsState;
    public final String pageInfo;

    public ToolbarActionLambda(SettingsDestination settingsDestination, p5.c_2 onClick, U.W_2 actionsState, String pageInfo, int kind) {
        this.kind = kind;
        this.selectedAction = settingsDestination;
        this.onClick = onClick;
        this.actionsState = actionsState;
        this.pageInfo = pageInfo;
    }

    @Override
    public final Object c(Object itemScopeArg, Object indexArg, Object infoArg, Object selectedArg, U.p_2 composer, Integer changed) {
        // Every group opened below is closed before each return: each composer.V is paired with a
        // composer.q(false) on the same path, the Z at 124 with q(true), and the T at 87 with the
        // last q(false), so a new early return must make the same closing calls.
        switch (kind) {
            default: {
                b7.c0_2 itemScope = (b7.c0_2) itemScopeArg;
                ((Number) indexArg).intValue();
                ToolbarActionInfo toolbarActionInfo = (ToolbarActionInfo) infoArg;
                boolean booleanValue = ((Boolean) selectedArg).booleanValue();

                q5.j_2.f("toolbarActionInfo", toolbarActionInfo);
                composer.T(-884409479, toolbarActionInfo);

                // This list holds only the two spacer destinations, unlike the list at 104, which
                // adds Time, and contains decides at 137 whether the box gets a dashed spacer or
                // an ActionsRow.
                List listOf = b5.p_2.P(new SettingsDestination[]{SettingsDestination.Spacer1, SettingsDestination.Spacer2});
                SettingsDestination dest = toolbarActionInfo.destination;

                boolean contains = listOf.contains(dest);

                // The result becomes the width given to a7.u_2.C before app.util2.G_2.B applies
                // the item scope.
                float width = BrowserScaffold.actionWidth(dest == this.selectedAction, composer);
                g0.l modifierCompanion = g0.l.a;

                g0.o_2 decoratedModifier = app.util2.G_2.B(itemScope, a7.u_2.C(modifierCompanion, width));

                // The fourth argument sets the stroke, 1.5 when true and -1 when false, and the
                // color comes from composer.k on N.a0_2.a.
                g0.o_2 border = a6.w_2.f(decoratedModifier, booleanValue ? (float) 1.5 : -1, ((N.Y_2) composer.k(N.a0_2.a)).c(), H.f_2.a(3));
                SettingsDestination settingsDestination = SettingsDestination.Spacer1;

                SettingsDestination settingsDestination2 = SettingsDestination.Spacer2;

                // Only Spacer1, Spacer2 and Time entries get the extra click wrapper, and all
                // other destinations keep the plain border modifier.
                if (b5.p_2.P(new SettingsDestination[]{settingsDestination, settingsDestination2, SettingsDestination.Time}).contains(dest)) {
                    composer.V(-947478281);
                    p5.c_2 clickHandler = onClick;
                    // The non-short-circuit | makes both composer.f calls run even when the first
                    // one returns true.
                    boolean changedAny = composer.f(clickHandler) | composer.f(dest);
                    Object rememberedValue = composer.L();
                    // A new ToolbarClickAction (variant 2 here, 1 in kind 0) is built and stored
                    // with f0 only when a check returned true or L gave the U.l.a sentinel, and
                    // otherwise the instance stored on an earlier pass is reused.
                    if (changedAny || rememberedValue == U.l.a) {
                        rememberedValue = new ToolbarClickAction(clickHandler, dest, 2);
                        composer.f0(rememberedValue);
                    }
                    p5.a_2 function0 = (p5.a_2) rememberedValue;
                    composer.q(false);

                    // border is reassigned, so the materialized modifier at 121 is built from the
                    // click-wrapped chain.
                    border = androidx.compose.foundation.a_2.e(border, false, null, function0, 7);
                }
                D0.F_2 measurePolicy = B.n_2.e(g0.b_2.g, false);
                int currentKeyHash = composer.P_2;
                U.g0_2 currentCompositionNode = composer.m();
                g0.o_2 materialized = g0.a_2.c(composer, border);
                F0.k_2.b.getClass();
                final F0.i_2 constructor = F0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.i0();
                }
                // The measure policy, local map and modifier are written through the F0.j_2
                // setters f, e and d, and the key-hash block runs only when composer.O is true or
                // L no longer equals currentKeyHash.
                U.d_2.U(composer, measurePolicy, F0.j_2.f);
                U.d_2.U(composer, currentCompositionNode, F0.j_2.e);
                final F0.h_2 keyBlock = F0.j_2.g;
                if (composer.O || !q5.j_2.a(composer.L(), currentKeyHash)) {
                    p.b0_2.m(currentKeyHash, composer, currentKeyHash, keyBlock);
                }
                U.d_2.U(composer, materialized, F0.j_2.d);
                if (contains) {
                    composer.V(693050414);

                    List list = (List) actionsState.getValue();

                    composer.V(1327422220);
                    int spacers;
                    // Counts spacers across the whole list, not just this entry, and an empty list
                    // skips the loop and keeps 0.
                    if (list != null && list.isEmpty()) {
                        spacers = 0;
                    } else {
                        Iterator it = list.iterator();
                        spacers = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            ToolbarActionInfo actionInfo = (ToolbarActionInfo) next;

                            // The ++spacers < 0 test is true only if the count wraps past
                            // Integer.MAX_VALUE, and in that case b5.p_2.S() is called before the
                            // throw.
                            if (b5.p_2.P(new SettingsDestination[]{
                                    SettingsDestination.Spacer1,
                                    SettingsDestination.Spacer2
                            }).contains(actionInfo.destination) && ++spacers < 0) {
                                b5.p_2.S();
                                throw null;
                            }
                        }
                    }
                    // defaultSpacerWidth is kept when the list holds no spacers, and it is also
                    // the width counted for each non-spacer action below.
                    float f = BrowserScaffold.defaultSpacerWidth;

                    if (spacers == 0) {
                        composer.q(false);
                    } else {
                        // Share the height left over by the other actions among the spacers
                        ArrayList list2 = new ArrayList();
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            ToolbarActionInfo otherInfo = (ToolbarActionInfo) next;

                            if (!b5.p_2.P(new SettingsDestination[]{
                                    SettingsDestination.Spacer1,
                                    SettingsDestination.Spacer2
                            }).contains(otherInfo.destination)) {
                                list2.add(next);
                            }
                        }
                        // Holds one a1.e_2 of defaultSpacerWidth for each non-spacer action, so
                        // each such action counts at that width whatever its own size.
                        ArrayList dp = new ArrayList(b5.q_2.U(list2, 10));
                        Iterator widthIterator = list2.iterator();

                        while (widthIterator.hasNext()) {
                            widthIterator.next();
                            dp.add(new a1.e_2(f));
                        }
                        float usedWidth = BrowserScaffold.sumWidths(dp);
                        int screenHeightDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp;

                        float remaining = screenHeightDp - usedWidth;
                        float minWidth = 5;
                        // The remainder is floored at 5 and then split evenly. For example,
                        // screenHeightDp 800 and a usedWidth of 120 leave 680, so two spacers get
                        // 340 each, while a remainder of 3 becomes 5 and two spacers get 2.5 each.
                        f = Float.compare(remaining, minWidth) <= 0 ? minWidth : remaining;
                        f /= spacers;
                        composer.q(false);
                    }

                    // f reaches the outline through c_2.d and the fixed 40 through c_2.n, and kind
                    // 0 nests the same two calls the other way round.
                    g0.o_2 dashed = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 40), f);
                    long value = ((N.Y_2) composer.k(N.a0_2.a)).c();
                    q5.j_2.f("$this$dashedBorder", dashed);
                    B.b_2.b(composer, androidx.compose.ui.draw.a_2.a(dashed, new DashedBorderDrawLambda(1, 8, value)));
                    composer.q(false);
                } else {
                    composer.V(693428986);
                    // Non-spacer entries pass to ActionsRow with the current list, onClick and
                    // pageInfo, and this call differs from kind 0's only in the boolean after
                    // "4/21" and the two trailing ints.
                    BrowserScaffold.ActionsRow(toolbarActionInfo, (List) actionsState.getValue(), onClick, pageInfo, false, "7", null, "4/21", true, composer, 102260808, 0);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
                return a5.y_2.a;
            }

            case 0:
                b7.c0_2 itemScope2 = (b7.c0_2) itemScopeArg;
                ((Number) indexArg).intValue();
                ToolbarActionInfo toolbarActionInfo3 = (ToolbarActionInfo) infoArg;
                boolean booleanValue2 = ((Boolean) selectedArg).booleanValue();
                q5.j_2.f("toolbarActionInfo", toolbarActionInfo3);
                composer.T(62517840, toolbarActionInfo3);
                float width = BrowserScaffold.actionWidth(toolbarActionInfo3.destination == this.selectedAction, composer);
                g0.l companion3 = g0.l.a;
                g0.o_2 decoratedModifier = app.util2.G_2.B(itemScope2, a7.u_2.C(companion3, width));
                float strokeWidth = booleanValue2 ? (float) 1.5 : -1;
                U.R0_2 colorLocal = N.a0_2.a;
                g0.o_2 border = a6.w_2.f(decoratedModifier, strokeWidth, ((N.Y_2) composer.k(colorLocal)).c(), H.f_2.a(3));
                SettingsDestination settingsDestination = SettingsDestination.Spacer1;
                SettingsDestination settingsDestination2 = SettingsDestination.Spacer2;
                if (b5.p_2.P(new SettingsDestination[]{settingsDestination, settingsDestination2, SettingsDestination.Time}).contains(toolbarActionInfo3.destination)) {
                    composer.V(-1753586560);
                    p5.c_2 clickHandler = onClick;
                    boolean changedAny = composer.f(clickHandler) | composer.f(toolbarActionInfo3.destination);
                    Object rememberedValue = composer.L();
                    if (changedAny || rememberedValue == U.l.a) {
                        ToolbarClickAction action = new ToolbarClickAction(clickHandler, toolbarActionInfo3.destination, 1);
                        rememberedValue = action;
                        composer.f0(action);
                    }
                    p5.a_2 action2 = (p5.a_2) rememberedValue;
                    composer.q(false);
                    border = androidx.compose.foundation.a_2.e(border, false, null, action2, 7);
                }
                D0.F_2 measurePolicy2 = B.n_2.e(g0.b_2.g, false);
                int currentKeyHash2 = composer.P_2;
                U.g0_2 currentCompositionNode2 = composer.m();
                g0.o_2 materialized2 = g0.a_2.c(composer, border);
                F0.k_2.b.getClass();
                final F0.i_2 constructor2 = F0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(constructor2);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, measurePolicy2, F0.j_2.f);
                U.d_2.U(composer, currentCompositionNode2, F0.j_2.e);
                final F0.h_2 keyBlock2 = F0.j_2.g;
                if (composer.O || !q5.j_2.a(composer.L(), currentKeyHash2)) {
                    p.b0_2.m(currentKeyHash2, composer, currentKeyHash2, keyBlock2);
                }
                U.d_2.U(composer, materialized2, F0.j_2.d);
                // A Time entry is clickable but still falls through to ActionsRow, because only
                // the two spacers reach the dashed branch.
                if (b5.p_2.P(new SettingsDestination[]{settingsDestination, settingsDestination2}).contains(toolbarActionInfo3.destination)) {
                    composer.V(1473530184);
                    // dividerWidth receives the full action list, and its result goes to c_2.n
                    // while c_2.d gets the fixed 40.
                    float dividerWidth = BrowserScaffold.dividerWidth((List) actionsState.getValue(), composer);
                    g0.o_2 width2 = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(companion3, 40), dividerWidth);
                    long value = ((N.Y_2) composer.k(colorLocal)).c();
                    q5.j_2.f("$this$dashedBorder", width2);
                    B.b_2.b(composer, androidx.compose.ui.draw.a_2.a(width2, new DashedBorderDrawLambda(1, 8, value)));
                    composer.q(false);
                } else {
                    composer.V(1473904540);
                    BrowserScaffold.ActionsRow(toolbarActionInfo3, (List) actionsState.getValue(), onClick, pageInfo, false, "7", null, "4/21", false, composer, 1597512, 256);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
                return a5.y_2.a;
        }
    }
}
