package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;

import com.quaralio.R;
import java.util.WeakHashMap;

import listen.ListenAction;

/**
 * Shared composables for the listening panel. Each function opens a group keyed by a fixed
 * integer, emits its nodes, then stores a restart object built from its inputs.
 */
public abstract class ReaderSettingsPanel {
    public static final long highlightColor = n0.O.d(4281632767L);
    public static final n0.G_2 panelShape;

    /**
     * changed holds three flag bits per parameter, starting at bit 1: state 0xe, onCover 0x70,
     * onSelect 0x380, onSelect2 0x380000, onSelect3 0x1c00000, onSetting 0xe000000, onAction4
     * 0x70000000. onAction5 spills into changed2 at 0xe. The shifts below move a slot to where the
     * callee expects that argument.
     */
    public static final void PlayerBar(TtsUiState state, p5.a_2 onCover, p5.c_2 onSelect, p5.a_2 onAction1,
            p5.a_2 onAction2, p5.a_2 onAction3, p5.c_2 onSelect2, p5.c_2 onSelect3, p5.e_2 onSetting,
            p5.a_2 onAction4, p5.a_2 onAction5, U.p_2 composer, int changed, int changed2) {
        composer.X(-1631033137);
        g0.l modifierCompanion = g0.l.a;
        g0.o_2 rootModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, panelShape);
        D0.F_2 rootPolicy = B.n_2.e(g0.b_2.g, false);
        int rootHash = composer.P_2;
        U.g0_2 rootLocals = composer.m();
        g0.o_2 rootMaterialized = g0.a_2.c(composer, rootModifier);
        F0.k_2.b.getClass();
        // The factory and the four setters read here are reused by every child node in this
        // function, so they must be read before the first child is emitted.
        F0.i_2 nodeFactory = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        F0.h_2 setMeasurePolicy = F0.j_2.f;
        U.d_2.U(composer, rootPolicy, setMeasurePolicy);
        F0.h_2 setLocals = F0.j_2.e;
        U.d_2.U(composer, rootLocals, setLocals);
        F0.h_2 setHash = F0.j_2.g;
        // Runs only when O is set or the value read back differs from rootHash. The same guard
        // repeats for every node below.
        if (composer.O || !q5.j_2.a(composer.L(), rootHash)) {
            p.b0_2.m(rootHash, composer, rootHash, setHash);
        }
        F0.h_2 setModifier = F0.j_2.d;
        U.d_2.U(composer, rootMaterialized, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        a1.b_2 density = (a1.b_2) composer.k(G0.r0_2.f);
        composer.V(1353922804);
        WeakHashMap insetsMap = B.E0_2.v;
        float statusBarTop = density.v0(B.W_2.e(composer).f.e().top);
        composer.q(false);
        t0.e_2 closeIcon = Y6.h_2.e0(R.drawable.zx_ic_close, composer, 8);
        g0.o_2 closeAligned = boxScope.a(modifierCompanion, g0.b_2.j);
        // 14 serves both as the close button's gap under the status bar and as the spacer above
        // the controls row. 24 is used for both side paddings of the column.
        float spacing = 14;
        float sidePadding = 24;
        // Close button sits below the status bar
        g0.o_2 closeModifier = androidx.compose.foundation.layout.b_2.m(closeAligned, 0.0F, statusBarTop + spacing,
                sidePadding, 0.0F, 9);
        long contentColor = n0.v_2.d;
        // onCover's 0x70 shifted left by 9 becomes 0xe000, the fifth argument slot of PhotoTile,
        // which is where onCover is passed.
        PhotoTile(closeIcon, closeModifier, n0.v_2.b(0.86F, contentColor), n0.v_2.g, onCover, composer,
                changed << 9 & 0xe000 | 0xd80);
        // onSetting's 0xe000000 shifted right by 18 becomes 0x380, its third argument position.
        renderSuggestions(state, false, onSetting, composer, changed >> 18 & 0x380 | 8, 2);
        g0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(
                boxScope.a(modifierCompanion, g0.b_2.o), 1.0F), sidePadding, 0.0F, sidePadding, 30, 2);
        B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
        int columnHash = composer.P_2;
        U.g0_2 columnLocals = composer.m();
        g0.o_2 columnMaterialized = g0.a_2.c(composer, columnModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, columnPolicy, setMeasurePolicy);
        U.d_2.U(composer, columnLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
            p.b0_2.m(columnHash, composer, columnHash, setHash);
        }
        U.d_2.U(composer, columnMaterialized, setModifier);
        g0.o_2 menuRowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
        B.d_2 spaceBetween = B.i_2.g;
        B.t0_2 menuRowPolicy = B.r0_2.b(spaceBetween, g0.b_2.q, composer, 6);
        int menuRowHash = composer.P_2;
        U.g0_2 menuRowLocals = composer.m();
        g0.o_2 menuRowMaterialized = g0.a_2.c(composer, menuRowModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, menuRowPolicy, setMeasurePolicy);
        U.d_2.U(composer, menuRowLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), menuRowHash)) {
            p.b0_2.m(menuRowHash, composer, menuRowHash, setHash);
        }
        U.d_2.U(composer, menuRowMaterialized, setModifier);
        String playlistLabel = s5.a_2.c0("\u64ad\u5355");
        composer.V(-1000312790);
        // & binds before ^, so this is (changed & 0x380) ^ 0x180. Worked values: slot 0x000 gives
        // 384, slot 0x100 gives 128, slot 0x180 gives 0.
        int selectBits = changed & 0x380 ^ 0x180;
        // This is true when the slot is exactly 0x100, or when the result is over 256 and the
        // comparison on onSelect reports a difference. The same expression appears for all four
        // headers that share onSelect.
        boolean playlistInvalid = (selectBits > 256 && composer.f(onSelect)) || (changed & 0x180) == 256;
        Object playlistAction = composer.L();
        U.P empty = U.l.a;
        // A new PanelAction is built only on that flag or when the slot read back is empty.
        // Otherwise the earlier instance is reused, so the callback object stays the same across
        // passes.
        if (playlistInvalid || playlistAction == empty) {
            // Indices 0 to 3 tell apart the four headers that share onSelect. Indices 4 and 5 are
            // used with onSelect2 below.
            playlistAction = new PanelAction(0, onSelect);
            composer.f0(playlistAction);
        }
        p5.a_2 onPlaylist = (p5.a_2) playlistAction;
        composer.q(false);
        sectionHeader(R.drawable.zx_ic_menu, playlistLabel, contentColor, onPlaylist, composer, 384);
        String timerLabel = s5.a_2.c0("\u5b9a\u65f6");
        composer.V(-1000308985);
        boolean timerInvalid = (selectBits > 256 && composer.f(onSelect)) || (changed & 0x180) == 256;
        Object timerAction = composer.L();
        if (timerInvalid || timerAction == empty) {
            timerAction = new PanelAction(1, onSelect);
            composer.f0(timerAction);
        }
        p5.a_2 onTimer = (p5.a_2) timerAction;
        composer.q(false);
        sectionHeader(R.drawable.zx_ic_history, timerLabel, contentColor, onTimer, composer, 384);
        String speedLabel = s5.a_2.c0("\u8bed\u901f");
        composer.V(-1000305113);
        boolean speedInvalid = (selectBits > 256 && composer.f(onSelect)) || (changed & 0x180) == 256;
        Object speedAction = composer.L();
        if (speedInvalid || speedAction == empty) {
            speedAction = new PanelAction(2, onSelect);
            composer.f0(speedAction);
        }
        p5.a_2 onSpeed = (p5.a_2) speedAction;
        composer.q(false);
        sectionHeader(R.drawable.zx_ic_tts_speed_up, speedLabel, contentColor, onSpeed, composer, 384);
        String voiceLabel = state.k;
        // When this check on state.k holds, the fixed label replaces the state's text.
        if (y5.k_2.x0(voiceLabel)) {
            voiceLabel = s5.a_2.c0("\u4eba\u58f0");
        }
        composer.V(-1000300152);
        boolean voiceInvalid = (selectBits > 256 && composer.f(onSelect)) || (changed & 0x180) == 256;
        Object voiceAction = composer.L();
        if (voiceInvalid || voiceAction == empty) {
            voiceAction = new PanelAction(3, onSelect);
            composer.f0(voiceAction);
        }
        p5.a_2 onVoice = (p5.a_2) voiceAction;
        composer.q(false);
        sectionHeader(R.drawable.zx_ic_read_aloud_address, voiceLabel, contentColor, onVoice, composer, 384);
        // onAction5's bits are in changed2 at 0xe. Shifting left by 9 puts them at 0x1c00, the
        // fourth argument slot. 0x180 is the same 384 the other headers pass.
        sectionHeader(R.drawable.zx_ic_bookshelf, s5.a_2.c0("\u53bb\u4e66\u67b6"), contentColor, onAction5, composer,
                changed2 << 9 & 0x1c00 | 0x180);
        // Ends the menu row, so the spacer and SettingsRow that follow sit in the column.
        composer.q(true);
        B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12));
        // onSelect3's 0x1c00000 shifted right by 15 becomes 0x380, the third argument position.
        SettingsRow(state.g, state.f, onSelect3, composer, changed >> 15 & 0x380);
        B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing));
        g0.o_2 controlsModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
        B.t0_2 controlsPolicy = B.r0_2.b(spaceBetween, g0.b_2.r, composer, 54);
        int controlsHash = composer.P_2;
        U.g0_2 controlsLocals = composer.m();
        g0.o_2 controlsMaterialized = g0.a_2.c(composer, controlsModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, controlsPolicy, setMeasurePolicy);
        U.d_2.U(composer, controlsLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), controlsHash)) {
            p.b0_2.m(controlsHash, composer, controlsHash, setHash);
        }
        U.d_2.U(composer, controlsMaterialized, setModifier);
        composer.V(-1000276080);
        // This is the onSelect2 version of selectBits, 12 bits higher. 0x100000 is the exact-match
        // value, and 1048576 equals 0x100000.
        int skipBits = 0x380000 & changed ^ 0x180000;
        boolean skipBackInvalid = (skipBits > 1048576 && composer.f(onSelect2)) || (changed & 0x180000) == 1048576;
        Object skipBackAction = composer.L();
        if (skipBackInvalid || skipBackAction == empty) {
            skipBackAction = new PanelAction(4, onSelect2);
            composer.f0(skipBackAction);
        }
        p5.a_2 onSkipBack = (p5.a_2) skipBackAction;
        composer.q(false);
        // state.m gates only the four side buttons. The play button's modifier is not given it.
        boolean controlsEnabled = state.m;
        ToggleIcon(R.drawable.zx_ic_skip_back_15, 0, composer, onSkipBack, controlsEnabled);
        // onAction4's 0x70000000 shifted right by 21 becomes 0x380.
        ToggleIcon(R.drawable.zx_ic_tts_previous, changed >> 21 & 0x380, composer, onAction4, controlsEnabled);
        // The circle is 56 and the icon inside it is 36.
        g0.o_2 playSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 56);
        H.e_2 circle = H.f_2.a;
        g0.o_2 playModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(
                a6.v_2.C(playSize, 18, circle, 0L, 0L, 28), circle), contentColor, n0.O.a), false, null, onAction1, 7);
        D0.F_2 playPolicy = B.n_2.e(g0.b_2.l, false);
        int playHash = composer.P_2;
        U.g0_2 playLocals = composer.m();
        g0.o_2 playMaterialized = g0.a_2.c(composer, playModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, playPolicy, setMeasurePolicy);
        U.d_2.U(composer, playLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), playHash)) {
            p.b0_2.m(playHash, composer, playHash, setHash);
        }
        U.d_2.U(composer, playMaterialized, setModifier);
        // state.l picks the pause icon over the play icon.
        t0.e_2 playIcon = Y6.h_2.e0(state.l ? R.drawable.zx_ic_pause : R.drawable.zx_ic_play, composer, 8);
        long playTint = n0.O.d(2572705891L);
        N.K0_2.b(playIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36), playTint, composer,
                3504, 0);
        composer.q(true);
        // onAction3's 0x70000 shifted right by 9 becomes 0x380.
        ToggleIcon(R.drawable.zx_ic_tts_next, changed >> 9 & 0x380, composer, onAction3, controlsEnabled);
        composer.V(-1000241649);
        boolean skipForwardInvalid = (skipBits > 1048576 && composer.f(onSelect2)) || (changed & 0x180000) == 1048576;
        Object skipForwardAction = composer.L();
        if (skipForwardInvalid || skipForwardAction == empty) {
            skipForwardAction = new PanelAction(5, onSelect2);
            composer.f0(skipForwardAction);
        }
        p5.a_2 onSkipForward = (p5.a_2) skipForwardAction;
        composer.q(false);
        ToggleIcon(R.drawable.zx_ic_skip_forward_15, 0, composer, onSkipForward, controlsEnabled);
        // These three calls close the controls row, the column and the root box, in reverse of the
        // order they were opened. Adding or removing a node means adjusting this count.
        composer.q(true);
        composer.q(true);
        composer.q(true);
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Captures every argument and both flag words. A new parameter must be added here too,
            // or a restart would rebuild with stale values.
            restartScope.d = new ReaderSettings1(state, onCover, onSelect, onAction1, onAction2, onAction3, onSelect2,
                    onSelect3, onSetting, onAction4, onAction5, changed, changed2);
        }
    }

    /**
     * Two parameter slots: onSelect at 0xe and onSelect2 at 0x70.
     */
    public static final void ListenFromHereRow(ListenAction onSelect, ListenAction onSelect2, U.p_2 composer,
            int changed) {
        composer.X(-353723161);
        int changed2;
        if ((changed & 0xe) == 0) {
            changed2 = changed | (composer.h(onSelect) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        // With mask 0x5b, 18 means each slot holds 2 (2 + 16). Only then, and when C is true, is
        // the body skipped.
        if ((((changed & 0x70) == 0 ? changed2 | (composer.h(onSelect2) ? 32 : 16) : changed2) & 0x5b) == 18
                && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.o, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 boxMaterialized = g0.a_2.c(composer, fillMaxSize);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, boxLocals, setLocals);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
                p.b0_2.m(boxHash, composer, boxHash, setHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, boxMaterialized, setModifier);
            g0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 16, 7), 24), 116, 128);
            float cornerRadius = 999;
            g0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(l3.a_2.r(sizedModifier,
                    H.f_2.a(cornerRadius)), n0.v_2.b(0.86F, n0.O.d(4279310375L)), n0.O.a);
            long contentColor = n0.v_2.d;
            // The chip takes onSelect2 both as an argument and inside its gesture handler, and
            // onSelect as the click action.
            g0.o_2 chipModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(
                    z0.u_2.b(a6.w_2.f(backgroundModifier, 1, n0.v_2.b(0.08F, contentColor), H.f_2.a(cornerRadius)),
                            onSelect2, new ListenFromHereGesture(onSelect2, null)), false, null, onSelect, 7), 8, 0.0F, 2);
            B.W_2 arrangement = B.i_2.a;
            B.t0_2 rowPolicy = B.r0_2.b(new B.f_2(4, new B.h_2(2, 1)), g0.b_2.r, composer, 54);
            int rowHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, chipModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
                p.b0_2.m(rowHash, composer, rowHash, setHash);
            }
            U.d_2.U(composer, rowMaterialized, setModifier);
            t0.e_2 playIcon = Y6.h_2.e0(R.drawable.zx_ic_play, composer, 8);
            long iconTint = n0.v_2.b(0.9F, contentColor);
            N.K0_2.b(playIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 11), iconTint, composer,
                    3504, 0);
            String label = s5.a_2.c0("\u4ece\u672c\u9875\u5f00\u59cb\u542c");
            long textColor = n0.v_2.b(0.9F, contentColor);
            long fontSize = i6.d_2.N(10);
            long lineHeight = i6.d_2.N(12);
            N.N2_2.b(label, null, textColor, fontSize, T0.m.n, null, 0L, null, lineHeight, 2, false, 1, 0, null, null,
                    composer, 200064, 3126, 119762);
            composer.q(true);
            composer.q(true);
        }
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Uses the incoming changed, not the widened changed2.
            restartScope.d = new BookReaderSettingsPanelCallback(changed, onSelect, onSelect2, 4);
        }
    }

    /**
     * Slot 0 belongs to the fixed rowScope, so text starts at 0x70, background at 0x380, textColor
     * at 0x1c00 and onClick at 0xe000.
     */
    public static final void LabeledText(String text, long background, long textColor, p5.a_2 onClick,
            U.p_2 composer, int changed) {
        B.v0_2 rowScope = B.v0_2.a;
        composer.X(1573923761);
        int changed3;
        if ((changed & 0xe) == 0) {
            changed3 = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            changed3 = changed;
        }
        if ((changed & 0x70) == 0) {
            changed3 |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            changed3 |= composer.e(background) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            changed3 |= composer.e(textColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            changed3 |= composer.h(onClick) ? 16384 : 8192;
        }
        // 9362 is the value 2 in each of the five 3-bit slots: 2 + 16 + 128 + 1024 + 8192.
        if ((0xb6db & changed3) == 9362 && composer.C()) {
            composer.P();
        } else {
            g0.o_2 modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(
                    androidx.compose.foundation.layout.c_2.d(rowScope.a(g0.l.a, 1.0F, true), 44), H.f_2.a(999)),
                    background, n0.O.a), false, null, onClick, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 boxMaterialized = g0.a_2.c(composer, modifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, boxLocals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
                p.b0_2.m(boxHash, composer, boxHash, setHash);
            }
            U.d_2.U(composer, boxMaterialized, F0.j_2.d);
            long fontSize = i6.d_2.N(16);
            long lineHeight = i6.d_2.N(22);
            T0.m fontWeight = T0.m.o;
            // Shifting by 3 moves text's 0x70 to 0xe and textColor's 0x1c00 to 0x380. These match
            // the first and third arguments of the text call.
            int shifted = changed3 >> 3;
            N.N2_2.b(text, null, textColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                    null, composer, shifted & 0xe | 0x30c00 | shifted & 0x380, 6, 130002);
            composer.q(true);
        }
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Rebuilds with the same four inputs and the original changed.
            restartScope.d = new ColoredLabelCallback(changed, 1, background, textColor, text, onClick);
        }
    }
}
