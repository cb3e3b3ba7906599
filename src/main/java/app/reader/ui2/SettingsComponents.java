/*
 * Compose functions that draw a dialog about a custom URL scheme. UrlSchemeDialog draws the
 * backdrop and a list panel whose items come from a remembered DialogContentLambda. DialogHeader,
 * SectionWithContent, ShareLinkRow, ExampleLinkCard, BrowserOptions, OptionRow, Divider and
 * showSettingText draw the smaller pieces. Each function calls composer.X with its own key and
 * checks its changed flags, folding parameter comparisons into a dirty mask where it has
 * parameters. When those bits and composer.C() allow, it calls composer.P() instead of drawing;
 * otherwise it emits its nodes. It then stores a restart object holding its arguments in the scope
 * returned by composer.u(). Night colours come from AppTheme.colors, and day colours from the
 * static values below or inline n0.O.d calls.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.quaralio.R;

import app.lazylist.SwitchLambda;
import app.reader.ui.HomeComposablesKt;
import app.reader.ui.ComposeActionLambda;
import app.reader.ui.MultiLambda;
import app.reader.ui.PopupColors;
import app.widgets.IntRestart;
import theme.AppTheme;
import widgets.MessageRestartLambda;
import units.TextUnits;

public abstract class SettingsComponents {
    /**
     * Values from n0.O.d used where the day-mode colour goes (isNight false). DIVIDER_COLOR is the
     * exception: Divider applies it in both modes, because it has no night branch.
     */
    public static final long DIALOG_BACKGROUND;
    public static final long TITLE_COLOR;
    public static final long SECONDARY_TEXT_COLOR;
    public static final long DIVIDER_COLOR;

    static {
        n0.O.d(4291348680L);
        DIALOG_BACKGROUND = n0.O.d(4294244091L);
        TITLE_COLOR = n0.O.d(4279046423L);
        SECONDARY_TEXT_COLOR = n0.O.d(4285956236L);
        DIVIDER_COLOR = n0.O.d(4292995055L);
    }

    /**
     * Draws one text line for OptionRow, ShareLinkRow and ExampleLinkCard. Omitted arguments fall
     * back to g0.l.a, 14 and 20. The text itself is never compared, so its slot 0 in dirty comes
     * only from the caller's changed.
     */
    public static final void showSettingText(String text, g0.o_2 modifier, int fontSize, int lineHeight, U.p_2 composer, int changed, int defaults) {
        composer.X(1579595271);
        // Bits 2, 4 and 8 of defaults mark modifier, fontSize and lineHeight as not given.
        int modifierDefault = defaults & 2;
        int dirty;
        g0.o_2 textModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot bits 0x30 without a call to composer.f, so an omitted
            // argument is never compared.
            dirty = changed | 0x30;
            textModifier = modifier;
        } else {
            textModifier = modifier;
            dirty = (composer.f(modifier) ? 32 : 16) | changed;
        }
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.d(fontSize) ? 256 : 128;
        }
        int lineHeightDefault = defaults & 8;
        if (lineHeightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.d(lineHeight) ? 2048 : 1024;
        }
        // Mask 0x16db keeps the low two bits of each three-bit slot plus bit 12, and 1170 (0x492)
        // needs 0b10 in every slot. ExampleLinkCard's call (changed 6, defaults 14) gives
        // 6|0x30|0x180|0xc00 = 0xdb6. That masks to 0x492, so its body is skipped whenever
        // composer.C() is true.
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            // Defaults are resolved only when the body runs. The resolved modifier, fontSize and
            // lineHeight are then what ActionRowContent receives below, together with the original
            // defaults mask.
            textModifier = modifierDefault != 0 ? g0.l.a : textModifier;
            if (fontSizeDefault != 0) {
                fontSize = 14;
            }
            if (lineHeightDefault != 0) {
                lineHeight = 20;
            }
            PopupColors popupColors = AppTheme.colors(composer);
            // Day mode uses its own fixed value here, not TITLE_COLOR or SECONDARY_TEXT_COLOR.
            long textColor = popupColors.isNight ? popupColors.text : n0.O.d(4279310375L);
            long fontSizeSp = TextUnits.sp(fontSize);
            long lineHeightSp = TextUnits.sp(lineHeight);
            // dirty & 0x7e keeps bits 1 to 6, covering the text and modifier slots, which line up
            // with the first two arguments of this call.
            N.N2_2.b(text, textModifier, textColor, fontSizeSp, null, T0.e_2.b, 0L, null, lineHeightSp, 0, false, 0, 0, null, null, composer, dirty & 0x7e, 0, 129968);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionRowContent(text, textModifier, fontSize, lineHeight, changed, defaults);
        }
    }

    /**
     * Draws a box filled with DIVIDER_COLOR. It has no inputs besides changed, so the body is
     * skipped only when changed is 0 and composer.C() is true.
     */
    public static final void Divider(int changed, U.p_2 composer) {
        composer.X(-500616523);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            g0.o_2 lineModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F),
                    1);
            n0.N_2 rectangle = n0.O.a;
            B.n_2.a(androidx.compose.foundation.a_2.b(lineModifier, DIVIDER_COLOR, rectangle), composer, 6);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IntRestart(changed, 18);
        }
    }

    /**
     * Draws a card with a title and copy icon above a fixed example link. That link's
     * percent-encoded url value carries the fullscreen=1, orientation=landscape and time=1
     * parameters that BrowserOptions also lists. onClick is added to the card's own modifier
     * chain, not to the icon.
     */
    public static final void ExampleLinkCard(p5.a_2 onClick, U.p_2 composer, int changed) {
        composer.X(-100217623);
        // onClick adds 32 or 16 to slot 1, and slot 0 comes only from changed. The skip needs the
        // masked value 18. For example, changed 2 with composer.h false gives 18, so the body may
        // be skipped; with composer.h true it gives 34, which masks to 2, so the body runs.
        if (((changed | (composer.h(onClick) ? 32 : 16)) & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            PopupColors popupColors = AppTheme.colors(composer);
            g0.l modifierCompanion = g0.l.a;
            g0.o_2 clippedModifier = l3.a_2.r(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), H.f_2.a(22));
            boolean isNight = popupColors.isNight;
            g0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(clippedModifier,
                    isNight ? popupColors.control : n0.O.d(3355443199L), n0.O.a), false, null, onClick, 7), 18, 16);
            B.x_2 columnPolicy = B.v_2.a(B.i_2.g(10), g0.b_2.t, composer, 6);
            int columnHash = composer.P_2;
            U.g0_2 columnLocals = composer.m();
            g0.o_2 columnModifier = g0.a_2.c(composer, cardModifier);
            F0.i_2 nodeConstructor = F0.j_2.b;
            // Opening sequence shared by every layout here: composer.Z, then composer.l with the
            // node constructor if composer.O is set (composer.i0 otherwise), then the measure
            // policy, locals, hash (only when inserting or when it differs) and modifier setters.
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, columnLocals, setLocals);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
                p.b0_2.m(columnHash, composer, columnHash, setCompositeHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, columnModifier, setModifier);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 rowModifier = g0.a_2.c(composer, modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
                p.b0_2.m(rowHash, composer, rowHash, setCompositeHash);
            }
            U.d_2.U(composer, rowModifier, setModifier);
            String title = app.i18n.Strings.localize("\u793a\u4f8b");
            long titleColor = isNight ? popupColors.text : n0.O.d(4281349954L);
            long titleSize = TextUnits.sp(15);
            long titleLineHeight = TextUnits.sp(21);
            T0.m fontWeight = T0.m.o;
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The Float.MAX_VALUE cap leaves 1.0F as it is. The weighted title therefore shares
            // out the row's free space, and the icon keeps its own size after it.
            N.N2_2.b(title, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), titleColor, titleSize, fontWeight,
                    null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130000);
            t0.e_2 copyIcon = Y6.h_2.e0(R.drawable.ic_copy, composer, 8);
            long iconTint = isNight ? popupColors.icon : SECONDARY_TEXT_COLOR;
            N.K0_2.b(copyIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 20), iconTint, composer, 432, 0);
            // The two q(true) calls pair with the two Z() openings, the inner row first. The
            // example text is emitted between them, so it follows the row inside columnPolicy's
            // layout with 10 spacing instead of joining the row.
            composer.q(true);
            showSettingText("quaralio://open?url=https%3A%2F%2Fwww.example%2F%3Fzixiabrowser1fullscreen%3D1%26zixiabrowser1orientation%3Dlandscape%26zixiabrowser1time%3D1",
                    null, 0, 0, composer, 6, 14);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // ShareLinkRow uses the same restart class, with 1 instead of 0 as the last argument.
            scope.d = new ActionButtonContent(onClick, changed, 0);
        }
    }

    /**
     * Draws a card with nine OptionRows: fullscreen 1/0, orientation landscape/portrait/auto, time
     * 1/0 and flash 1/0. Eight Dividers separate them, with none after the last. Adding a row
     * means adding its Divider before it to keep that pattern.
     */
    public static final void BrowserOptions(int changed, U.p_2 composer) {
        composer.X(1779296729);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            PopupColors popupColors = AppTheme.colors(composer);
            // Day mode uses n0.v_2.d, as ShareLinkRow does. ExampleLinkCard uses a different
            // inline value instead.
            g0.o_2 cardModifier = androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.c(g0.l.a,
                    1.0F), H.f_2.a(22)), popupColors.isNight ? popupColors.control : n0.v_2.d, n0.O.a);
            B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
            int columnHash = composer.P_2;
            U.g0_2 columnLocals = composer.m();
            g0.o_2 columnModifier = g0.a_2.c(composer, cardModifier);
            F0.i_2 nodeConstructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, columnLocals, F0.j_2.e);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
                p.b0_2.m(columnHash, composer, columnHash, setCompositeHash);
            }
            U.d_2.U(composer, columnModifier, F0.j_2.d);
            // Every row passes changed 6, which fills slot 0 for the parameter string because
            // OptionRow never compares it.
            OptionRow("zixiabrowser1fullscreen=1", app.i18n.Strings.localize("\u5168\u5c4f"), composer, 6);
            Divider(0, composer);
            OptionRow("zixiabrowser1fullscreen=0", app.i18n.Strings.localize("\u975e\u5168\u5c4f"), composer, 6);
            Divider(0, composer);
            OptionRow("zixiabrowser1orientation=landscape", app.i18n.Strings.localize("\u6a2a\u5c4f"), composer, 6);
            Divider(0, composer);
            OptionRow("zixiabrowser1orientation=portrait", app.i18n.Strings.localize("\u7ad6\u5c4f"), composer, 6);
            Divider(0, composer);
            OptionRow("zixiabrowser1orientation=auto", app.i18n.Strings.localize("\u81ea\u52a8\u6a2a\u7ad6\u5c4f"), composer, 6);
            Divider(0, composer);
            OptionRow("zixiabrowser1time=1", app.i18n.Strings.localize("\u663e\u793a\u65f6\u95f4\u680f"), composer, 6);
            Divider(0, composer);
            OptionRow("zixiabrowser1time=0", app.i18n.Strings.localize("\u9690\u85cf\u65f6\u95f4\u680f"), composer, 6);
            Divider(0, composer);
            OptionRow("zixiabrowser1flash=1", app.i18n.Strings.localize("\u5f00\u542f Flash \u539f\u751f\u52a0\u8f7d"), composer, 6);
            Divider(0, composer);
            OptionRow("zixiabrowser1flash=0", app.i18n.Strings.localize("\u5173\u95ed Flash \u539f\u751f\u52a0\u8f7d"), composer, 6);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IntRestart(changed, 17);
        }
    }

    /**
     * Draws a row with a raw query parameter on the left, weighted to take the free space, and its
     * description beside it, both at 12 sp with 17 sp line height.
     */
    public static final void OptionRow(String parameter, String description, U.p_2 composer, int changed) {
        composer.X(1516234995);
        // Only description is compared, into slot 1. Parameter's slot 0 comes from changed alone,
        // so a caller that passes a different parameter with unchanged flags can still meet the
        // skip condition below.
        int dirty = changed | (composer.f(description) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            PopupColors popupColors = AppTheme.colors(composer);
            g0.l modifierCompanion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 18,
                    15);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.g(14), verticalAlignment, composer, 54);
            int rowHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 materializedModifier = g0.a_2.c(composer, rowModifier);
            F0.i_2 nodeConstructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, rowLocals, F0.j_2.e);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
                p.b0_2.m(rowHash, composer, rowHash, setCompositeHash);
            }
            U.d_2.U(composer, materializedModifier, F0.j_2.d);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // changed 3462 (0xd86) puts 0b110 in slots 0, 2 and 3 and leaves slot 1 empty.
            // showSettingText therefore compares only this weight modifier, and with defaults 0 it
            // takes 12 and 17 as given.
            showSettingText(parameter, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 12, 17, composer, 3462, 0);
            // dirty >> 3 & 0xe moves description's flags from slot 1 into slot 0, the slot for
            // this call's first argument.
            N.N2_2.b(description, null, popupColors.isNight ? popupColors.mutedText : SECONDARY_TEXT_COLOR, TextUnits.sp(12), null, null, 0L, null, TextUnits.sp(17), 0, false, 1, 0,
                    null, null, composer, dirty >> 3 & 0xe | 0xc00, 3078, 121842);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DialogLambda(changed, 0, parameter, description);
        }
    }

    /**
     * Draws a row like ExampleLinkCard's card but with the scheme template and its {link}
     * placeholder, H.f_2.a(26) instead of 22, and a copy icon of size 22. defaults 12 keeps the
     * weight modifier and leaves fontSize and lineHeight at 14 and 20.
     */
    public static final void ShareLinkRow(p5.a_2 onClick, U.p_2 composer, int changed) {
        composer.X(48735848);
        // The skip rule is the same as in ExampleLinkCard: onClick's 32 or 16 lands in slot 1, and
        // only a masked value of 18 allows a skip.
        if ((((composer.h(onClick) ? 32 : 16) | changed) & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            PopupColors popupColors = AppTheme.colors(composer);
            g0.l modifierCompanion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 clippedModifier = l3.a_2.r(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), H.f_2.a(26));
            boolean isNight = popupColors.isNight;
            g0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(clippedModifier,
                    isNight ? popupColors.control : n0.v_2.d, n0.O.a), false, null, onClick, 7), 18, 16);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.g(14), verticalAlignment, composer, 54);
            int rowHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 materializedModifier = g0.a_2.c(composer, rowModifier);
            F0.i_2 nodeConstructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, rowLocals, F0.j_2.e);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
                p.b0_2.m(rowHash, composer, rowHash, setCompositeHash);
            }
            U.d_2.U(composer, materializedModifier, F0.j_2.d);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            showSettingText("quaralio://open?url={link}", new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    0, 0, composer, 6, 12);
            t0.e_2 copyIcon = Y6.h_2.e0(R.drawable.ic_copy, composer, 8);
            long iconTint = isNight ? popupColors.icon : SECONDARY_TEXT_COLOR;
            N.K0_2.b(copyIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 22), iconTint, composer, 432, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionButtonContent(onClick, changed, 1);
        }
    }

    /**
     * Draws a title, then the caller's content, then a description. Both texts share one colour
     * (mutedText at night, SECONDARY_TEXT_COLOR by day) and differ in size: 15 and 21 sp with
     * fontWeight T0.m.o, against 12 and 17 sp.
     */
    public static final void SectionWithContent(String title, String description, c0.b_2 content, U.p_2 composer, int changed) {
        composer.X(2092194284);
        // title fills slot 0 (4 or 2) and description slot 1 (32 or 16). content is not compared,
        // so its slot 2 comes only from changed. Mask 0x2db with 146 needs 0b10 in slots 0 to 2
        // and bit 9 clear.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(description) ? 32 : 16);
        if ((dirty & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            PopupColors popupColors = AppTheme.colors(composer);
            g0.l modifierCompanion = g0.l.a;
            B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
            int columnHash = composer.P_2;
            U.g0_2 columnLocals = composer.m();
            g0.o_2 columnModifier = g0.a_2.c(composer, modifierCompanion);
            F0.i_2 nodeConstructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, columnLocals, F0.j_2.e);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
                p.b0_2.m(columnHash, composer, columnHash, setCompositeHash);
            }
            U.d_2.U(composer, columnModifier, F0.j_2.d);
            long dayColor = SECONDARY_TEXT_COLOR;
            long nightColor = popupColors.mutedText;
            boolean isNight = popupColors.isNight;
            long titleColor = isNight ? nightColor : dayColor;
            long titleSize = TextUnits.sp(15);
            long titleLineHeight = TextUnits.sp(21);
            T0.m fontWeight = T0.m.o;
            float smallPadding = 8;
            float largePadding = 10;
            N.N2_2.b(title, androidx.compose.foundation.layout.b_2.m(modifierCompanion, smallPadding, 0.0F, 0.0F, largePadding, 6), titleColor, titleSize, fontWeight, null, 0L, null,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c30, 6, 130000);
            // content is invoked between the two text calls, so whatever it emits sits between the
            // title and the description.
            content.h(composer, 6);
            long descriptionColor = isNight ? nightColor : dayColor;
            long descriptionSize = TextUnits.sp(12);
            long descriptionLineHeight = TextUnits.sp(17);
            N.N2_2.b(description, androidx.compose.foundation.layout.b_2.m(modifierCompanion, smallPadding, largePadding, smallPadding, 0.0F, 8), descriptionColor, descriptionSize, null, null, 0L, null,
                    descriptionLineHeight, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0xc30, 6, 130032);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeActionLambda(title, description, content, changed, 23);
        }
    }

    /**
     * Draws a header: a 52-wide spacer, the weighted title, and a close button of size 52 that
     * receives onClose. By day the title and the button tint both use TITLE_COLOR; at night they
     * split into text and icon.
     */
    public static final void DialogHeader(SwitchLambda onClose, U.p_2 composer, int changed) {
        composer.X(-1579177802);
        int dirty = changed | (composer.h(onClose) ? 4 : 2);
        // Only onClose is compared. Mask 0xb keeps slot 0's low bits and bit 3, and the value must
        // be 2.
        if ((dirty & 0xb) == 2 && composer.C()) {
            composer.P();
        } else {
            PopupColors popupColors = AppTheme.colors(composer);
            g0.l modifierCompanion = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 54);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 materializedModifier = g0.a_2.c(composer, rowModifier);
            F0.i_2 nodeConstructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, rowLocals, F0.j_2.e);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
                p.b0_2.m(rowHash, composer, rowHash, setCompositeHash);
            }
            U.d_2.U(composer, materializedModifier, F0.j_2.d);
            float buttonSize = 52;
            // Leading spacer as wide as the close button keeps the title centered.
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, buttonSize));
            String title = app.i18n.Strings.localize("URL Scheme");
            long dayColor = TITLE_COLOR;
            boolean isNight = popupColors.isNight;
            long titleColor = isNight ? popupColors.text : dayColor;
            long titleSize = TextUnits.sp(22);
            long titleLineHeight = TextUnits.sp(28);
            T0.m fontWeight = T0.m.o;
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            N.N2_2.b(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), titleColor, titleSize, fontWeight, null,
                    0L, new Z0.i_2(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129488);
            // dirty << 6 & 0x380 moves onClose's slot 0 flags to slot 2, because onClose is
            // ActionIconButton's third argument. 0xc00 fills slot 3, the modifier argument.
            HomeComposablesKt.ActionIconButton(R.drawable.zx_ic_close, isNight ? popupColors.icon : dayColor, onClose, androidx.compose.foundation.layout.c_2.k(modifierCompanion, buttonSize), composer,
                    dirty << 6 & 0x380 | 0xc00, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MultiLambda(onClose, changed, 8);
        }
    }

    /**
     * Draws a box filled with the theme's scrim and padded 14, 18, 14, 20. It holds a list whose
     * modifier uses H.f_2.a(30), the panel colour at night or DIALOG_BACKGROUND by day, and inner
     * padding 20, 26, 20, 34. Its items are 24 apart and come from a remembered
     * DialogContentLambda.
     */
    public static final void UrlSchemeDialog(SwitchLambda onClose, DialogState state, U.p_2 composer, int changed) {
        composer.X(1846237084);
        // onClose is compared into slot 0 (4 or 2) and state into slot 1 (32 or 16).
        int dirty = (composer.h(onClose) ? 4 : 2) | changed | (composer.h(state) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            PopupColors popupColors = AppTheme.colors(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            n0.N_2 rectangle = n0.O.a;
            g0.o_2 backgroundModifier = B.b_2.j(androidx.compose.foundation.a_2.b(fillMaxSize, popupColors.scrim, rectangle));
            float sidePadding = 14;
            float largePadding = 20;
            g0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.l(backgroundModifier, sidePadding, 18, sidePadding, largePadding);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 materializedModifier = g0.a_2.c(composer, boxModifier);
            F0.i_2 nodeConstructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, boxLocals, F0.j_2.e);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
                p.b0_2.m(boxHash, composer, boxHash, setCompositeHash);
            }
            U.d_2.U(composer, materializedModifier, F0.j_2.d);
            float cornerRadius = 30;
            g0.o_2 listModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(fillMaxSize,
                    largePadding, H.f_2.a(cornerRadius), 0L, 0L, 24), H.f_2.a(cornerRadius)), popupColors.isNight ? popupColors.panel : DIALOG_BACKGROUND, rectangle), largePadding, 26, largePadding, 34);
            B.f_2 itemSpacing = B.i_2.g(24);
            composer.V(34267916);
            // The remembered list content is rebuilt when onClose or state changes.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.L();
            // A stored value equal to U.l.a also leads to a new DialogContentLambda, which
            // composer.f0 stores.
            if (invalid != 0 || remembered == U.l.a) {
                remembered = new DialogContentLambda(onClose, 7, state);
                composer.f0(remembered);
            }
            // The cast throws ClassCastException if the stored object is not a p5.c_2, so anything
            // stored under this key must keep that type.
            p5.c_2 listContent = (p5.c_2) remembered;
            composer.q(false);
            u6.b_2.G(listModifier, null, null, false, itemSpacing, null, null, false, listContent, composer, 24576, 238);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MessageRestartLambda(changed, onClose, state, 19);
        }
    }
}
