package app.reader.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.reader.ui2.BadgeState;
import app.reader.ui2.ReaderActionHandler;
import app.browser.callbacks.ValueSupplier;
import com.quaralio.R;
import app.download.ChildFinder;
import handlers.FlowHolder;
import java.util.Iterator;

/**
 * Panels for the reader settings UI. Each method packs three bits per parameter into the int
 * changed: the first parameter sits in 0xe, then 0x70, 0x380, 0x1c00, 0xe000 and 0x70000. The body
 * is skipped only when every checked slot reads 2.
 */
public abstract class ReaderSettingsPanel {
    public static final long accentColor = n0.O.d(4281632767L);

    /**
     * Builds the eye-care panel. A full-size background dismisses on click. On top sits a card
     * with a title, an on/off row, a strength label, one tone card per entry of eyeCareTones, and
     * a row of two buttons.
     */
    public static final void eyeCarePanel(PanelColors colors, PreferencesSnapshot state, p5.a_2 onDismiss,
            ReaderActionHandler onEnabledChange, ReaderActionHandler onToneSelected, U.p_2 composer, int changed) {
        composer.X(2092208310);
        int dirty;
        // A slot the caller left zero is filled here. The composer check gives 4 or 2 for the
        // first parameter, and the same pair shifted three bits per parameter after it (32/16,
        // 256/128, 2048/1024, 16384/8192).
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onEnabledChange) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.h(onToneSelected) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the value 2 in all five slots. Any other slot value,
        // or a false composer.C(), runs the body.
        if ((0xb6db & dirty) != 9362 || !composer.C()) {
            g0.l companion = g0.l.a;
            // Tapping anywhere outside the card dismisses the panel.
            g0.o_2 rootModifier = withClick(androidx.compose.foundation.layout.c_2.c, onDismiss, composer);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.o, false);
            int rootHash = composer.P_2;
            U.g0_2 rootLocals = composer.m();
            g0.o_2 rootMaterialized = g0.a_2.c(composer, rootModifier);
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
            U.d_2.U(composer, rootLocals, setLocals);
            F0.h_2 setHash = F0.j_2.g;
            // The hash setter runs only when O is set or the value from composer.L() differs from
            // rootHash, so an unchanged hash is not written again.
            if (composer.O || !q5.j_2.a(composer.L(), rootHash)) {
                p.b0_2.m(rootHash, composer, rootHash, setHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, rootMaterialized, setModifier);
            g0.o_2 cardSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    300, 368);
            n0.N_2 rectangle = n0.O.a;
            // The card swallows clicks so they do not reach the dismissing background.
            g0.o_2 cardModifier = withClick(a6.w_2.f(androidx.compose.foundation.a_2.b(cardSize, colors.background, rectangle), 1, colors.border, rectangle), new ValueSupplier(3), composer);
            float horizontalPadding = 24;
            float verticalPadding = 20;
            g0.o_2 paddedCard = androidx.compose.foundation.layout.b_2.l(cardModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            B.f_2 cardSpacing = B.i_2.g(18);
            g0.e_2 start = g0.b_2.t;
            B.x_2 cardColumnPolicy = B.v_2.a(cardSpacing, start, composer, 6);
            int cardHash = composer.P_2;
            U.g0_2 cardLocals = composer.m();
            g0.o_2 cardMaterialized = g0.a_2.c(composer, paddedCard);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, cardColumnPolicy, setMeasurePolicy);
            U.d_2.U(composer, cardLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), cardHash)) {
                p.b0_2.m(cardHash, composer, cardHash, setHash);
            }
            U.d_2.U(composer, cardMaterialized, setModifier);
            String title = s5.a_2.c0("护眼模式");
            g0.o_2 titleModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            long titleSize = i6.d_2.N(18);
            long titleLineHeight = i6.d_2.N(25);
            T0.m bold = T0.m.o;
            Z0.i_2 centered = new Z0.i_2(3);
            N.N2_2.b(title, titleModifier, colors.content, titleSize, bold, null, 0L, centered, titleLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
            g0.o_2 toggleRowSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    54);
            float toggleRowRadius = 16;
            g0.o_2 toggleRowClip = l3.a_2.r(toggleRowSize, H.f_2.a(toggleRowRadius));
            long surface = colors.surface;
            g0.o_2 toggleRowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(toggleRowClip,
                    n0.v_2.b(0.46F, surface), rectangle), toggleRowRadius, 0.0F, 2);
            g0.f_2 centerVertically = g0.b_2.r;
            B.t0_2 toggleRowPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
            int toggleRowHash = composer.P_2;
            U.g0_2 toggleRowLocals = composer.m();
            g0.o_2 toggleRowMaterialized = g0.a_2.c(composer, toggleRowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, toggleRowPolicy, setMeasurePolicy);
            U.d_2.U(composer, toggleRowLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), toggleRowHash)) {
                p.b0_2.m(toggleRowHash, composer, toggleRowHash, setHash);
            }
            U.d_2.U(composer, toggleRowMaterialized, setModifier);
            // With the constant weight 1.0 this never throws. A weight of zero or less would throw
            // IllegalArgumentException before the label column is built.
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight element gives the label column the width left over in the row, which
            // pushes the switch to the end. A weight above Float.MAX_VALUE is clamped.
            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            B.x_2 labelColumnPolicy = B.v_2.a(B.i_2.g(2), start, composer, 6);
            int labelColumnHash = composer.P_2;
            U.g0_2 labelColumnLocals = composer.m();
            g0.o_2 labelColumnMaterialized = g0.a_2.c(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, labelColumnPolicy, setMeasurePolicy);
            U.d_2.U(composer, labelColumnLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), labelColumnHash)) {
                p.b0_2.m(labelColumnHash, composer, labelColumnHash, setHash);
            }
            U.d_2.U(composer, labelColumnMaterialized, setModifier);
            String toggleLabel = s5.a_2.c0("开启护眼");
            long toggleLabelSize = i6.d_2.N(16);
            long toggleLabelLineHeight = i6.d_2.N(22);
            N.N2_2.b(toggleLabel, null, colors.content, toggleLabelSize, bold, null, 0L, null, toggleLabelLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            String toggleHint = s5.a_2.c0("用暖绿遮罩降低冷白和高亮刺激");
            long content = colors.content;
            N.N2_2.b(toggleHint, null, n0.v_2.b(0.54F, content), i6.d_2.N(12), null, null, 0L, null, i6.d_2.N(16), 0, false, 1, 0,
                    null, null, composer, 3072, 3078, 121842);
            composer.q(true);
            // 0x1c00 >> 6 gives 0x70, so onEnabledChange's slot moves into the second slot,
            // matching its place as the second argument.
            N.n2_2.a(state.eyeCareEnabled, onEnabledChange, null, false, null, composer, dirty >> 6 & 0x70, 60);
            composer.q(true);
            String strengthLabel = s5.a_2.c0("护眼强度");
            long strengthColor = n0.v_2.b(0.64F, content);
            long strengthSize = i6.d_2.N(13);
            long strengthLineHeight = i6.d_2.N(18);
            N.N2_2.b(strengthLabel, null, strengthColor, strengthSize, T0.m.n, null, 0L, null, strengthLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            g0.o_2 toneRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            B.f_2 toneSpacing = B.i_2.g(10);
            g0.f_2 top = g0.b_2.q;
            B.t0_2 toneRowPolicy = B.r0_2.b(toneSpacing, top, composer, 6);
            int toneRowHash = composer.P_2;
            U.g0_2 toneRowLocals = composer.m();
            g0.o_2 toneRowMaterialized = g0.a_2.c(composer, toneRowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, toneRowPolicy, setMeasurePolicy);
            U.d_2.U(composer, toneRowLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), toneRowHash)) {
                p.b0_2.m(toneRowHash, composer, toneRowHash, setHash);
            }
            U.d_2.U(composer, toneRowMaterialized, setModifier);
            composer.V(213498818);
            Iterator iterator = eyeCareTones.iterator();
            int index = 0;
            U.P empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // This is set on every pass, including the one that breaks, so empty is valid
                // after the loop for the turn-off cache check.
                empty = U.l.a;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE. When that
                // happens, b5.p_2.T() is called and throw null raises NullPointerException.
                if (index < 0) {
                    b5.p_2.T();
                    throw null;
                }
                CustomThemeSpec tone = (CustomThemeSpec) next;
                boolean enabled = state.eyeCareEnabled;
                boolean selected;
                // While eye care is off, no tone is marked selected, even when selectedTone equals
                // this index.
                if (enabled && state.selectedTone == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                composer.V(-1531490484);
                // The cached click action is rebuilt in several cases: onEnabledChange, state or
                // onToneSelected reads as changed in its slot (2048, 32, 16384), composer.d(index)
                // returns true, or nothing is stored yet. The non-short-circuit | makes
                // composer.d(index) run on every pass.
                boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384 | composer.d(index);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    cached = new ToneSelectAction(state, onEnabledChange, onToneSelected, index);
                    composer.f0(cached);
                }
                p5.a_2 onToneClick = (p5.a_2) cached;
                composer.q(false);
                // dirty << 12 & 0xe000 moves the colors slot from 0xe up to 0xe000, and the
                // constant 6 fills the lowest bits.
                drawToneCard(tone, selected, enabled, colors, onToneClick, composer, 6 | dirty << 12 & 0xe000);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            g0.o_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            B.t0_2 buttonRowPolicy = B.r0_2.b(B.i_2.g(12), top, composer, 6);
            int buttonRowHash = composer.P_2;
            U.g0_2 buttonRowLocals = composer.m();
            g0.o_2 buttonRowMaterialized = g0.a_2.c(composer, buttonRowModifier);
            F0.k_2.b.getClass();
            F0.i_2 buttonRowFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(buttonRowFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, buttonRowPolicy, F0.j_2.f);
            U.d_2.U(composer, buttonRowLocals, F0.j_2.e);
            F0.h_2 buttonRowSetHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), buttonRowHash)) {
                p.b0_2.m(buttonRowHash, composer, buttonRowHash, buttonRowSetHash);
            }
            U.d_2.U(composer, buttonRowMaterialized, F0.j_2.d);
            String turnOffLabel = s5.a_2.c0("关闭护眼");
            long turnOffBackground = n0.v_2.b(0.72F, surface);
            long turnOffTextColor = n0.v_2.b(0.72F, content);
            composer.V(213522849);
            // The turn-off action captures only onEnabledChange. It is rebuilt only when that slot
            // reads 2048 or nothing is stored.
            int turnOffChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedTurnOff = composer.L();
            if (turnOffChanged != 0 || cachedTurnOff == empty) {
                cachedTurnOff = new ChildFinder(3, onEnabledChange);
                composer.f0(cachedTurnOff);
            }
            p5.a_2 onTurnOff = (p5.a_2) cachedTurnOff;
            composer.q(false);
            LabeledText(turnOffLabel, turnOffBackground, turnOffTextColor, onTurnOff, composer, 6);
            // onDismiss's slot 0x380, shifted left by 6, lands in 0xe000.
            LabeledText(s5.a_2.c0("完成"), n0.v_2.b(0.88F, content), colors.background, onDismiss, composer, 6 | dirty << 6 & 0xe000);
            Y5.a_2.u(composer, true, true, true);
        } else {
            composer.P();
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The lambda gets changed, not dirty, so on the next run the slots the caller left
            // zero are computed again instead of reused.
            scope.d = new ComposeActionLambda2(colors, state, onDismiss, onEnabledChange, onToneSelected, changed, 3);
        }
    }

    /**
     * Header bar, 58 high, holding a back button, a weighted centred title and a close button. The
     * background colour is chosen by colors.dark.
     */
    public static final void panelHeader(String title, PopupColors colors, p5.a_2 onBack, BadgeState onClose, U.p_2 composer, int changed) {
        composer.X(1478033290);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.h(onClose) ? 2048 : 1024) : dirty;
        // 1170 is 2 + 16 + 128 + 1024, the value 2 in all four slots.
        if ((dirtyAll & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            g0.l companion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 58);
            long background = n0.O.d(colors.dark ? 4279704095L : 4294507260L);
            n0.N_2 rectangle = n0.O.a;
            g0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.k(a6.w_2.f(androidx.compose.foundation.a_2.b(rowSize, background, rectangle),
                    1, colors.border, rectangle), 18, 0.0F, 2);
            g0.f_2 centerVertically = g0.b_2.r;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, rowModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, rowLocals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
                p.b0_2.m(rowHash, composer, rowHash, setHash);
            }
            U.d_2.U(composer, rowMaterialized, F0.j_2.d);
            // onBack is the third argument here as well, so its slot passes through in place as
            // dirtyAll & 0x380.
            buildIconButton(R.drawable.zx_ic_back, colors.icon, onBack, composer, dirtyAll & 0x380);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // As above, the check before this never throws for the constant 1.0. The weight lets
            // the title fill the space between the two buttons.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long titleSize = i6.d_2.N(17);
            long titleLineHeight = i6.d_2.N(24);
            T0.m bold = T0.m.o;
            Z0.i_2 centered = new Z0.i_2(3);
            // The title's slot 0xe is kept where it is, and 0x30c00 adds fixed bits for the other
            // arguments.
            N.N2_2.b(title, element, colors.title, titleSize, bold, null, 0L, centered, titleLineHeight, 0, false, 0, 0, null, null, composer, dirtyAll & 0xe | 0x30c00, 6,
                    129488);
            // 0x1c00 >> 3 gives 0x380, which moves onClose's slot into the third slot where
            // onClose is passed.
            buildIconButton(R.drawable.zx_ic_close, colors.icon, onClose, composer, dirtyAll >> 3 & 0x380);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRenderer(title, colors, onBack, onClose, changed, 5);
        }
    }

    /**
     * Full-size backdrop that calls onDismiss when clicked. With a single parameter, the mask 0xb
     * reading 2 is what allows the skip.
     */
    public static final void scrim(BadgeState onDismiss, U.p_2 composer, int changed) {
        composer.X(1125095923);
        if ((((changed & 0xe) == 0 ? (composer.h(onDismiss) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.C()) {
            composer.P();
        } else {
            B.b_2.a(withClick(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, n0.O.d(2853180701L),
                    n0.O.a), onDismiss, composer), null, ReaderPanelSingletons.scrimContent, composer, 3072, 6);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RecomposeLambda(onDismiss, changed, 0);
        }
    }

    public static final void listenButton(PanelColors colors, g0.o_2 modifier, FlowHolder onClick, U.p_2 composer, int changed) {
        composer.X(-1845162335);
        // The modifier slot is forced to 0x30 no matter what the caller passed. Under the mask
        // below it contributes only 16, so it never forces a run on its own.
        int dirty = (composer.f(colors) ? 4 : 2) | changed | 0x30;
        g0.o_2 usedModifier;
        // 146 is 2 + 16 + 128. With the modifier slot fixed at 16, skipping depends only on the
        // colors and onClick slots and on composer.C().
        if ((((changed & 0x380) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.C()) {
            composer.P();
            usedModifier = modifier;
        } else {
            usedModifier = g0.l.a;
            long background = colors.background;
            float red = n0.v_2.h(background);
            float redGreen = n0.v_2.g(background) + red;
            // Dark page backgrounds get a light translucent button with a black icon.
            int isDark;
            // The three values are summed and compared with 1.2. For example, 0.3 + 0.3 + 0.3 =
            // 0.9 takes the first branch, while 0.5 + 0.5 + 0.5 = 1.5 takes the second.
            if (n0.v_2.e(background) + redGreen < 1.2F) {
                isDark = 1;
            } else {
                isDark = 0;
            }
            long baseColor;
            float alpha;
            if (isDark != 0) {
                baseColor = n0.v_2.d;
                alpha = 0.18F;
            } else {
                baseColor = n0.O.d(4286017631L);
                alpha = 0.82F;
            }
            long buttonColor = n0.v_2.b(alpha, baseColor);
            long iconColor = isDark != 0 ? n0.v_2.d : n0.v_2.b(0.94F, n0.v_2.d);
            g0.o_2 buttonSize = androidx.compose.foundation.layout.c_2.k(usedModifier, 72);
            H.e_2 circle = H.f_2.a;
            g0.o_2 buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(buttonSize, 12,
                    circle, 0L, 0L, 24), circle), buttonColor, n0.O.a), false, null, onClick, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 boxMaterialized = g0.a_2.c(composer, buttonModifier);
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
            N.K0_2.a(s6.b_2.B(R.drawable.zx_ic_reader_listen_headphones, composer), s5.a_2.c0("语音朗读"),
                    androidx.compose.foundation.layout.c_2.k(usedModifier, 43), iconColor, composer, 392);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeActionLambda4(colors, usedModifier, onClick, changed);
        }
    }

    /**
     * One weighted tile, 83 high, with an icon above a label. A selected tile gets a tinted fill,
     * a 1.6 border and a stronger alpha: 0.86 against 0.48 for the icon and 0.52 for the label.
     */
    public static final void optionTile(int iconResource, String label, boolean selected, PanelColors colors, p5.a_2 onClick, U.p_2 composer, int changed) {
        // rowScope is a fixed value but still takes slot 0xe. That pushes every real parameter up
        // one slot, so iconResource sits in 0x70 and onClick in 0x70000.
        B.v0_2 rowScope = B.v0_2.a;
        composer.X(248660798);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.d(iconResource) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the value 2 in all six slots.
        if ((0x5b6db & dirty) == 74898 && composer.C()) {
            composer.P();
        } else {
            String shownLabel = displayLabel(label);
            long content = colors.content;
            long borderColor = selected ? n0.v_2.b(0.88F, content) : n0.v_2.g;
            float selectedAlpha = 0.86F;
            long iconColor = n0.v_2.b(selected ? 0.86F : 0.48F, content);
            g0.l companion = g0.l.a;
            g0.o_2 tileSize = androidx.compose.foundation.layout.c_2.d(rowScope.a(companion, 1.0F, true), 83);
            float cornerRadius = 12;
            float verticalPadding;
            // verticalPadding is assigned inside the call, giving 8 above and 8 below.
            g0.o_2 tileModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(a6.w_2.f(androidx.compose.foundation.a_2.b(l3.a_2.r(tileSize,
                    H.f_2.a(cornerRadius)), selected ? n0.v_2.b(0.1F, n0.v_2.d) : n0.v_2.g, n0.O.a), selected ? (float) 1.6 : 0, borderColor,
                    H.f_2.a(cornerRadius)), false, null, onClick, 7), 0.0F, verticalPadding = 8, 0.0F, verticalPadding, 5);
            g0.e_2 centerHorizontally = g0.b_2.u;
            B.x_2 columnPolicy = B.v_2.a(B.i_2.g(7), centerHorizontally, composer, 54);
            int columnHash = composer.P_2;
            U.g0_2 columnLocals = composer.m();
            g0.o_2 columnMaterialized = g0.a_2.c(composer, tileModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, columnLocals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
                p.b0_2.m(columnHash, composer, columnHash, setHash);
            }
            U.d_2.U(composer, columnMaterialized, F0.j_2.d);
            // 8 | dirty & 0x70 passes iconResource's slot in the position it already holds.
            N.K0_2.b(Y6.h_2.e0(iconResource, composer, 8 | dirty & 0x70), null, androidx.compose.foundation.layout.c_2.k(companion, 32), iconColor, composer,
                    432, 0);
            long labelColor = n0.v_2.b(!selected ? 0.52F : selectedAlpha, content);
            // A shortened label is drawn one size smaller.
            long labelSize = !shownLabel.equals(label) ? i6.d_2.N(11) : i6.d_2.N(12);
            long labelLineHeight = i6.d_2.N(16);
            N.N2_2.b(shownLabel, null, labelColor, labelSize, T0.m.n, null, 0L, null, labelLineHeight, 2, false, 1, 0, null, null, composer, 196608, 3126, 119762);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new OptionSpec(iconResource, label, selected, colors, onClick, changed);
        }
    }
}
