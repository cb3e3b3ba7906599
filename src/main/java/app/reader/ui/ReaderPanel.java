/*
 * Draws a draggable control pill inside a constrained box. g() derives drag limits from the box
 * measures and keeps a Boolean flag, starting false, plus X and Y offsets in state held by the
 * composer. The limits feed ClampValuesCoroutine, run with all four limits as keys. The two maxima
 * also feed OffsetClamper, which the pointer-input block uses with onDragEnd. The panel is a
 * column holding one row with a speed slider, a play/pause button and a close button, driven by
 * the constructor's callbacks.
 */
package app.reader.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.controls.ComposeNodeInserter;

import com.quaralio.R;

public final class ReaderPanel implements p5.f_2 {
    /**
     * Wrapped in ForwardingCallback for the layout modifier; that wrapper is rebuilt only when
     * this function changes.
     */
    public final p5.c_2 onPositionChange;
    /**
     * Both a key of the pointer-input block and an argument of PollLaunchCoroutine, so a new
     * onDragEnd restarts drag handling.
     */
    public final p5.a_2 onDragEnd;
    /**
     * Passed to SpeedSliderView and also picks the pause or play icon and label.
     */
    public final boolean playing;
    public final p5.a_2 onPrevious;
    public final p5.a_2 onPlayPause;
    public final p5.a_2 onClose;

    /**
     * Arguments are stored in order into onPositionChange, onDragEnd, playing, onPrevious,
     * onPlayPause and onClose.
     */
    public ReaderPanel(p5.c_2 currentPos, p5.a_2 totalPages, boolean showFontDialog, p5.a_2 fixedTitle, p5.a_2 currentPos2, p5.a_2 onRandomDeck) {
        this.onPositionChange = currentPos;
        this.onDragEnd = totalPages;
        this.playing = showFontDialog;
        this.onPrevious = fixedTitle;
        this.onPlayPause = currentPos2;
        this.onClose = onRandomDeck;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        B.u_2 Polar = (B.u_2) obj;
        U.p_2 $this$remember$iv = (U.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        q5.j_2.f("$this$BoxWithConstraints", Polar);
        // 91 masks bits 1, 2, 8, 16 and 64; the body is skipped only when they read 18 and C()
        // returns true, e.g. a caller passing 16 with f(Polar) false gives 16|2 = 18.
        if (((($changed & 14) == 0 ? ($changed | ($this$remember$iv.f(Polar) ? 4 : 2)) : $changed) & 91) == 18 && $this$remember$iv.C()) {
            $this$remember$iv.P();
        } else {
            a1.b_2 Density = (a1.b_2) $this$remember$iv.k(G0.r0_2.f);
            // Panel size and paddings in dp
            float panelWidth = 132;
            float panelHeight = 48;
            float minPadding = 8;
            float edgePadding = 56;
            float bottomPadding = 104;
            // Drag bounds in px, never below the minimum padding
            a1.e_2 dpA = new a1.e_2(Polar.b() - panelWidth - minPadding);
            a1.e_2 dpB = new a1.e_2(minPadding);
            float maxPosX = (Density.D((dpA.compareTo(dpB) < 0 ? dpB : dpA).g));
            // Uses edgePadding: Polar.a() - 48 - 56, floored at 8, so 640 gives 536.
            a1.e_2 dpD = new a1.e_2(Polar.a() - panelHeight - edgePadding);
            a1.e_2 dpF = new a1.e_2(minPadding);
            float maxPosY = (Density.D((dpD.compareTo(dpF) < 0 ? dpF : dpD).g));
            // Always Density.D(8), a fixed figure passed along with panelBottomMinY.
            float panelBottomMaxY = (Density.D(minPadding));
            a1.e_2 dpH = new a1.e_2(Polar.a() - panelHeight - bottomPadding);
            a1.e_2 dpI = new a1.e_2(minPadding);
            // Uses bottomPadding instead of edgePadding, so with a() at 640 it is 640 - 48 - 104 =
            // 488, floored at 8.
            float panelBottomMinY = (Density.D((dpH.compareTo(dpI) < 0 ? dpI : dpH).g));
            $this$remember$iv.V(1528560478);
            Object objNext = $this$remember$iv.L();
            U.P emptyMarker = U.l.a;
            U.P mutationPolicy = U.P.m;
            // Each of the three states is created only while its slot holds U.l.a; later passes
            // reuse the stored object, so the flag starts false and both offsets start at 0.
            if (objNext == emptyMarker) {
                objNext = U.d_2.N(Boolean.FALSE, mutationPolicy);
                $this$remember$iv.f0(objNext);
            }
            U.W_2 initializedState = (U.W_2) objNext;
            Object objNext2 = Y5.a_2.i(1528562331, $this$remember$iv, false);
            if (objNext2 == emptyMarker) {
                objNext2 = U.d_2.N(0.0F, mutationPolicy);
                $this$remember$iv.f0(objNext2);
            }
            U.W_2 offsetXState = (U.W_2) objNext2;
            Object objNext3 = Y5.a_2.i(1528564091, $this$remember$iv, false);
            if (objNext3 == emptyMarker) {
                objNext3 = U.d_2.N(0.0F, mutationPolicy);
                $this$remember$iv.f0(objNext3);
            }
            U.W_2 offsetYState = (U.W_2) objNext3;
            $this$remember$iv.q(false);
            $this$remember$iv.V(1528567171);
            // A change in any of the four limits, as reported by composer.c, rebuilds
            // ClampValuesCoroutine with the three states; otherwise the stored one is reused.
            boolean invalid$iv$iv = ($this$remember$iv.c(panelBottomMaxY) | $this$remember$iv.c(maxPosX) | $this$remember$iv.c(panelBottomMinY)) | $this$remember$iv.c(maxPosY);
            Object it$iv = $this$remember$iv.L();
            if (invalid$iv$iv || it$iv == emptyMarker) {
                it$iv = new ClampValuesCoroutine(panelBottomMaxY, maxPosX, panelBottomMinY, maxPosY, initializedState, offsetXState, offsetYState, null);
                $this$remember$iv.f0(it$iv);
            }
            $this$remember$iv.q(false);
            Object[] keys = {Float.valueOf(maxPosX), Float.valueOf(maxPosY), Float.valueOf(panelBottomMaxY), Float.valueOf(panelBottomMinY)};
            // The keys are the same four limits that rebuild the coroutine above.
            U.d_2.i(keys, (p5.e_2) it$iv, $this$remember$iv);
            g0.l companion = g0.l.a;
            $this$remember$iv.V(1528579701);
            Object objNext4 = $this$remember$iv.L();
            // Built only while the slot holds U.l.a, since it captures just the two offset states,
            // which stay the same objects.
            if (objNext4 == emptyMarker) {
                objNext4 = new StateUpdateLambda(offsetXState, offsetYState, 1);
                $this$remember$iv.f0(objNext4);
            }
            $this$remember$iv.q(false);
            g0.o_2 modifierE = androidx.compose.foundation.layout.b_2.e(companion, (p5.c_2) objNext4);
            g0.o_2 modifierN = androidx.compose.foundation.layout.c_2.n(modifierE, panelWidth);
            $this$remember$iv.V(1528584003);
            p5.c_2 function1 = this.onPositionChange;
            boolean callbackChanged = $this$remember$iv.f(function1);
            Object objRememberedValue = $this$remember$iv.L();
            if (callbackChanged || objRememberedValue == emptyMarker) {
                objRememberedValue = new ForwardingCallback(0, function1);
                $this$remember$iv.f0(objRememberedValue);
            }
            $this$remember$iv.q(false);
            // ForwardingCallback is rebuilt only when onPositionChange changes.
            g0.o_2 modifierC = androidx.compose.ui.layout.a_2.d(modifierN, (p5.c_2) objRememberedValue);
            $this$remember$iv.V(1528595505);
            boolean invalid$iv$iv2 = $this$remember$iv.c(maxPosX) | $this$remember$iv.c(maxPosY);
            Object it$iv2 = $this$remember$iv.L();
            // Only a change in maxPosX or maxPosY rebuilds OffsetClamper; panelBottomMaxY and
            // panelBottomMinY do not reach it.
            if (invalid$iv$iv2 || it$iv2 == emptyMarker) {
                it$iv2 = new OffsetClamper(maxPosX, maxPosY, offsetXState, offsetYState);
                $this$remember$iv.f0(it$iv2);
            }
            $this$remember$iv.q(false);
            Object[] keys2 = {Float.valueOf(maxPosX), Float.valueOf(maxPosY), this.onDragEnd};
            // A new PollLaunchCoroutine is built on every pass, but keys2 holds only maxPosX,
            // maxPosY and onDragEnd.
            PollLaunchCoroutine pollLaunchCoroutineH = new PollLaunchCoroutine(this.onDragEnd, (p5.c_2) it$iv2, null);
            z0.g_2 pointerInputDefaults = z0.u_2.a;
            // Pointer input restarts its block when its keys differ, so a new maximum or onDragEnd
            // restarts drag handling; otherwise the running block continues.
            g0.o_2 modifierH = modifierC.h(new SuspendPointerInputElement(null, null, keys2, pollLaunchCoroutineH, 3));
            // The outer column node; the row below goes through the same node-building sequence.
            B.x_2 columnMeasurePolicyA = B.v_2.a(B.i_2.c, g0.b_2.u, $this$remember$iv, 48);
            int $changed2 = $this$remember$iv.P_2;
            U.g0_2 compositionNodeM = $this$remember$iv.m();
            g0.o_2 modifierC2 = g0.a_2.c($this$remember$iv, modifierH);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            $this$remember$iv.Z();
            if ($this$remember$iv.O) {
                $this$remember$iv.l(nodeFactory);
            } else {
                $this$remember$iv.i0();
            }
            U.d_2.U($this$remember$iv, columnMeasurePolicyA, F0.j_2.f);
            U.d_2.U($this$remember$iv, compositionNodeM, F0.j_2.e);
            F0.h_2 compositeKeyHashSetter = F0.j_2.g;
            // The composite key hash is written only when O is set or the value from L() differs
            // from $changed2.
            if ($this$remember$iv.O || !q5.j_2.a($this$remember$iv.L(), Integer.valueOf($changed2))) {
                ComposeNodeInserter.updateCompositeKeyHash($changed2, $this$remember$iv, $changed2, compositeKeyHashSetter);
            }
            U.d_2.U($this$remember$iv, modifierC2, F0.j_2.d);
            // The inner row is exactly panelWidth by panelHeight, 132 by 48, the same figures the
            // drag limits subtract.
            g0.o_2 modifierE2 = androidx.compose.foundation.layout.c_2.n(companion, panelWidth);
            g0.o_2 modifierD = androidx.compose.foundation.layout.c_2.d(modifierE2, panelHeight);
            // Pill shaped background with shadow
            float cornerRadius = 999;
            g0.o_2 modifierC3 = l3.a_2.r(a6.v_2.C(modifierD, 12, H.f_2.a(cornerRadius), 0L, 0L, 24), H.f_2.a(cornerRadius));
            g0.o_2 modifierC4 = androidx.compose.foundation.a_2.b(modifierC3, n0.O.d(3344850524L), n0.O.a);
            g0.o_2 modifierK = androidx.compose.foundation.layout.b_2.k(modifierC4, 6, 0.0F, 2);
            B.t0_2 layoutMeasurePolicyB = B.r0_2.b(B.i_2.g, g0.b_2.r, $this$remember$iv, 54);
            int $changed3 = $this$remember$iv.P_2;
            U.g0_2 compositionNodeM2 = $this$remember$iv.m();
            g0.o_2 modifierC5 = g0.a_2.c($this$remember$iv, modifierK);
            $this$remember$iv.Z();
            if ($this$remember$iv.O) {
                $this$remember$iv.l(nodeFactory);
            } else {
                $this$remember$iv.i0();
            }
            U.d_2.U($this$remember$iv, layoutMeasurePolicyB, F0.j_2.f);
            U.d_2.U($this$remember$iv, compositionNodeM2, F0.j_2.e);
            if ($this$remember$iv.O || !q5.j_2.a($this$remember$iv.L(), Integer.valueOf($changed3))) {
                ComposeNodeInserter.updateCompositeKeyHash($changed3, $this$remember$iv, $changed3, compositeKeyHashSetter);
            }
            U.d_2.U($this$remember$iv, modifierC5, F0.j_2.d);
            // Row children in order: speed slider, play/pause button, close button.
            ReaderSettingsPanel.SpeedSliderView(this.playing, this.onPrevious, $this$remember$iv, 0);
            // playing selects both the icon and the label, while the same onPlayPause runs either
            // way.
            ReaderSettingsPanel.TintedIconButton(this.playing ? R.drawable.zx_ic_pause : R.drawable.zx_ic_play, 28, this.playing ? app.i18n.Strings.tr("暂停朗读") : app.i18n.Strings.tr("继续朗读"), this.onPlayPause, 0.98f, $this$remember$iv, 196656);
            ReaderSettingsPanel.TintedIconButton(R.drawable.zx_ic_close, 22, app.i18n.Strings.tr("关闭朗读"), this.onClose, 0.92f, $this$remember$iv, 196656);
            // The two q(true) calls close the row first, then the column.
            $this$remember$iv.q(true);
            $this$remember$iv.q(true);
        }
        return a5.y_2.a;
    }
}
