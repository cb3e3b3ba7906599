/*
 * Draws a sheet body into a column receiver: a heading, then six option rows inside an inner
 * column, then a cancel entry from ReaderSettingsPanel.renderLabel. Each row is a full-width box
 * holding a clickable row with a weighted label, a check icon when the row is chosen, and a
 * divider beneath it for all but the last row. The chosen row is found by comparing each option's
 * minutes with TtsUiState.sleepTimerMinutes from state. Each row's click lambda is a
 * SettingClickHandler built from its minutes and callback, and primary must be the p5.a_2 that
 * cancel runs. Every caseId reaches the single default branch.
 */
package app.reader.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * One class serves several composable bodies and modifiers. caseId picks the branch, and each
 * branch casts primary, state and callback to its own types. Built here: case 0, the read-aloud
 * timer sheet's body (ReaderSettingsPanel.renderContainer: the sleep timer choices, the one set
 * checked, and cancel); the other cases wait in pending/ as ComposeLambda.2.java.
 */
public final class ComposeLambda implements p5.f_2 {
    /**
     * Ignored by g, because its switch has only a default branch.
     */
    public final int caseId;
    /**
     * The cancel action given to renderLabel; it must be a p5.a_2.
     */
    public final Object primary;
    /**
     * A p5.c_2 bound into each row's SettingClickHandler together with that row's minutes.
     */
    public final Object callback;
    /**
     * A TtsUiState whose sleepTimerMinutes marks the chosen row; it is read again for every row.
     */
    public final Object state;

    public ComposeLambda(Object primary, Object state, Object callback, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object g(Object receiver, Object composerValue, Object changedFlags) {
        switch (this.caseId) {
            default:
                B.y_2 columnScope = (B.y_2) receiver;
                U.p_2 composer = (U.p_2) composerValue;
                int asInt = ((Number) changedFlags).intValue();
                q5.j_2.f("$this$TtsSheetStage", columnScope);
                // Flags of 16 with C() true run only P(), so no heading, rows or cancel entry are
                // emitted on that pass.
                if ((asInt & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    String localizedString = app.i18n.Strings.tr("定时");
                    g0.l empty = g0.l.a;
                    N.N2_2.b(localizedString, androidx.compose.foundation.layout.c_2.c(empty, 1.0f), n0.O.d(4279310368L), i6.d_2.N(17), T0.m.o, null, 0L, new Z0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
                    g0.o_2 companion = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(empty, 1.0f), 0.0f, 18, 0.0f, 0.0f, 13);
                    // The inner column is built from B.i_2.c and g0.b_2.t. It is opened after Z()
                    // and closed by the final q(true) before the cancel entry, so cancel sits
                    // outside it.
                    B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
                    int currentCompositeKeyHash = composer.P_2;
                    U.g0_2 applier = composer.m();
                    g0.o_2 fillpane = g0.a_2.c(composer, companion);
                    F0.k_2.b.getClass();
                    F0.i_2 constructor = F0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    U.d_2.U(composer, columnPolicy, F0.j_2.f);
                    U.d_2.U(composer, applier, F0.j_2.e);
                    F0.h_2 setCompositeKey = F0.j_2.g;
                    // The key hash is written only when O is true or when L() returns a value that
                    // differs from currentCompositeKeyHash.
                    if (composer.O || !q5.j_2.a(composer.L(), currentCompositeKeyHash)) {
                        p.b0_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKey);
                    }
                    U.d_2.U(composer, fillpane, F0.j_2.d);
                    composer.V(2058784315);
                    // Sleep timer choices as (minutes, label): -1 plays to the end of the current chapter, 0 turns the timer off
                    a5.i_2[] entryArr = {new a5.i_2(-1, app.i18n.Strings.tr("播放完当前章节")), new a5.i_2(15, app.i18n.Strings.tr("%1$d分钟", 15)), new a5.i_2(30, app.i18n.Strings.tr("%1$d分钟", 30)), new a5.i_2(60, app.i18n.Strings.tr("%1$d分钟", 60)), new a5.i_2(90, app.i18n.Strings.tr("%1$d分钟", 90)), new a5.i_2(0, app.i18n.Strings.tr("不开启"))};
                    int index = 0;
                    // The array order is the on-screen order. index counts rows from 0 and drives
                    // the divider test.
                    for (Object obj : b5.p_2.P(entryArr)) {
                        int index2 = index + 1;
                        if (index >= 0) {
                            a5.i_2 option = (a5.i_2) obj;
                            int intValue = ((Number) option.g).intValue();
                            String str = (String) option.i;
                            int selectedMinutes = ((TtsUiState) this.state).sleepTimerMinutes;
                            // For example, sleepTimerMinutes 30 marks only the 30 row, 0 marks
                            // only the last row and -1 only the first. A value such as 45 marks no
                            // row.
                            boolean selected = (selectedMinutes == intValue) || (intValue == 0 && selectedMinutes == 0);
                            g0.o_2 rowContainer = androidx.compose.foundation.layout.c_2.c(empty, 1.0f);
                            // Each option is wrapped in a full-width box, so its divider can be
                            // placed through boxScope.
                            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
                            int boxKeyHash = composer.P_2;
                            U.g0_2 boxApplier = composer.m();
                            g0.o_2 boxFillpane = g0.a_2.c(composer, rowContainer);
                            F0.k_2.b.getClass();
                            F0.i_2 nodeConstructor = F0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            F0.h_2 setMeasurePolicy = F0.j_2.f;
                            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
                            F0.h_2 setLocalMap = F0.j_2.e;
                            U.d_2.U(composer, boxApplier, setLocalMap);
                            F0.h_2 setKeyHash = F0.j_2.g;
                            if (composer.O || !q5.j_2.a(composer.L(), boxKeyHash)) {
                                p.b0_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            F0.h_2 setModifier = F0.j_2.d;
                            U.d_2.U(composer, boxFillpane, setModifier);
                            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                            g0.o_2 rowHeight = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(empty, 1.0f), 52);
                            composer.V(946359835);
                            p5.c_2 onSelect = (p5.c_2) this.callback;
                            // The | operator runs both checks. The handler is rebuilt when
                            // onSelect or the row's minutes changed, or when the slot reads U.l.a,
                            // so each row keeps a handler for its own value.
                            boolean changed = composer.f(onSelect) | composer.d(intValue);
                            Object rememberedValue = composer.L();
                            if (changed || rememberedValue == U.l.a) {
                                rememberedValue = new SettingClickHandler(intValue, 0, onSelect);
                                composer.f0(rememberedValue);
                            }
                            p5.a_2 onClick = (p5.a_2) rememberedValue;
                            composer.q(false);
                            g0.o_2 clickableModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(rowHeight, false, null, onClick, 7), 2, 0.0f, 2);
                            g0.f_2 companion3 = g0.b_2.r;
                            B.t0_2 measurePolicy = B.r0_2.b(B.i_2.a, companion3, composer, 48);
                            int currentCompositeKeyHash2 = composer.P_2;
                            U.g0_2 applier2 = composer.m();
                            g0.o_2 fillpane2 = g0.a_2.c(composer, clickableModifier);
                            composer.Z();
                            // The row node reuses nodeConstructor and the setters fetched for the
                            // box, so it is set up the same way.
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            U.d_2.U(composer, measurePolicy, setMeasurePolicy);
                            U.d_2.U(composer, applier2, setLocalMap);
                            if (composer.O || !q5.j_2.a(composer.L(), currentCompositeKeyHash2)) {
                                p.b0_2.m(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setKeyHash);
                            }
                            U.d_2.U(composer, fillpane2, setModifier);
                            // The weight must be positive and is capped at Float.MAX_VALUE
                            if (!(1.0f > 0.0)) {
                                String message = p.b0_2.i("invalid weight ", 1.0f, "; must be greater than zero").toString();
                                throw new IllegalArgumentException(message);
                            }
                            // Traced: 1.0f passes the positivity check and is not above
                            // Float.MAX_VALUE, so weight stays 1.0f. With fill true, the label
                            // takes the row's remaining width and the icon keeps its own size.
                            float weight = Float.MAX_VALUE;
                            if (!(1.0f > Float.MAX_VALUE)) {
                                weight = 1.0f;
                            }
                            // A selected row switches both the text color and the font weight. An
                            // unselected row uses the heading's color with T0.m.l.
                            N.N2_2.b(str, new LayoutWeightElement(weight, true), selected ? n0.O.d(4293418303L) : n0.O.d(4279310368L), i6.d_2.N(16), selected ? T0.m.o : T0.m.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131024);
                            composer.V(1359247259);
                            // Only the chosen row gets the 20-size check icon, tinted the same
                            // color as its selected label.
                            if (selected) {
                                t0.e_2 checkIcon = android.support.v4.media.session.b_2.u();
                                long checkColor = n0.O.d(4293418303L);
                                N.K0_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.k(empty, 20), checkColor, composer, 3504, 0);
                            }
                            composer.q(false);
                            // Closes the row; the q(true) after the divider closes the box.
                            composer.q(true);
                            composer.V(946386129);
                            // Divider below every option except the last one
                            if (index < 5) {
                                // The divider is placed through boxScope.a with g0.b_2.o, spans
                                // the full width, is 1 tall and uses a fixed color.
                                B.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(empty, g0.b_2.o), 1.0f), 1), n0.O.c(252778528), n0.O.a), composer, 0);
                            }
                            composer.q(false);
                            composer.q(true);
                            index = index2;
                        } else {
                            b5.p_2.T();
                            throw null;
                        }
                    }
                    // Closes the V(2058784315) group first, then the inner column.
                    composer.q(false);
                    composer.q(true);
                    // Cancel runs primary and is drawn directly in the receiver's column, after
                    // the inner column has closed.
                    ReaderSettingsPanel.renderLabel(app.i18n.Strings.tr("取消"), (p5.a_2) this.primary, 0L, 0L, composer, 0, 12);
                }
                return a5.y_2.a;
        }
    }
}
