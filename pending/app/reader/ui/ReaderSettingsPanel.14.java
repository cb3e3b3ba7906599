package app.reader.ui;

import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;

import app.download.SwitchLambda;
import app.download.UiEventHandler;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderSearchCallbacks;
import app.result.ComposeHelpers;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Static builders for the reader's overlay panels. Each one follows the same shape: it works out
 * which arguments changed, takes either the composer.P path or builds nodes, and then stores a
 * scope object holding the original arguments.
 */
public abstract class ReaderSettingsPanel {
    public static final n0.G_2 panelShape;

    /**
     * changed packs three-bit slots in the order iconRes (bits 0–2), enabled (bits 3–5), onClick
     * (bits 6–8). This is not the order of the Java parameters. ClickableIconContent is built in
     * the same slot order.
     */
    public static final void ToggleIcon(int iconRes, int changed, U.p_2 composer, p5.a_2 onClick, boolean enabled) {
        composer.X(488868386);
        int dirty;
        // The caller can leave a slot at zero. It is then filled here with 4 when composer.d
        // reports true for iconRes, and with 2 otherwise. A non-zero slot is kept as given.
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x2db keeps the low two bits of each slot plus bit 9. 146 is 2 + 16 + 128, so the
        // composer.P path can only be taken when all three slots hold 2 and bit 9 is clear.
        if ((dirty & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            g0.o_2 boxModifier = androidx.compose.foundation.a_2.e(l3.a_2.r(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 52),
                    H.f_2.a), enabled, null, onClick, 6);
            D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, boxModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            // Only the composer.O path builds a node from nodeFactory. The writes that follow
            // always go measure policy, locals, key hash, modifier, and every node in this file
            // uses that same order.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, measurePolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            // keyHash is written when composer.O is set or when the stored value does not match
            // it. Otherwise the write is skipped.
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // dirty << 3 & 0x70 moves the iconRes slot up one slot and drops its lowest bit. A
            // slot of 4 becomes 32 and a slot of 2 becomes 16; each is then ORed with 8, giving 40
            // or 24.
            t0.e_2 icon = Y6.h_2.e0(iconRes, composer, dirty << 3 & 0x70 | 8);
            // Dimmed tint while the toggle is off.
            long tint = n0.v_2.b(enabled ? 0.9F : 0.34F, n0.v_2.d);
            N.K0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 30), tint, composer, 432, 0);
            // Closes the box node opened by composer.Z above.
            composer.q(true);
        }
        // The stored object gets changed rather than dirty, so it carries the caller's bits and
        // not the ones filled in here. A null scope stores nothing.
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickableIconContent(iconRes, enabled, onClick, changed, 1);
        }
    }

    /**
     * progress uses slot bits 0–2 and color uses slot bits 3–5.
     */
    public static final void ProgressBar(int progress, long color, U.p_2 composer, int changed) {
        composer.X(-1007554661);
        // Both slots are recomputed and ORed into changed every time. With mask 0x5b the target 18
        // is 2 + 16, so both slots must hold 2 and bit 6 must be clear before the composer.P path
        // is possible.
        if (((changed | (composer.d(progress) ? 4 : 2) | (composer.e(color) ? 32 : 16)) & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            g0.f_2 verticalAlignment = g0.b_2.r;
            g0.l modifierCompanion = g0.l.a;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P_2;
            U.g0_2 rowLocalMap = composer.m();
            g0.o_2 rowModifier = g0.a_2.c(composer, modifierCompanion);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = F0.j_2.e;
            U.d_2.U(composer, rowLocalMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), rowKeyHash)) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, rowModifier, setModifier);
            g0.o_2 barSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 22), 11);
            float borderWidth = 1;
            // The outline, the fill and the end cap are all drawn from color. borderWidth is also
            // passed to H.f_2.a for the fill below, so changing it affects both the outline and
            // the fill.
            g0.o_2 bordered = a6.w_2.f(barSize, borderWidth, color, H.f_2.a(3));
            float gap = 2;
            // gap is used twice: here inside the outline, and as the first size of the end cap
            // below. Changing it moves both.
            g0.o_2 padded = androidx.compose.foundation.layout.b_2.i(bordered, gap);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.k, false);
            int boxKeyHash = composer.P_2;
            U.g0_2 boxLocalMap = composer.m();
            g0.o_2 boxModifier = g0.a_2.c(composer, padded);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            U.d_2.U(composer, boxLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), boxKeyHash)) {
                p.b0_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            U.d_2.U(composer, boxModifier, setModifier);
            // percent feeds the fill fraction as percent / 100.0F. For example, 45 gives 0.45 and
            // 100 gives 1.0.
            int percent = a6.t_2.q(progress, 0, 100);
            g0.o_2 fillModifier = l3.a_2.r(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                    1.0F), percent / 100.0F), H.f_2.a(borderWidth));
            long fillColor = n0.v_2.b(0.7F, color);
            n0.N_2 rectangleShape = n0.O.a;
            B.n_2.a(androidx.compose.foundation.a_2.b(fillModifier, fillColor, rectangleShape), composer, 0);
            // This q(true) closes the inner box. The end cap is a sibling inside the row, and the
            // second q(true) closes the row.
            composer.q(true);
            // Small cap at the end of the bar.
            B.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                    gap), 5), n0.v_2.b(0.7F, color), rectangleShape), composer, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // Captures progress, changed and color. changed is the caller's value, not the
            // recomputed bits.
            scope.d = new TimeoutLambda(progress, changed, color);
        }
    }

    /**
     * Builds the full overlay for one PanelType: a scrim box, an optional auto-page progress
     * section, a body chosen by ordinal, then the TTS row and the converting overlay. Both the
     * scrim table and the body switch key on ordinal, so reordering the PanelType constants
     * changes which scrim and body each panel gets.
     */
    public static final void PanelLayout(PanelType panelType, String bookTitle, String chapterTitle, String progressText,
            ReaderHud hud, boolean showHud, List playlist, List bookmarks, ArrayList chapterOptions, boolean showBookmarks,
            PreferencesSnapshot prefs, AutoPageState autoPage, TtsUiState tts, String chineseConversionLabel,
            boolean conversionEnabled, boolean converting, BadgeState guideBadge, BadgeState secondaryBadge,
            ReaderActionHandler actionHandler, EpubReaderActions actions, ReaderSearchCallbacks searchCallbacks,
            EpubReaderActions actions2, EpubReaderActions actions3, G0.p_2 onBack, G0.p_2 onNext, G0.p_2 onPrev,
            G0.p_2 onSeek, G0.p_2 onDismiss, BadgeState badge, BadgeState badge2, UiEventHandler onTapA,
            UiEventHandler onTapB, UiEventHandler onTapC, UiEventHandler onTapD, UiEventHandler onTapE,
            UiEventHandler onTapF, UiEventHandler onTapG, BadgeState badge3, ReaderActionHandler handler,
            ReaderActionHandler handler2, ReaderActionHandler handler3, ReaderActionHandler handler4,
            ReaderActionHandler handler5, ReaderActionHandler handler6, BadgeState badge4, BadgeState badge5,
            EpubReaderActions actions4, ReaderActionHandler handler7, ReaderActionHandler handler8, BadgeState badge6,
            BadgeState badge7, ReaderActionHandler handler9, ReaderActionHandler handler10, ReaderActionHandler handler11,
            ReaderActionHandler handler12, ReaderActionHandler handler13, EpubReaderActions actions5,
            EpubReaderActions actions6, BadgeState badge8, ReaderSearchCallbacks searchCallbacks2,
            ReaderSearchCallbacks searchCallbacks3, TtsPanelActions multiLambda, BadgeState badge9,
            ReaderActionHandler handler14, ReaderActionHandler handler15, ReaderActionHandler handler16,
            BadgeState badge10, ReaderActionHandler handler17, BadgeState badge11, BadgeState badge12,
            U.p_2 composer, int changed) {
        // These q5.j_2.f checks run before the first composer call, in the order the names appear.
        q5.j_2.f("panel", panelType);
        q5.j_2.f("title", bookTitle);
        q5.j_2.f("chapterTitle", chapterTitle);
        q5.j_2.f("progressText", progressText);
        q5.j_2.f("bookmarks", bookmarks);
        q5.j_2.f("prefs", prefs);
        q5.j_2.f("chineseConversionLabel", chineseConversionLabel);
        composer.X(1882564961);
        a1.b_2 density = (a1.b_2) composer.k(G0.r0_2.f);
        // Closed by the composer.q(false) after bottomPadding is computed. Every composer.V in
        // this method has a matching composer.q(false) on each path, and any new branch must keep
        // that pairing.
        composer.V(1690389510);
        WeakHashMap insetsCache = B.E0_2.v;
        int bottom = B.W_2.e(composer).e.e().bottom;
        // bottomPadding is 0 when the i inset's bottom is not positive or the e inset's bottom is
        // negative. Otherwise the e bottom is converted through density. With both bottoms at 48
        // it is density.v0(48); with the i bottom at 0 it is 0 whatever e reports.
        float bottomPadding = density.v0(B.W_2.e(composer).i.e().bottom <= 0 || bottom < 0 ? 0 : bottom);
        composer.q(false);
        List themes = colorThemes;
        v5.j_2 themeIndices = b5.p_2.N(themes);
        // selectedTheme is always looked up, even when a background or eye-care tone wins below,
        // because the body in case 9 receives it directly.
        ThemeSpec selectedTheme = (ThemeSpec) themes.get(a6.t_2.r(prefs.themeIndex, themeIndices));
        PopupColors systemColors = ComposeHelpers.popupColors(composer);
        List backgroundList = backgrounds;
        int backgroundCount = backgroundList.size();
        int backgroundIndex = prefs.backgroundIndex;
        List toneList = eyeCareTones;
        int toneIndex = prefs.eyeCareToneIndex;
        boolean eyeCare = prefs.eyeCareEnabled;
        ThemeSpec theme;
        // backgroundIndex is range-checked here. With 6 backgrounds, 0–5 pick one, while -1 or 6
        // fall through to the eye-care tone or to selectedTheme.
        if (backgroundIndex >= 0 && backgroundIndex < backgroundCount) {
            BackgroundSpec background = (BackgroundSpec) backgroundList.get(backgroundIndex);
            CustomThemeSpec tone;
            if (eyeCare) {
                tone = (CustomThemeSpec) toneList.get(a6.t_2.r(toneIndex, b5.p_2.N(toneList)));
            } else {
                tone = null;
            }
            // An eye-care tone overrides only the text color of the chosen background.
            String textHex = tone != null ? tone.textHex : background.textHex;
            String name = background.name;
            // Color.parseColor throws IllegalArgumentException for a malformed string, so every
            // backgroundHex and the chosen textHex must be valid color strings.
            long backgroundColor = n0.O.c(Color.parseColor(background.backgroundHex));
            long textColor = n0.O.c(Color.parseColor(textHex));
            String backgroundHex = background.backgroundHex;
            theme = new ThemeSpec(name, backgroundColor, textColor, backgroundHex, textHex);
        } else if (eyeCare) {
            CustomThemeSpec tone = (CustomThemeSpec) toneList.get(a6.t_2.r(toneIndex, b5.p_2.N(toneList)));
            String name = tone.name;
            String backgroundHex = tone.backgroundHex;
            String textHex = tone.textHex;
            long backgroundColor = tone.background;
            long textColor = tone.foreground;
            theme = new ThemeSpec(name, backgroundColor, textColor, backgroundHex, textHex);
        } else {
            theme = selectedTheme;
        }
        // dark is 0 only when systemColors.dark and prefs.nightMode are both false and neither
        // q5.j_2.a check holds, one against the fixed theme name and one against "#171c19". Any
        // single one of the four makes the panel dark.
        int dark = !systemColors.dark && !prefs.nightMode && !q5.j_2.a(theme.name, "\u591c\u95f4")
                && !q5.j_2.a(theme.backgroundHex, "#171c19") ? 0 : 1;
        q5.j_2.f("theme", theme);
        PanelColors colors;
        // Dark panels use fixed colors and ignore theme entirely. Light panels take text and
        // background from theme, so they follow the eye-care or background choice above.
        if (dark != 0) {
            long background = n0.O.d(4279835681L);
            long secondary = n0.O.d(4280559664L);
            long text = n0.O.d(4293322989L);
            long divider = n0.O.c(859455304);
            colors = new PanelColors(background, secondary, text, divider, true);
        } else {
            long secondary = n0.v_2.b(0.48F, n0.v_2.d);
            long divider = n0.O.c(610882090);
            long text = theme.foreground;
            long background = theme.background;
            colors = new PanelColors(background, secondary, text, divider, false);
        }
        PanelType guide = PanelType.Guide;
        g0.o_2 clickModifier = g0.l.a;
        boolean autoPageRunning = autoPage.running;
        // Only the guide panel, and the Hidden panel while auto-page runs, get a click handler on
        // the whole box. Every other panel keeps the plain modifier.
        if (panelType == guide) {
            composer.V(1690412606);
            clickModifier = clickableWithRipple(clickModifier, guideBadge, composer);
            composer.q(false);
        } else if (panelType == PanelType.Hidden && autoPageRunning) {
            composer.V(1690416039);
            clickModifier = clickableWithRipple(clickModifier, actions4, composer);
            composer.q(false);
        } else {
            composer.V(1690417738);
            composer.q(false);
        }
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        // Ordinals 0, 2, 5–7 and 9–14 use n0.v_2.g, and 8 uses 0.22. Ordinal 4 and every other
        // ordinal, 1 and 3 included, use 0.34.
        int ordinal = panelType.ordinal();
        long scrimColor;
        if (ordinal != 0) {
            if (ordinal != 2) {
                switch (ordinal) {
                    case 4:
                        scrimColor = n0.v_2.b(0.34F, n0.v_2.b);
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                        scrimColor = n0.v_2.g;
                        break;
                    case 8:
                        scrimColor = n0.v_2.b(0.22F, n0.v_2.b);
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        scrimColor = n0.v_2.g;
                        break;
                    default:
                        scrimColor = n0.v_2.b(0.34F, n0.v_2.b);
                        break;
                }
            } else {
                scrimColor = n0.v_2.g;
            }
        } else {
            scrimColor = n0.v_2.g;
        }
        g0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, n0.O.a), 0.0F,
                0.0F, 0.0F, bottomPadding, 7).h(clickModifier);
        D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
        int keyHash = composer.P_2;
        U.g0_2 localMap = composer.m();
        g0.o_2 materialized = g0.a_2.c(composer, boxModifier);
        F0.k_2.b.getClass();
        F0.i_2 nodeFactory = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, boxPolicy, F0.j_2.f);
        U.d_2.U(composer, localMap, F0.j_2.e);
        F0.h_2 setKeyHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
            p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        U.d_2.U(composer, materialized, F0.j_2.d);
        composer.V(-947014180);
        // Added before the body, and only while auto-page runs on the Hidden or AutoPageSettings
        // panel.
        if (autoPageRunning && (panelType == PanelType.Hidden || panelType == PanelType.AutoPageSettings)) {
            ProgressSection(autoPage, colors, composer, 0);
        }
        composer.q(false);
        // Each case opens its own composer.V key, and an ordinal without a case throws.
        int panelOrdinal = panelType.ordinal();
        U.P emptyMarker = U.l.a;
        switch (panelOrdinal) {
            case 0:
                composer.V(713744464);
                if (showHud) {
                    BookInfo(colors, hud, autoPage.running, actions4, secondaryBadge, composer, 0);
                }
                composer.q(false);
                break;
            case 1:
                composer.V(-947003389);
                PanelFrame(guideBadge, composer, 0);
                composer.q(false);
                break;
            case 2:
                {
                    composer.V(-946999653);
                    int optionCount = chapterOptions.size();
                    // An empty chapterOptions still yields pageCount 1; a size of 5 yields 5.
                    int pageCount = optionCount < 1 ? 1 : optionCount;
                    composer.V(-946986106);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    // Each remembered lambda is rebuilt only when composer.f reports a change for
                    // its inputs or the stored value is emptyMarker. The number paired with
                    // actionHandler differs per site: 0 and 6 here; 7, 8, 9, 10, 1, 2, 3 and 4 in
                    // later cases; 5 for the speed panel.
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 0);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    composer.V(-946980821);
                    boolean changedHandler2 = composer.f(actionHandler);
                    Object remembered2 = composer.L();
                    if (changedHandler2 || remembered2 == emptyMarker) {
                        remembered2 = new NavigateLambda(actionHandler, 6);
                        composer.f0(remembered2);
                    }
                    p5.a_2 openAction2 = (p5.a_2) remembered2;
                    composer.q(false);
                    showReaderToolbar(colors, bookTitle, chapterTitle, progressText, playlist, pageCount, prefs.toolbarMode,
                            prefs.nightMode, secondaryBadge, openAction, badge7, onDismiss, openAction2, badge, badge2, onBack,
                            onNext, onPrev, chineseConversionLabel, conversionEnabled, converting, onSeek, searchCallbacks,
                            actions2, actions3, composer, 32768, 0, 0);
                    composer.q(false);
                    break;
                }
            case 3:
                composer.V(-946954761);
                ReaderDrawer(systemColors, bookTitle, playlist, bookmarks, showBookmarks, guideBadge, actions,
                        searchCallbacks, onTapB, onTapC, composer, 4608);
                composer.q(false);
                break;
            case 4:
                {
                    composer.V(-946957783);
                    kotlin.Unit unit = a5.y_2.a;
                    composer.V(-946957132);
                    boolean changedBadge = composer.f(badge);
                    Object remembered = composer.L();
                    if (changedBadge || remembered == emptyMarker) {
                        remembered = new ScriptRefreshContinuation(badge, null);
                        composer.f0(remembered);
                    }
                    p5.e_2 effect = (p5.e_2) remembered;
                    composer.q(false);
                    // This case builds no panel body. Only the effect passed with unit to U.d_2.f
                    // runs, and its ScriptRefreshContinuation is rebuilt when badge changes.
                    U.d_2.f(composer, unit, effect);
                    composer.q(false);
                    break;
                }
            case 5:
                {
                    composer.V(-946938754);
                    composer.V(-946918543);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 7);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    ReaderSettingsContent(colors, prefs, autoPage.running, guideBadge, onTapD, onTapE, onTapF, onTapG,
                            badge3, handler, handler2, handler3, handler4, openAction, handler9, badge4, actions4, badge6,
                            composer, 0, 0);
                    composer.q(false);
                    break;
                }
            case 6:
                {
                    composer.V(-946908207);
                    composer.V(-946904565);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 8);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    EyeCareContent(colors, prefs, openAction, handler5, handler6, composer, 0);
                    composer.q(false);
                    break;
                }
            case 7:
                {
                    composer.V(-946897853);
                    composer.V(-946894069);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 9);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    themeGrid(colors, prefs, openAction, handler4, composer, 0);
                    composer.q(false);
                    break;
                }
            case 8:
                composer.V(-946888936);
                AutoTurnSettings(colors, autoPage, guideBadge, handler8, handler7, badge5, composer, 0);
                composer.q(false);
                break;
            case 9:
                {
                    composer.V(-946878306);
                    composer.V(-946873017);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 10);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    buildReadingSettings(systemColors, prefs, selectedTheme, guideBadge, openAction, handler10, handler11,
                            handler12, handler13, onDismiss, composer, 0);
                    composer.q(false);
                    break;
                }
            case 10:
                composer.V(-946861789);
                PlayerBar(tts, guideBadge, actionHandler, actions5, actions6, badge8, searchCallbacks2, searchCallbacks3,
                        multiLambda, badge9, onDismiss, composer, 8, 0);
                composer.q(false);
                break;
            case 11:
                {
                    composer.V(-946844093);
                    composer.V(-946840574);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 1);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    composer.V(-946838497);
                    // Uses | rather than ||, so composer.f runs for both inputs every time.
                    // Short-circuiting would skip the second call whenever the first reports a
                    // change.
                    boolean changedCallbacks = composer.f(searchCallbacks) | composer.f(badge11);
                    Object remembered2 = composer.L();
                    if (changedCallbacks || remembered2 == emptyMarker) {
                        remembered2 = new SwitchLambda(searchCallbacks, 12, badge11);
                        composer.f0(remembered2);
                    }
                    p5.c_2 itemAction = (p5.c_2) remembered2;
                    composer.q(false);
                    PlaylistSheet(tts, playlist, openAction, itemAction, composer, 72);
                    composer.q(false);
                    break;
                }
            case 12:
                {
                    composer.V(-946833469);
                    composer.V(-946831198);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 2);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    composer.V(-946829175);
                    // Same non-short-circuit | as above, for handler14 and actionHandler.
                    boolean changedHandlers = composer.f(handler14) | composer.f(actionHandler);
                    Object remembered2 = composer.L();
                    if (changedHandlers || remembered2 == emptyMarker) {
                        remembered2 = new SwitchLambda(handler14, 13, actionHandler);
                        composer.f0(remembered2);
                    }
                    p5.c_2 itemAction = (p5.c_2) remembered2;
                    composer.q(false);
                    TtsOptionsSheet(tts, openAction, itemAction, composer, 8);
                    composer.q(false);
                    break;
                }
            case 13:
                {
                    composer.V(-946823931);
                    composer.V(-946821566);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 3);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    SpeedSettings(tts, openAction, handler15, composer, 8);
                    composer.q(false);
                    break;
                }
            case 14:
                {
                    composer.V(-946817174);
                    composer.V(-946814878);
                    boolean changedHandler = composer.f(actionHandler);
                    Object remembered = composer.L();
                    if (changedHandler || remembered == emptyMarker) {
                        remembered = new NavigateLambda(actionHandler, 4);
                        composer.f0(remembered);
                    }
                    p5.a_2 openAction = (p5.a_2) remembered;
                    composer.q(false);
                    voiceSettingsPanel(tts, openAction, handler16, badge10, handler17, composer, 8);
                    composer.q(false);
                    break;
                }
            default:
                composer.V(-946998601);
                composer.q(false);
                // Reached only for an ordinal past 14. The composer.V just above is matched by
                // composer.q(false) before the throw.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        composer.V(-946795731);
        // The listen-from-here row and the speed host appear only on the Hidden panel while
        // tts.active is set, and after the body.
        if (panelType == PanelType.Hidden && tts.active) {
            ListenFromHereRow(badge11, badge12, composer, 0);
            composer.V(-946785758);
            boolean changedHandler = composer.f(actionHandler);
            Object remembered = composer.L();
            if (changedHandler || remembered == emptyMarker) {
                remembered = new NavigateLambda(actionHandler, 5);
                composer.f0(remembered);
            }
            p5.a_2 openAction = (p5.a_2) remembered;
            composer.q(false);
            SpeedPanelHost(tts.playing, openAction, actions5, actions6, badge12, null, composer, 0, 32);
        }
        composer.q(false);
        composer.V(-946779063);
        // The converting overlay needs both flags; converting alone shows nothing.
        if (conversionEnabled && converting) {
            showConvertingState(colors, composer, 0);
        }
        U.l0_2 scope = Y5.a_2.h(composer, false, true);
        if (scope != null) {
            // ReaderMenuContent receives every argument in parameter order, plus the caller's
            // changed.
            scope.d = new ReaderMenuContent(panelType, bookTitle, chapterTitle, progressText, hud, showHud, playlist,
                    bookmarks, chapterOptions, showBookmarks, prefs, autoPage, tts, chineseConversionLabel,
                    conversionEnabled, converting, guideBadge, secondaryBadge, actionHandler, actions, searchCallbacks,
                    actions2, actions3, onBack, onNext, onPrev, onSeek, onDismiss, badge, badge2, onTapA, onTapB, onTapC,
                    onTapD, onTapE, onTapF, onTapG, badge3, handler, handler2, handler3, handler4, handler5, handler6,
                    badge4, badge5, actions4, handler7, handler8, badge6, badge7, handler9, handler10, handler11,
                    handler12, handler13, actions5, actions6, badge8, searchCallbacks2, searchCallbacks3, multiLambda,
                    badge9, handler14, handler15, handler16, badge10, handler17, badge11, badge12, changed);
        }
    }
}
