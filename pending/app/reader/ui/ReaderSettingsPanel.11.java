package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/** Composable building blocks of the reader settings panel. */
public abstract class ReaderSettingsPanel {
    public static final float panelSize;
    public static final n0.G_2 panelShape;

    /** Thin progress line shown while automatic page turning runs in mode 1 with a positive duration. */
    public static final void ProgressBar(AutoPageState state, PanelColors colors, U.p_2 composer, int changed) {
        composer.X(369568414);
        int dirty;
        // Each parameter owns a 3-bit slot of changed/dirty: state uses 0xe and colors uses 0x70.
        // A slot is only re-checked when the caller left it zero.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        drawn: {
            // Mask 0x5b with 18 (2|16) holds only when bit 0 is clear and both slots took the
            // "false" value of composer.f. Any other result redraws.
            if ((dirty & 0x5b) != 18 || !composer.C()) {
                composer.V(364243365);
                Object remembered = composer.L();
                U.P empty = U.l.a;
                float progress = state.progress;
                // Only the first composition seeds the stored value, clamped to [0,1]. A progress
                // of 1.4 starts at 1.0 and -0.2 starts at 0.0.
                if (remembered == empty) {
                    remembered = v.e_2.a(a6.t_2.p(progress, 0.0F, 1.0F));
                    composer.f0(remembered);
                }
                v.d_2 animatedProgress = (v.d_2) remembered;
                composer.q(false);
                // ScrollDelayAnimation is restarted whenever any of enabled, modeIndex, coverCycle
                // or coverDurationMs changes.
                Object[] keys = new Object[4];
                boolean enabled = state.enabled;
                keys[0] = enabled;
                int modeIndex = state.modeIndex;
                keys[1] = modeIndex;
                keys[2] = state.coverCycle;
                long durationMs = state.coverDurationMs;
                keys[3] = durationMs;
                U.d_2.i(keys, new ScrollDelayAnimation(state, animatedProgress, null), composer);
                float shownProgress;
                // The animated value is shown only for a positive duration. With zero or negative
                // durations the raw progress is clamped directly instead.
                if (durationMs > 0L) {
                    shownProgress = ((Number) animatedProgress.e()).floatValue();
                } else {
                    shownProgress = a6.t_2.p(progress, 0.0F, 1.0F);
                }
                composer.V(364268093);
                // Each path must close the group opened just above exactly once. This is why
                // q(false) comes right after the check here and before the return below.
                if (enabled && modeIndex == 1 && durationMs > 0L) {
                    composer.q(false);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    composer.V(364276746);
                    // The draw block is rebuilt when shownProgress changes or when the colors slot
                    // reads 32, meaning colors were reported as changed.
                    boolean invalid = composer.c(shownProgress) | (dirty & 0x70) == 32;
                    Object drawBlock = composer.L();
                    if (invalid || drawBlock == empty) {
                        drawBlock = new DragHandleDrawLambda(shownProgress, colors);
                        composer.f0(drawBlock);
                    }
                    p5.c_2 onDraw = (p5.c_2) drawBlock;
                    composer.q(false);
                    B.n_2.a(androidx.compose.ui.draw.a_2.a(fillElement, onDraw), composer, 0);
                    // This jumps to the shared restart registration below with variant 2, skipping
                    // the placeholder path.
                    break drawn;
                }
                // When the bar is hidden, a full-size placeholder still occupies the same space.
                // Its restart is registered with variant 1 before returning.
                B.n_2.a(androidx.compose.foundation.layout.c_2.c, composer, 6);
                composer.q(false);
                U.l0_2 scope = composer.u();
                if (scope != null) {
                    // Restart lambdas always receive the caller's original changed, never dirty.
                    scope.d = new TtsSheetContent(state, colors, changed, 1);
                }
                return;
            }
            composer.P();
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TtsSheetContent(state, colors, changed, 2);
            return;
        }
    }

    /** Square clickable tile with a centered icon on a colored background. */
    public static final void PhotoTile(t0.e_2 icon, g0.o_2 modifier, long iconColor, long backgroundColor, p5.a_2 onClick, U.p_2 composer, int changed) {
        composer.X(1028970313);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(iconColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.e(backgroundColor) ? 2048 : 1024;
        }
        // onClick is checked with h rather than f, as are all the lambda parameters in this file.
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // Five slots: 9362 is 2|16|128|1024|8192, the all-"false" pattern under mask 0xb6db.
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            // The chain applies size 56, then the shape clip, the background color and finally the
            // click handler. Reordering it changes whether the background and click area are
            // clipped.
            g0.o_2 tileModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.k(modifier,
                    56), H.f_2.a), backgroundColor, n0.O.a), false, null, onClick, 7);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, tileModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            // The key hash is rewritten only on the O path or when the stored value differs from
            // keyHash.
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            N.K0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(g0.l.a, 34), iconColor, composer,
                    dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PhotoTileLambda(icon, modifier, iconColor, backgroundColor, onClick, changed);
        }
    }

    /** Rounded, weighted option chip whose fill, border and text follow the selection state. */
    public static final void OptionChip(String label, boolean selected, PanelColors colors, p5.a_2 onClick, U.p_2 composer, int changed) {
        // rowScope takes slot 0, so every real parameter sits one slot higher than its position
        // suggests.
        B.v0_2 rowScope = B.v0_2.a;
        composer.X(1990900757);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            // Weight 1 with fill=true makes chips share the row equally at height 50.
            g0.o_2 sized = androidx.compose.foundation.layout.c_2.d(rowScope.a(g0.l.a, 1.0F, true), 50);
            float cornerRadius = 18;
            g0.o_2 filled = androidx.compose.foundation.a_2.b(l3.a_2.r(sized, H.f_2.a(cornerRadius)),
                    selected ? n0.v_2.b(0.52F, colors.accent) : n0.v_2.g, n0.O.a);
            // The border is 1.2 when selected and 1 otherwise, so selection changes the stroke and
            // not just its color.
            float borderWidth = selected ? (float) 1.2 : 1;
            long contentColor = colors.content;
            g0.o_2 chipModifier = androidx.compose.foundation.a_2.e(a6.w_2.f(filled, borderWidth, selected ? n0.v_2.b(0.62F, contentColor) : colors.outline,
                    H.f_2.a(cornerRadius)), false, null, onClick, 7);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, chipModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // Text alpha is 0.82 when selected and 0.56 otherwise.
            long textColor = n0.v_2.b(selected ? 0.82F : 0.56F, contentColor);
            long fontSize = i6.d_2.N(16);
            long lineHeight = i6.d_2.N(22);
            N.N2_2.b(label, null, textColor, fontSize, T0.m.o, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 3078, 121810);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWidget(label, selected, colors, onClick, changed, 4);
        }
    }

    /** Clickable full-width row with a title and a secondary value on the right. */
    public static final void LabelPair(int changed, PopupColors popupColors, U.p_2 composer, String title, String value, p5.a_2 onClick) {
        composer.X(1347702808);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(popupColors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // Four slots: 1170 is 2|16|128|1024 under mask 0x16db.
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), 54), false, null, onClick, 7);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 measurePolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, rowModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // The weight is the constant 1.0, so this branch is never taken and the clamp below
            // always yields 1.0.
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The title takes all the width left after the value, which pushes the value to the
            // row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long titleSize = i6.d_2.N(16);
            long titleLineHeight = i6.d_2.N(22);
            N.N2_2.b(title, element, popupColors.primaryText, titleSize, null, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00,
                    6, 130032);
            long valueSize = i6.d_2.N(13);
            long valueLineHeight = i6.d_2.N(18);
            N.N2_2.b(value, null, popupColors.secondaryText, valueSize, null, null, 0L, null, valueLineHeight, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 6, 130034);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IconLambda(title, value, popupColors, onClick, changed);
        }
    }

    /** Full-size box that holds the progress bar while the auto page mode is 1. */
    public static final void ProgressOverlay(AutoPageState state, PanelColors colors, U.p_2 composer, int changed) {
        composer.X(1924058026);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.g, false);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, fillElement);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            composer.V(-801028300);
            if (state.modeIndex == 1) {
                // dirty & 0x7e forwards the state and colors slots (bits 1–6) and drops bit 0.
                ProgressBar(state, colors, composer, dirty & 0x7e);
            }
            composer.q(false);
            composer.V(-801022342);
            composer.q(false);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TtsSheetContent(state, colors, changed, 0);
        }
    }

    /** Full-width row with a weighted label and a switch at the end. */
    public static final void LabelWithSwitch(String label, boolean checked, PopupColors popupColors, p5.c_2 onCheckedChange, U.p_2 composer, int changed) {
        composer.X(-1689785437);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(popupColors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowModifier = a6.w_2.f(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), 58, 0.0F, 2), 1, n0.v_2.g, n0.O.a);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 measurePolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, rowModifier);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long fontSize = i6.d_2.N(16);
            long lineHeight = i6.d_2.N(22);
            N.N2_2.b(label, element, popupColors.primaryText, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00,
                    6, 130032);
            // dirty >> 3 & 0xe moves checked into slot 0. dirty >> 6 & 0x70 moves onCheckedChange
            // from 0x1c00 into slot 1.
            N.n2_2.a(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0xe | dirty >> 6 & 0x70, 60);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWidget(label, checked, popupColors, onCheckedChange, changed, 2);
        }
    }
}
