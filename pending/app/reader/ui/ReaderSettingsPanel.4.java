package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;
import java.util.List;

// Composables of the reading settings screen: colour cards, icon buttons and the settings panel.
public abstract class ReaderSettingsPanel {
    public static final List reducedBackgrounds = b5.o_2.l0(b5.p_2.N(ReaderSettingsPanel.backgrounds),
            ReaderSettingsPanel.backgrounds.size() - 6);

    /**
     * Draws one colour card that fills its row weight and has corner radius 10. onClick fires on a
     * tap anywhere on the card. The check mark is drawn only when selected is true.
     */
    public static final void buildSelectableCard(long cardColor, long accentColor, boolean selected, PanelColors colors,
            p5.a_2 onClick, U.p_2 composer, int changed) {
        B.v0_2 rowScope = B.v0_2.a;
        composer.X(-2009804197);
        int dirty;
        // Each argument owns a 3-bit slot of changed: the first is 0xe, the next 0x70, then 0x380,
        // and so on. A slot that is already non-zero is kept as given. A zero slot gets one of two
        // codes from the composer check, such as 4 or 2 for the first slot. The first slot tests
        // rowScope, so cardColor sits in the second.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.e(cardColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(accentColor) ? 256 : 128;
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
        // 74898 is 2+16+128+1024+8192+65536, the lower code in each of the six slots. The skip
        // branch runs only when every slot holds that code and composer.C() is true. The mask also
        // requires bit 18 to be clear.
        if ((0x5b6db & dirty) == 74898 && composer.C()) {
            composer.P();
        } else {
            g0.l baseModifier = g0.l.a;
            g0.o_2 weighted = androidx.compose.foundation.layout.c_2.d(rowScope.a(baseModifier, 1.0F, true), 31);
            float radius = 10;
            g0.o_2 filled = androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(weighted, selected ? (float) 3 : 0,
                    H.f_2.a(radius), 0L, 0L, 24), H.f_2.a(radius)), cardColor, n0.O.a);
            // A selected card gets border 2, elevation 3 and a border derived from accentColor. An
            // unselected card gets border 1, no elevation and colors.borderColor.
            float borderWidth = selected ? (float) 2 : 1;
            long borderColor;
            if (selected) {
                borderColor = n0.v_2.b(0.92F, accentColor);
            } else {
                borderColor = colors.borderColor;
            }
            g0.o_2 clickable = androidx.compose.foundation.a_2.e(a6.w_2.f(filled, borderWidth, borderColor,
                    H.f_2.a(radius)), false, null, onClick, 7);
            // Box node holding the check mark
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 nodeModifier = g0.a_2.c(composer, clickable);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, nodeModifier, F0.j_2.d);
            composer.V(-1580450264);
            if (selected) {
                // dirty << 3 & 0x1c00 moves the accentColor slot (0x380) into the fourth slot,
                // which is the tint argument here. 0x1b0 fills the second and third slots with
                // fixed codes.
                N.K0_2.b(android.support.v4.media.session.b_2.u(), null,
                        androidx.compose.foundation.layout.c_2.k(baseModifier, 17), accentColor, composer,
                        dirty << 3 & 0x1c00 | 0x1b0, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // The restart object stores the original changed, not dirty, along with every
            // argument, so a later rerun starts from the same flags. Nothing is stored when u()
            // returns null.
            scope.d = new SelectableCardRestart(cardColor, accentColor, selected, colors, onClick, changed);
        }
    }

    /**
     * Draws a round 42-unit button holding a 24-unit icon tinted with tint.
     */
    public static final void buildIconButton(int iconRes, long tint, p5.a_2 onClick, U.p_2 composer, int changed) {
        composer.X(-887669792);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.e(tint) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 146 is 2+16+128, the lower code in all three slots.
        if ((dirty & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            g0.l baseModifier = g0.l.a;
            g0.o_2 clickable = androidx.compose.foundation.a_2.e(l3.a_2.r(
                    androidx.compose.foundation.layout.c_2.k(baseModifier, 42), H.f_2.a), false, null, onClick, 7);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 nodeModifier = g0.a_2.c(composer, clickable);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, nodeModifier, F0.j_2.d);
            // The iconRes slot moves from 0xe to 0x70 by <<3. The tint slot moves from 0x70 to
            // 0x1c00 by <<6, the tint position of the icon call.
            N.K0_2.b(Y6.h_2.e0(iconRes, composer, dirty << 3 & 0x70 | 8), null,
                    androidx.compose.foundation.layout.c_2.k(baseModifier, 24), tint,
                    composer, dirty << 6 & 0x1c00 | 0x1b0, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IconActionRestart(iconRes, tint, onClick, changed, 1);
        }
    }

    /**
     * Builds the full settings screen: the top bar, a preview card, then the option rows. Each row
     * reads its current value from prefs and reports changes through its own callback.
     */
    public static final void buildReadingSettings(PopupColors colors, PreferencesSnapshot prefs, ThemeSpec theme,
            h4.k1_2 topBarState, p5.a_2 onClose, h4.m1_2 onTapToTurnPageChange, h4.m1_2 onVolumeKeyChange,
            h4.m1_2 reservedToggle, h4.m1_2 onMixPlaybackChange, G0.p_2 onShelfManage, U.p_2 composer, int changed) {
        composer.X(-73126871);
        int dirtyBase;
        if ((changed & 0xe) == 0) {
            dirtyBase = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x70) == 0) {
            dirtyBase |= composer.f(prefs) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirtyBase |= composer.f(theme) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirtyBase |= composer.h(topBarState) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirtyBase |= composer.h(onClose) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirtyBase |= composer.h(onTapToTurnPageChange) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirtyBase |= composer.h(onVolumeKeyChange) ? 1048576 : 524288;
        }
        // reservedToggle's slot (0x1c00000) is never filled or tested here; the value only reaches
        // the restart object.
        if ((0xe000000 & changed) == 0) {
            dirtyBase |= composer.h(onMixPlaybackChange) ? 67108864 : 33554432;
        }
        // onShelfManage uses the top slot, 0x70000000. Its codes 536870912 and 268435456 are 4 and
        // 2 shifted left by 27.
        int dirty = (0x70000000 & changed) == 0
                ? dirtyBase | (composer.h(onShelfManage) ? 536870912 : 268435456) : dirtyBase;
        // 302589074 is 2+16+128+1024+8192+65536+524288+33554432+268435456, the lower code in each
        // of the nine tested slots.
        if ((0x5a2db6db & dirty) == 302589074 && composer.C()) {
            composer.P();
        } else {
            g0.l baseModifier = g0.l.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long screenColor = n0.O.d(colors.dark ? 4279243286L : 4294244347L);
            n0.N_2 rectangle = n0.O.a;
            g0.o_2 screenModifier = clickableWithRipple(androidx.compose.foundation.a_2.b(fillMaxSize, screenColor,
                    rectangle), new D4.j_2(3), composer);
            B.c_2 topArrangement = B.i_2.c;
            g0.e_2 startAlignment = g0.b_2.t;
            // Outer column
            B.x_2 outerPolicy = B.v_2.a(topArrangement, startAlignment, composer, 0);
            int outerKeyHash = composer.P_2;
            U.g0_2 outerLocalMap = composer.m();
            g0.o_2 outerModifier = g0.a_2.c(composer, screenModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, outerPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = F0.j_2.e;
            U.d_2.U(composer, outerLocalMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), outerKeyHash)) {
                p.b0_2.m(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, outerModifier, setModifier);
            String title = s5.a_2.c0("\u9605\u8bfb\u8bbe\u7f6e");
            int dirtyShifted = dirty >> 6;
            // Caller slots are moved into TopBar's slots: colors goes from 0xe to 0x70 by <<3,
            // onClose from 0xe000 to 0x380 by >>6, and topBarState stays at 0x1c00.
            TopBar(title, colors, onClose, topBarState, composer,
                    dirtyShifted & 0x380 | dirty << 3 & 0x70 | dirty & 0x1c00);
            // Scrollable content column
            g0.o_2 scrollModifier = app.util2.M_2.Z(fillMaxSize, app.util2.M_2.P(composer));
            float horizontalPadding = 18;
            // horizontalPadding (18) is reused as the horizontal inset of the options card, so
            // both columns align.
            g0.o_2 paddedScroll = androidx.compose.foundation.layout.b_2.j(scrollModifier, horizontalPadding, 16);
            B.x_2 contentPolicy = B.v_2.a(B.i_2.g(14), startAlignment, composer, 6);
            int contentKeyHash = composer.P_2;
            U.g0_2 contentLocalMap = composer.m();
            g0.o_2 contentModifier = g0.a_2.c(composer, paddedScroll);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, contentPolicy, setMeasurePolicy);
            U.d_2.U(composer, contentLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), contentKeyHash)) {
                p.b0_2.m(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            U.d_2.U(composer, contentModifier, setModifier);
            // Preview card with a gradient background
            g0.o_2 cardSize = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), 206);
            float cardRadius = 24;
            g0.o_2 clippedCard = l3.a_2.r(cardSize, H.f_2.a(cardRadius));
            n0.v_2[] gradientColors = new n0.v_2[2];
            long gradientStart = n0.v_2.b(0.95F, theme.gradientColor);
            gradientColors[0] = new n0.v_2(gradientStart);
            long gradientEnd = n0.v_2.b(0.82F, theme.gradientColor);
            gradientColors[1] = new n0.v_2(gradientEnd);
            g0.o_2 borderedCard = a6.w_2.f(androidx.compose.foundation.a_2.a(clippedCard,
                    n0.p_2.f(b5.p_2.P(gradientColors))), 1, n0.O.c(1119921252), H.f_2.a(cardRadius));
            float cardPadding = 22;
            g0.o_2 paddedCard = androidx.compose.foundation.layout.b_2.i(borderedCard, cardPadding);
            B.x_2 cardPolicy = B.v_2.a(topArrangement, startAlignment, composer, 0);
            int cardKeyHash = composer.P_2;
            U.g0_2 cardLocalMap = composer.m();
            g0.o_2 cardModifier = g0.a_2.c(composer, paddedCard);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, cardPolicy, setMeasurePolicy);
            U.d_2.U(composer, cardLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), cardKeyHash)) {
                p.b0_2.m(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            U.d_2.U(composer, cardModifier, setModifier);
            String previewText = s5.a_2.c0("\u4e00\u6bb5\u96be\u5fd8\u7684\u9605\u8bfb\u65c5\u7a0b\u3002");
            long textColor = theme.textColor;
            long previewColor = n0.v_2.b(0.84F, textColor);
            long previewFontSize = i6.d_2.N(21);
            long previewLineHeight = i6.d_2.N(30);
            N.N2_2.b(previewText, null, previewColor, previewFontSize, T0.m.n, null, 0L, null, previewLineHeight, 0,
                    false, 0, 0, null, null, composer, 199680, 6, 130002);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 28));
            renderDivider(textColor, composer, 0);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, cardPadding));
            renderDivider(textColor, composer, 0);
            composer.q(true);
            String moreTitle = s5.a_2.c0("\u66f4\u591a\u8bbe\u7f6e");
            long moreFontSize = i6.d_2.N(17);
            long moreLineHeight = i6.d_2.N(24);
            T0.m weight = T0.m.o;
            N.N2_2.b(moreTitle, null, colors.titleColor, moreFontSize, weight, null, 0L, null, moreLineHeight, 0,
                    false, 0, 0, null, null, composer, 199680, 6, 130002);
            // Options card
            g0.o_2 optionsBox = androidx.compose.foundation.layout.b_2.j(a6.v_2.C(
                    androidx.compose.foundation.a_2.b(l3.a_2.r(baseModifier, H.f_2.a(cardRadius)), colors.cardColor,
                            rectangle), 10, H.f_2.a(cardRadius), 0L, 0L, 24), horizontalPadding, 6);
            B.x_2 optionsPolicy = B.v_2.a(topArrangement, startAlignment, composer, 0);
            int optionsKeyHash = composer.P_2;
            U.g0_2 optionsLocalMap = composer.m();
            g0.o_2 optionsModifier = g0.a_2.c(composer, optionsBox);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, optionsPolicy, setMeasurePolicy);
            U.d_2.U(composer, optionsLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), optionsKeyHash)) {
                p.b0_2.m(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            U.d_2.U(composer, optionsModifier, setModifier);
            String mixLabel = s5.a_2.c0("\u5141\u8bb8\u4e0e\u5176\u5b83\u5e94\u7528\u540c\u65f6\u64ad\u653e");
            boolean allowMixPlayback = prefs.allowMixPlayback;
            // Each switch row takes colors in slot 0x380 and its callback in slot 0x1c00. The mix
            // callback moves from 0xe000000 by >>15, tap from 0x70000 by >>6 and volume from
            // 0x380000 by >>9.
            int colorsMask = dirty << 6 & 0x380;
            LabelWithSwitch(mixLabel, allowMixPlayback, colors, onMixPlaybackChange, composer,
                    colorsMask | dirty >> 15 & 0x1c00);
            LabelWithSwitch(s5.a_2.c0("\u70b9\u51fb\u7ffb\u9875"), prefs.tapToTurnPage, colors, onTapToTurnPageChange,
                    composer, colorsMask | dirtyShifted & 0x1c00);
            String fullScreenTapLabel = s5.a_2.c0("\u5168\u5c4f\u70b9\u51fb\u7ffb\u4e0b\u9875");
            B4.e_2 noOpChange = new B4.e_2(24);
            // 0xc30 puts fixed codes in slots 0x30 and 0xc00 instead of copied caller slots,
            // because these rows pass a literal flag and a new callback.
            int fixedMask = colorsMask | 0xc30;
            LabelWithSwitch(fullScreenTapLabel, false, colors, noOpChange, composer, fixedMask);
            LabelWithSwitch(s5.a_2.c0("\u6bb5\u8bc4/\u5212\u7ebf"), true, colors, new B4.e_2(24), composer, fixedMask);
            LabelWithSwitch(s5.a_2.c0("\u97f3\u91cf\u952e\u7ffb\u9875"), prefs.volumeKeyTurnPage, colors,
                    onVolumeKeyChange, composer, colorsMask | dirty >> 9 & 0x1c00);
            LabelPair(colorsMask | 0xc00, colors, composer, s5.a_2.c0("\u9501\u5c4f\u65f6\u95f4"),
                    s5.a_2.c0("\u7cfb\u7edf\u65f6\u95f4"), new D4.j_2(3));
            // The onShelfManage slot, 0x70000000, lands at 0x1c00 after >>18.
            LabelPair(dirty >> 18 & 0x1c00 | colorsMask, colors, composer, s5.a_2.c0("\u4e66\u67b6\u7ba1\u7406"),
                    s5.a_2.c0("\u7ee7\u7eed\u9605\u8bfb\u3001\u5206\u4eab\u6216\u5220\u9664"), onShelfManage);
            Y5.a_2.u(composer, true, true, true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ReadingSettingsRestart(colors, prefs, theme, topBarState, onClose, onTapToTurnPageChange,
                    onVolumeKeyChange, reservedToggle, onMixPlaybackChange, onShelfManage, changed);
        }
    }
}
