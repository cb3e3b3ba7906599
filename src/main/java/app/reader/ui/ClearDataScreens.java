/*
 * Builds the Compose screens for clearing browsing data. ClearDataDialog owns the state: the
 * selected data types, the redirect flag, loading and completion. It lays out a card with a close
 * button, a scrolling column and a bottom clear button. The column's options come from
 * ClearDataContent, which turns each data type into a ClearDataOption row separated by Divider
 * lines. Each row draws either ClearDataCheckmark or ClearDataRadio, and DomainScopeText,
 * LoadingIndicator and ClearCompleteMessage draw the domain card, the spinner overlay and the done
 * pill. Every composable ends by handing its own arguments and flags to an object stored in the
 * restart group's d field.
 */
package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.quaralio.R;

import java.util.Collection;
import java.util.Set;

import actions.CloseAction;
import app.reader.ui2.AdBlockCallback;
import app.download.SwitchLambda;
import app.download.UiActionLambda;
import app.result.ComposeHelpers;
import app.ui.flows.ClearTarget;

public abstract class ClearDataScreens {
    public static final int ZERO_INT;
    // Accent color for selected options and the enabled clear button.
    public static final long SOME_LONG;

    static {
        ZERO_INT = 0;
        // The accent is computed once at class load. ClearDataCheckmark, ClearDataRadio and the
        // dialog's clear button all read this same value.
        SOME_LONG = n0.O.d(4293418303L);
    }

    /**
     * Draws the options card in a fixed order: cache, site data, history, then external-app
     * redirects, with a Divider after each of the first three. Only the cache row takes its
     * enabled flag from the caller (cacheEnabled). Only the redirect row takes both enabled and
     * switch style from the caller. The site-data and history rows pass defaults that force
     * enabled true. The bits in changed decide when the cached click callbacks are rebuilt.
     */
    public static final void ClearDataContent(Set selected, boolean cacheEnabled, boolean domainScope,
            boolean clearRedirects, boolean redirectsEnabled, p5.c_2 onClearCacheRedirects, p5.c_2 onToggleType,
            U.p_2 composer, int changed) {
        composer.X(40779597);
        BookmarkItemState colors = ComposeHelpers.resolveBookmarkItemState(composer);
        // Full width, shaped with radius 26 before the cardBackground fill, so the fill follows
        // the rounded outline.
        g0.o_2 rounded = l3.a_2.r(androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F), H.f_2.a(26));
        n0.N_2 rectangle = n0.O.a;
        g0.o_2 background = androidx.compose.foundation.a_2.b(rounded, colors.cardBackground, rectangle);
        B.x_2 column = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
        int compositeKeyHash = composer.P_2;
        U.g0_2 applier = composer.m();
        g0.o_2 materialized = g0.a_2.c(composer, background);
        F0.k_2.b.getClass();
        F0.i_2 ctor = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(ctor);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, column, F0.j_2.f);
        U.d_2.U(composer, applier, F0.j_2.e);
        F0.h_2 setCompositeKeyHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
            p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        U.d_2.U(composer, materialized, F0.j_2.d);
        composer.V(-970767919);
        U.P empty = U.l.a;
        String interpolateHeader = x0.c_2.C(R.string.zx_clear_cache, composer);
        String interpolateTail;
        // The cache description has three cases. Domain scope without cacheEnabled uses the
        // unsupported text, and domain scope with cache uses the domain text. Without domain scope
        // the general text is used even when cacheEnabled is false.
        if (domainScope && !cacheEnabled) {
            composer.V(-28874610);
            interpolateTail = x0.c_2.C(R.string.zx_clear_cache_domain_unsupported, composer);
            composer.q(false);
        } else if (domainScope) {
            composer.V(-28755570);
            interpolateTail = x0.c_2.C(R.string.zx_clear_cache_domain_description, composer);
            composer.q(false);
        } else {
            composer.V(-28652619);
            interpolateTail = x0.c_2.C(R.string.zx_clear_cache_description, composer);
            composer.q(false);
        }
        // The row is checked only while the shared selection set holds BrowsingDataType.Cache.
        // Toggling does not change selected here; it goes back out through onToggleType.
        boolean containsCache = selected.contains(BrowsingDataType.Cache);
        composer.V(-970748136);
        // Worked case with the dialog's flags 12582968 (0xC00038): changed & 0x1c00000 is
        // 0xC00000, and XOR with 0xC00000 gives 0, which is not above 8388608. changed & 0xc00000
        // is 0xC00000, not 8388608. So firstChange is false and the callback is built only when
        // the slot is still empty.
        boolean firstChange = (changed & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(onToggleType)
                || (changed & 0xc00000) == 8388608;
        Object factory1 = composer.L();
        if (firstChange || factory1 == empty) {
            // The cache row wraps onToggleType with tag 27, and the site-data and history rows
            // below use 28 and 29. One handler therefore serves all three rows.
            factory1 = new MenuActionCallback(27, (app.emulator.callbacks.Callback) onToggleType);
            composer.f0(factory1);
        }
        p5.a_2 callback1 = (p5.a_2) factory1;
        composer.q(false);
        // defaults 16 forces redirect to false, so the cache row draws a checkmark, while its
        // enabled state still comes from cacheEnabled.
        ClearDataOption(interpolateHeader, interpolateTail, containsCache, cacheEnabled, false, callback1, composer,
                changed << 3 & 0x1c00, 16);
        Divider(0, composer);
        composer.q(false);
        String interpolateHeader2 = x0.c_2.C(R.string.zx_clear_site_data, composer);
        String interpolateTail2 = x0.c_2.C(R.string.zx_clear_site_data_description, composer);
        boolean containsSiteData = selected.contains(BrowsingDataType.SiteData);
        composer.V(-970736357);
        // The masked value is computed once and reused for the history row's test further down.
        int mask = changed & 0x1c00000 ^ 0xc00000;
        boolean firstChange2 = mask > 8388608 && composer.f(onToggleType) || (changed & 0xc00000) == 8388608;
        Object factory2 = composer.L();
        if (firstChange2 || factory2 == empty) {
            factory2 = new MenuActionCallback(28, (app.emulator.callbacks.Callback) onToggleType);
            composer.f0(factory2);
        }
        p5.a_2 callback2 = (p5.a_2) factory2;
        composer.q(false);
        // defaults 24 sets both default bits (8 and 16). The site-data row is therefore always
        // enabled and draws a checkmark, and the two false arguments are ignored.
        ClearDataOption(interpolateHeader2, interpolateTail2, containsSiteData, false, false, callback2, composer, 0,
                24);
        Divider(0, composer);
        String label = x0.c_2.C(R.string.history, composer);
        String interpolateTail3 = x0.c_2.C(R.string.zx_clear_history_description, composer);
        boolean containsHistory = selected.contains(BrowsingDataType.History);
        composer.V(-970725510);
        boolean firstChange3 = mask > 8388608 && composer.f(onToggleType) || (changed & 0xc00000) == 8388608;
        Object factory3 = composer.L();
        if (firstChange3 || factory3 == empty) {
            factory3 = new MenuActionCallback(29, (app.emulator.callbacks.Callback) onToggleType);
            composer.f0(factory3);
        }
        p5.a_2 callback3 = (p5.a_2) factory3;
        composer.q(false);
        // Same shape as the site-data row: defaults 24 makes history always enabled with a
        // checkmark.
        ClearDataOption(label, interpolateTail3, containsHistory, false, false, callback3, composer, 0, 24);
        Divider(0, composer);
        // The title follows domainScope alone, whatever redirectsEnabled is.
        String redirectsTitle = x0.c_2.C(domainScope ? R.string.zx_clear_external_app_redirects_domain
                : R.string.zx_clear_external_app_redirects_global, composer);
        // A false redirectsEnabled takes priority over scope: the allowlisted text shows with or
        // without a domain.
        String redirectsDescription = x0.c_2.C(!redirectsEnabled
                ? R.string.zx_clear_external_app_redirects_allowlisted_description
                : domainScope ? R.string.zx_clear_external_app_redirects_domain_description
                : R.string.zx_clear_external_app_redirects_all_description, composer);
        composer.V(-970693702);
        // With the dialog's flags 12582968 both masked slots are 0. After XOR they become 1572864
        // and 24576, both above their thresholds (1048576 and 16384). So composer.f and composer.g
        // decide on every composition. The single | evaluates both halves, so
        // composer.g(clearRedirects) is always called.
        boolean redirectsChange = ((0x380000 & changed ^ 0x180000) > 1048576 && composer.f(onClearCacheRedirects)
                || (changed & 0x180000) == 1048576)
                | ((0xe000 & changed ^ 0x6000) > 16384 && composer.g(clearRedirects) || (changed & 0x6000) == 16384);
        Object factory4 = composer.L();
        if (redirectsChange || factory4 == empty) {
            // The action is built with the clearRedirects value of this composition. That is why a
            // change to clearRedirects, and not only to onClearCacheRedirects, triggers a rebuild
            // above.
            factory4 = new ToggleAction(2, (app.emulator.callbacks.Function1) onClearCacheRedirects, clearRedirects);
            composer.f0(factory4);
        }
        p5.a_2 callback4 = ((app.emulator.callbacks.Factory) factory4)::create;
        composer.q(false);
        // The last row's flags come from changed shifted right by 6, keeping the 0x380 and 0x1c00
        // slots. 0x6000 fills the redirect slot. defaults 0 means redirect is the literal true, so
        // this row draws ClearDataRadio, gated by redirectsEnabled.
        int shifted = changed >> 6;
        ClearDataOption(redirectsTitle, redirectsDescription, clearRedirects, redirectsEnabled, true, callback4,
                composer, shifted & 0x380 | 0x6000 | shifted & 0x1c00, 0);
        composer.q(true);
        // The object stored in d receives every argument plus changed, the same inputs this call
        // started with.
        U.l0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ExternalAppRedirectContent(selected, cacheEnabled, domainScope, clearRedirects,
                    redirectsEnabled, onClearCacheRedirects, onToggleType, changed);
        }
    }

    /**
     * Draws one clickable row 90 high with 16 padding at both ends: a weighted column of title and
     * description, a spacer sized 16, then the switch when redirect is true or the checkmark
     * otherwise. enabled both gates the click and picks the title colour. The defaults bit 8
     * replaces enabled with true, and bit 16 replaces redirect with false.
     */
    public static final void ClearDataOption(String title, String description, boolean selected, boolean enabled,
            boolean redirect, p5.a_2 onClick, U.p_2 composer, int changed, int defaults) {
        composer.X(-732373291);
        // Record which arguments changed since the last composition.
        int dirty;
        // Each argument owns a 3-bit slot in changed. When the caller left a slot at 0, it is
        // filled here from the composer's comparison. The pairs are title 4/2, description 32/16,
        // selected 256/128, and so on, each pair eight times the last.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            // A defaulted enabled writes 0xc00 into its slot. Under the skip mask below only its
            // 1024 bit survives, so the slot reads as unchanged. 0x6000 does the same for
            // redirect, leaving 8192.
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int redirectDefault = defaults & 0x10;
        if (redirectDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.g(redirect) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            // onClick fills its slot with 131072 or 65536, chosen by composer.h rather than
            // composer.f.
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the unchanged marker in each of the six slots.
        // 0x5b6db keeps the two low bits of each slot. So the body is skipped only when every slot
        // reads unchanged and composer.C() is true.
        if ((0x5b6db & dirty) == 74898 && composer.C()) {
            composer.P();
        } else {
            // The default bits overwrite the arguments before any drawing uses them.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (redirectDefault != 0) {
                redirect = false;
            }
            BookmarkItemState colors = ComposeHelpers.resolveBookmarkItemState(composer);
            g0.l modifier = g0.l.a;
            // Full width and 90 high. The clickable flag is enabled, so onClick covers the whole
            // row, including the text and the control.
            g0.o_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 90), enabled, null, onClick, 6);
            float endPadding;
            float startPadding = endPadding = 16;
            g0.o_2 padding = androidx.compose.foundation.layout.b_2.m(clickable, startPadding, 0.0F, endPadding, 0.0F,
                    10);
            g0.f_2 alignment = g0.b_2.r;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, alignment, composer, 48);
            int compositeKeyHash = composer.P_2;
            U.g0_2 applier = composer.m();
            g0.o_2 fill = g0.a_2.c(composer, padding);
            F0.k_2.b.getClass();
            F0.i_2 ctor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(ctor);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, applier, setLocals);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, fill, setModifier);
            // The weight must be positive or an IllegalArgumentException is thrown. With the
            // constant 1.0 the check passes and the weight is kept below Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
            int compositeKeyHash2 = composer.P_2;
            U.g0_2 applier2 = composer.m();
            g0.o_2 weightedFill = g0.a_2.c(composer, weight);
            composer.Z();
            if (composer.O) {
                composer.l(ctor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, applier2, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash2)) {
                p.b0_2.m(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            U.d_2.U(composer, weightedFill, setModifier);
            // Disabled rows show their title in secondaryText, the same colour as the description,
            // so only enabled titles stand out.
            long titleColor = enabled ? colors.primaryText : colors.secondaryText;
            long titleSizeSp = i6.d_2.N(15);
            long titleLineHeightSp = i6.d_2.N(21);
            // The title's slot (dirty & 0xe) is forwarded as the text's first slot. The
            // description below forwards dirty >> 3 & 0xe, moving its 0x70 slot down to the same
            // position.
            N.N2_2.b(title, null, titleColor, titleSizeSp, T0.m.n, null, 0L, null, titleLineHeightSp, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x30c00, 6, 130002);
            long descriptionSizeSp = i6.d_2.N(12);
            long descriptionLineHeightSp = i6.d_2.N(17);
            // The description sits 6 below the title at size 12 with line height 17, against 15
            // and 21 for the title.
            N.N2_2.b(description, androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13),
                    colors.secondaryText, descriptionSizeSp, null, null, 0L, null, descriptionLineHeightSp, 0, false, 0,
                    0, null, null, composer, dirty >> 3 & 0xe | 0xc30, 6, 130032);
            composer.q(true);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, startPadding));
            if (redirect) {
                composer.V(-196536997);
                // dirty >> 6 & 0x7e moves the selected slot (0x380) and the enabled slot (0x1c00)
                // down to 0xe and 0x70. Those are the first two slots of ClearDataRadio and
                // ClearDataCheckmark.
                ClearDataRadio(selected, enabled, composer, dirty >> 6 & 0x7e);
                composer.q(false);
            } else {
                composer.V(-196450507);
                ClearDataCheckmark(selected, enabled, composer, dirty >> 6 & 0x7e);
                composer.q(false);
            }
            composer.q(true);
        }
        U.l0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ReaderSettingsItemContent(title, description, selected, enabled, redirect, onClick,
                    changed, defaults);
        }
    }

    /**
     * Draws a pill with width argument 176 and height 46, padded 56 at the bottom, holding the
     * zx_clear_complete text with 22 horizontal padding. It has no inputs besides the flags, so a
     * changedFlags of 0 lets it skip when composer.C() is true.
     */
    public static final void ClearCompleteMessage(int changedFlags, U.p_2 composer) {
        composer.X(2120886852);
        if (changedFlags == 0 && composer.C()) {
            composer.P();
        } else {
            g0.o_2 modifierM = androidx.compose.foundation.layout.b_2.m(g0.l.a, 0.0F, 0.0F, 0.0F, 56, 7);
            g0.o_2 modifierA = androidx.compose.foundation.layout.c_2.a(modifierM, 176, Float.NaN);
            g0.o_2 modifierD = androidx.compose.foundation.layout.c_2.d(modifierA, 46);
            // 23 is half of the 46 height, so the ends come out fully round. The same radius is
            // used for both shape arguments in the next line.
            float cornerRadius = 23;
            H.e_2 shape = H.f_2.a(cornerRadius);
            g0.o_2 tinted = l3.a_2.r(a6.v_2.C(modifierD, 12, shape, 0L, 0L, 24), H.f_2.a(cornerRadius));
            g0.o_2 background = androidx.compose.foundation.a_2.b(tinted, n0.O.d(3508740902L), n0.O.a);
            g0.o_2 padded = androidx.compose.foundation.layout.b_2.k(background, 22, 0.0F, 2);

            D0.F_2 boxMeasure = B.n_2.e(g0.b_2.l, false);
            int compositeKeyHash = composer.P_2;
            U.g0_2 applier = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, padded);
            F0.k_2.b.getClass();
            F0.i_2 ctor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(ctor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxMeasure, F0.j_2.f);
            U.d_2.U(composer, applier, F0.j_2.e);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            String str = x0.c_2.C(R.string.zx_clear_complete, composer);
            long white = n0.v_2.d;
            long sp = i6.d_2.N(15);
            long sLineHeight = i6.d_2.N(21);
            // The label is drawn in white at size 15 with line height 21, matching the clear
            // button's text.
            N.N2_2.b(str, null, white, sp, T0.m.l, null, 0L, null, sLineHeight, 0, false, 0, 0, null, null, composer,
                    200064, 6, 130002);
            composer.q(true);
        }
        U.l0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Only changedFlags is kept, with tag 7. Divider uses 5 and LoadingIndicator uses 6
            // for the same FactoryLambda type.
            endRestartGroup.d = new FactoryLambda(changedFlags, 7);
        }
    }

    /**
     * Holds four remembered values: selection, clearRedirects, loading and clearComplete. Rows
     * change them through the callbacks built here. The clear button hands scope, selection,
     * onClear, loading and clearComplete to UiActionLambda. The loading and clearComplete flags
     * then drive the two animated blocks at the end.
     */
    public static final void ClearDataDialog(CloseAction onClose, ClearTarget onClear, boolean clearRedirectsInitial,
            boolean redirectsEnabled, AdBlockCallback adBlockCallback, boolean cacheEnabled, String domain,
            String origin, U.p_2 composer, int changed) {
        composer.X(1545526034);
        BookmarkItemState colors = ComposeHelpers.resolveBookmarkItemState(composer);
        composer.V(-370181311);
        Object factory = composer.L();
        U.P empty = U.l.a;
        U.P structuralPolicy = U.P.m;
        if (factory == empty) {
            // The first selection holds only Cache when cacheEnabled is true; otherwise b5.y_2.g
            // is used. This runs only while the slot is empty, so a later change of cacheEnabled
            // does not reset the selection.
            factory = U.d_2.N(cacheEnabled ? app.util2.M_2.U(BrowsingDataType.Cache) : b5.y_2.g, structuralPolicy);
            composer.f0(factory);
        }
        U.W_2 selection = (U.W_2) factory;
        composer.q(false);
        composer.V(-370170841);
        // Unlike selection, the redirect flag is recreated whenever
        // composer.g(clearRedirectsInitial) is true. A new initial value can therefore replace a
        // local toggle.
        boolean redirectsChanged = composer.g(clearRedirectsInitial);
        Object redirectsFactory = composer.L();
        if (redirectsChanged || redirectsFactory == empty) {
            redirectsFactory = U.d_2.N(clearRedirectsInitial, structuralPolicy);
            composer.f0(redirectsFactory);
        }
        U.Q0_2 clearRedirects = (U.W_2) redirectsFactory;
        // loading and clearComplete both start as Boolean.FALSE and are created only once.
        Object loadingFactory = Y5.a_2.i(-370166630, composer, false);
        if (loadingFactory == empty) {
            loadingFactory = U.d_2.N(Boolean.FALSE, structuralPolicy);
            composer.f0(loadingFactory);
        }
        U.Q0_2 loading = (U.W_2) loadingFactory;
        Object completeFactory = Y5.a_2.i(-370164742, composer, false);
        if (completeFactory == empty) {
            completeFactory = U.d_2.N(Boolean.FALSE, structuralPolicy);
            composer.f0(completeFactory);
        }
        U.Q0_2 clearComplete = (U.W_2) completeFactory;
        composer.q(false);
        Object coroutineScope = composer.L();
        // The scope comes from the next slot, or is built from U.d_2.B(composer) when that slot is
        // empty. Its g field is what the clear button's UiActionLambda receives.
        kotlinx.coroutines.internal.ContextScope scope = ((U.w_2) (coroutineScope == empty ? Y5.a_2.g(U.d_2.B(composer), composer)
                : coroutineScope)).g;
        g0.l modifier = g0.l.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        n0.N_2 rectangle = n0.O.a;
        g0.o_2 background = B.b_2.j(androidx.compose.foundation.a_2.b(fillMaxSize, colors.dialogBackground,
                rectangle));
        float outerPadding = 14;
        float innerPadding = 18;
        float bottomPadding = 20;
        // The outer box is padded 14 at the sides, 18 at the top and 20 at the bottom inside the
        // full-size dialogBackground.
        g0.o_2 card = androidx.compose.foundation.layout.b_2.l(background, outerPadding, innerPadding, outerPadding,
                bottomPadding);
        g0.g_2 centerVertical = g0.b_2.l;
        D0.F_2 boxMeasure = B.n_2.e(centerVertical, false);
        int compositeKeyHash = composer.P_2;
        U.g0_2 applier = composer.m();
        g0.o_2 materialized = g0.a_2.c(composer, card);
        F0.k_2.b.getClass();
        F0.i_2 ctor = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(ctor);
        } else {
            composer.i0();
        }
        F0.h_2 setMeasurePolicy = F0.j_2.f;
        U.d_2.U(composer, boxMeasure, setMeasurePolicy);
        F0.h_2 setLocals = F0.j_2.e;
        U.d_2.U(composer, applier, setLocals);
        F0.h_2 setCompositeKeyHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
            p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        F0.h_2 setModifier = F0.j_2.d;
        U.d_2.U(composer, materialized, setModifier);
        float cornerRadius = 30;
        // The inner card fills the padded area, using 20 as its first value and radius 30 for both
        // shape arguments, with colors.surface as the fill.
        g0.o_2 background2 = androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(fillMaxSize, bottomPadding,
                H.f_2.a(cornerRadius), 0L, 0L, 24), H.f_2.a(cornerRadius)), colors.surface, rectangle);
        D0.F_2 boxMeasure2 = B.n_2.e(g0.b_2.g, false);
        int compositeKeyHash2 = composer.P_2;
        U.g0_2 applier2 = composer.m();
        g0.o_2 materialized2 = g0.a_2.c(composer, background2);
        composer.Z();
        if (composer.O) {
            composer.l(ctor);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, boxMeasure2, setMeasurePolicy);
        U.d_2.U(composer, applier2, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash2)) {
            p.b0_2.m(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        U.d_2.U(composer, materialized2, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        g0.o_2 right = boxScope.a(g0.a_2.d(modifier, 3.0F), g0.b_2.j);
        float spacing = 16;
        // The close button is aligned by g0.b_2.j inside the card, 13 from the top and 16 from the
        // end, and calls onClose.
        g0.o_2 padded1 = androidx.compose.foundation.layout.b_2.m(right, 0.0F, 13, spacing, 0.0F, 9);
        HomeComposablesKt.ActionIconButton(R.drawable.zx_ic_close, colors.iconTint, onClose, padded1, composer, 0, 0);
        // The column is padded 18 at the sides, 48 at the top and 88 at the bottom. 88 is more
        // than the button's 54 height plus its 18 bottom inset (72), so the last option can scroll
        // above the button.
        g0.o_2 scrollable = app.util2.M_2.Z(androidx.compose.foundation.layout.b_2.l(fillMaxSize, innerPadding, 48,
                innerPadding, 88), app.util2.M_2.P(composer));
        g0.e_2 alignment = g0.b_2.u;
        B.x_2 column = B.v_2.a(B.i_2.c, alignment, composer, 48);
        int compositeKeyHash3 = composer.P_2;
        U.g0_2 applier3 = composer.m();
        g0.o_2 fill = g0.a_2.c(composer, scrollable);
        composer.Z();
        if (composer.O) {
            composer.l(ctor);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, column, setMeasurePolicy);
        U.d_2.U(composer, applier3, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash3)) {
            p.b0_2.m(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
        }
        U.d_2.U(composer, fill, setModifier);
        String title = x0.c_2.C(R.string.zx_menu_clear_data, composer);
        long headerTextSize = i6.d_2.N(15);
        long titleSizeSp = i6.d_2.N(21);
        T0.m titleWeight = T0.m.o;
        Z0.i_2 titleAlign = new Z0.i_2(3);
        N.N2_2.b(title, null, colors.primaryText, headerTextSize, titleWeight, null, 0L, titleAlign, titleSizeSp, 0,
                false, 0, 0, null, null, composer, 199680, 6, 129490);
        // With a domain, the title is followed by a 16 spacer, the DomainScopeText card and a 32
        // spacer. Without one, a single 72 spacer keeps the prompt lower.
        if (!y5.k_2.x0(domain)) {
            composer.V(-229184176);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
            DomainScopeText(domain, origin, composer, 0);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 32));
            composer.q(false);
        } else {
            composer.V(-228963332);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 72));
            composer.q(false);
        }
        String title2 = x0.c_2.C(R.string.zx_clear_data_prompt, composer);
        long promptTextSize = i6.d_2.N(12);
        long promptSizeSp = i6.d_2.N(17);
        T0.m promptWeight = T0.m.l;
        Z0.i_2 promptAlign = new Z0.i_2(3);
        N.N2_2.b(title2, null, colors.secondaryText, promptTextSize, promptWeight, null, 0L, promptAlign,
                promptSizeSp, 0, false, 0, 0, null, null, composer, 199680, 6, 129490);
        // The gap before the options is 42 with a domain and 64 without, again keyed on
        // y5.k_2.x0(domain).
        B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, !y5.k_2.x0(domain) ? 42 : 64));
        Set selectedTypes = (Set) selection.getValue();
        // domainScope uses the same test as the spacers, so the options' scope wording always
        // agrees with whether the domain card is shown.
        boolean domainScope = !y5.k_2.x0(domain);
        boolean redirectsSelected = (Boolean) clearRedirects.getValue();
        composer.V(-7354026);
        // The redirect callback is rebuilt when either the clearRedirects holder or
        // adBlockCallback changes, and it captures both.
        boolean callbackChanged = composer.f(clearRedirects) | composer.f(adBlockCallback);
        Object redirectsCallback = composer.L();
        if (callbackChanged || redirectsCallback == empty) {
            redirectsCallback = new SwitchLambda(adBlockCallback, 11, clearRedirects);
            composer.f0(redirectsCallback);
        }
        p5.c_2 callback = (p5.c_2) redirectsCallback;
        Object toggleCallback = Y5.a_2.i(-7347735, composer, false);
        if (toggleCallback == empty) {
            // The toggle callback captures only the remembered selection holder, so it is created
            // once and reused for the life of the slot.
            toggleCallback = new DownloadRunnable(selection, 11);
            composer.f0(toggleCallback);
        }
        p5.c_2 onToggleType = (p5.c_2) toggleCallback;
        composer.q(false);
        // The fixed flags 12582968 (0xC00038) are passed. ClearDataContent's masks show how they
        // make the three type callbacks build once while the redirect callback is re-checked every
        // time.
        ClearDataContent(selectedTypes, cacheEnabled, domainScope, redirectsSelected, redirectsEnabled, callback,
                onToggleType, composer, 12582968);
        composer.q(true);
        g0.g_2 bottomCenter = g0.b_2.o;
        // The button spans the width inside 18 insets at the start, end and bottom, and is 54 high
        // with radius 27, half its height. It is coloured by a fixed constant while selection is
        // empty and SOME_LONG otherwise. It is clickable only when something is selected and
        // loading is false, so taps during a clear do nothing.
        g0.o_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.b_2.m(boxScope.a(modifier, bottomCenter), innerPadding,
                                0.0F, innerPadding, innerPadding, 2), 1.0F), 54), H.f_2.a(27)),
                ((Set) selection.getValue()).isEmpty() ? n0.O.d(4290297543L) : SOME_LONG, rectangle),
                !((Collection) (Set) selection.getValue()).isEmpty() && !(Boolean) loading.getValue(), null,
                new UiActionLambda(scope, selection, onClear, loading, clearComplete, 3), 6);
        D0.F_2 boxMeasure3 = B.n_2.e(centerVertical, false);
        int compositeKeyHash4 = composer.P_2;
        U.g0_2 applier4 = composer.m();
        g0.o_2 materialized4 = g0.a_2.c(composer, clickable);
        composer.Z();
        if (composer.O) {
            composer.l(ctor);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, boxMeasure3, setMeasurePolicy);
        U.d_2.U(composer, applier4, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash4)) {
            p.b0_2.m(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
        }
        U.d_2.U(composer, materialized4, setModifier);
        // The button label is drawn in white at size 15 with line height 21, matching the weight
        // used for option titles.
        String text = x0.c_2.C(R.string.zx_action_clear, composer);
        long white = n0.v_2.d;
        long buttonTextSize = i6.d_2.N(15);
        long buttonLineHeight = i6.d_2.N(21);
        N.N2_2.b(text, null, white, buttonTextSize, T0.m.n, null, 0L, null, buttonLineHeight, 0, false, 0, 0, null,
                null, composer, 200064, 6, 130002);
        composer.q(true);
        // The loading flag is passed as the boolean of the first animation call with
        // ComposableLambdas.firstLambda as its content.
        androidx.compose.animation.a_2.b((Boolean) loading.getValue(), null, null, null, null,
                ComposableLambdas.firstLambda, composer, 196608, 30);
        // The second animation call follows clearComplete, and its content is aligned
        // bottom-centre like the clear button.
        androidx.compose.animation.a_2.b((Boolean) clearComplete.getValue(), boxScope.a(modifier, bottomCenter), null,
                null, null, ComposableLambdas.secondLambda, composer, 196608, 28);
        U.l0_2 endRestartGroup = Y5.a_2.h(composer, true, true);
        if (endRestartGroup != null) {
            // The stored object gets every argument and changed, so the dialog's own state slots
            // are not part of it.
            endRestartGroup.d = new ClearDataDialogLambda(onClose, onClear, clearRedirectsInitial, redirectsEnabled,
                    adBlockCallback, cacheEnabled, domain, origin, changed);
        }
    }

    public static final void Divider(int changed, U.p_2 composer) {
        composer.X(1201815791);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            BookmarkItemState colors = ComposeHelpers.resolveBookmarkItemState(composer);
            g0.o_2 line = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(g0.l.a,
                    1.0F), 1);
            n0.N_2 rectangle = n0.O.a;
            B.n_2.a(androidx.compose.foundation.a_2.b(line, colors.divider, rectangle), composer, 0);
        }
        U.l0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FactoryLambda(changed, 5);
        }
    }

    /**
     * Fills the whole area with a scrim colour and places a 112 square card, padded 412 from the
     * top, with radius 28 and colors.surface. The loading icon inside it turns with the transition
     * value.
     */
    public static final void LoadingIndicator(int changed, U.p_2 composer) {
        composer.X(-239982914);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            BookmarkItemState colors = ComposeHelpers.resolveBookmarkItemState(composer);
            // Endless rotation used to spin the loading icon.
            compose.animation.G_2 transition = v.e_2.f(v.e_2.n(0, composer), 360.0F, v.e_2.m(v.e_2.p(1150, 0, compose.animation.A_2.c, 2), 4),
                    composer, 29112, 0);
            g0.l modifier = g0.l.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The scrim is built with n0.O.c, unlike the other colours in this file, which use
            // n0.O.d.
            long scrim = n0.O.c(1191182336);
            n0.N_2 rectangle = n0.O.a;
            g0.o_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, scrim, rectangle);
            D0.F_2 centerAlignment = B.n_2.e(g0.b_2.i, false);
            int compositeKeyHash = composer.P_2;
            U.g0_2 applier = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, background);
            F0.k_2.b.getClass();
            F0.i_2 ctor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(ctor);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, centerAlignment, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, applier, setLocals);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, materialized, setModifier);
            g0.o_2 sized = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(modifier,
                    0.0F, 412, 0.0F, 0.0F, 13), 112);
            float cornerRadius = 28;
            g0.o_2 card = androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(sized, 20, H.f_2.a(cornerRadius), 0L,
                    0L, 24), H.f_2.a(cornerRadius)), colors.surface, rectangle);
            D0.F_2 centerAlignment2 = B.n_2.e(g0.b_2.l, false);
            int compositeKeyHash2 = composer.P_2;
            U.g0_2 applier2 = composer.m();
            g0.o_2 materialized2 = g0.a_2.c(composer, card);
            composer.Z();
            if (composer.O) {
                composer.l(ctor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, centerAlignment2, setMeasurePolicy);
            U.d_2.U(composer, applier2, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash2)) {
                p.b0_2.m(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            U.d_2.U(composer, materialized2, setModifier);
            // The float read from transition.k, running from 0 to 360, is applied to the 38-size
            // icon modifier together with colors.iconTint, so the icon turns as the value
            // advances.
            N.K0_2.b(ComposeHelpers.loadingIcon(), null,
                    a6.t_2.N(androidx.compose.foundation.layout.c_2.k(modifier, 38),
                            ((Number) transition.k.getValue()).floatValue()),
                    colors.iconTint, composer, 48, 0);
            // Two closes are needed because two boxes were opened: first the inner card, then the
            // outer scrim box.
            composer.q(true);
            composer.q(true);
        }
        U.l0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FactoryLambda(changed, 6);
        }
    }

    /**
     * Draws a full-width card with radius 20 and 14 padding. It stacks a zx_scope_current_domain
     * label (12/16), the domain (17/22) and, only when y5.k_2.x0(origin) is false, the origin
     * (12/16). The two value lines sit 5 below the line before.
     */
    public static final void DomainScopeText(String domain, String origin, U.p_2 composer, int changedMask) {
        composer.X(1678508042);
        int dirty;
        if ((changedMask & 0xe) == 0) {
            dirty = changedMask | (composer.f(domain) ? 4 : 2);
        } else {
            dirty = changedMask;
        }
        int dirty2 = (changedMask & 0x70) == 0 ? dirty | (composer.f(origin) ? 32 : 16) : dirty;
        // 18 is 2+16, the unchanged marker for domain and origin. 0x5b keeps the two low bits of
        // both slots.
        if ((dirty2 & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            BookmarkItemState colors = ComposeHelpers.resolveBookmarkItemState(composer);
            g0.l modifier = g0.l.a;
            g0.o_2 fill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float cornerRadius = 20;
            g0.o_2 tinted = l3.a_2.r(fill, H.f_2.a(cornerRadius));
            n0.N_2 rectangle = n0.O.a;
            g0.o_2 background = androidx.compose.foundation.a_2.b(tinted, colors.cardBackground, rectangle);
            H.e_2 border = H.f_2.a(cornerRadius);
            // The 0.5 border uses colors.divider and the same radius 20 as the clip, so border and
            // fill corners line up.
            g0.o_2 bordered = a6.w_2.f(background, (float) 0.5, colors.divider, border);
            g0.o_2 padding = androidx.compose.foundation.layout.b_2.i(bordered, 14);
            B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
            int compositeKeyHash = composer.P_2;
            U.g0_2 node = composer.m();
            g0.o_2 modifierChain = g0.a_2.c(composer, padding);
            F0.k_2.b.getClass();
            F0.i_2 ctor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(ctor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, node, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            U.d_2.U(composer, modifierChain, F0.j_2.d);
            String scopeLabel = x0.c_2.C(R.string.zx_scope_current_domain, composer);
            long spTextSize1 = i6.d_2.N(12);
            long spTextSize2 = i6.d_2.N(16);
            T0.m weight = T0.m.n;
            N.N2_2.b(scopeLabel, null, colors.secondaryText, spTextSize1, weight, null, 0L, null, spTextSize2, 0,
                    false, 0, 0, null, null, composer, 199680, 6, 130002);
            long spTextSize3 = i6.d_2.N(17);
            long spTextSize4 = i6.d_2.N(22);
            float topPadding = 5;
            // dirty2 & 0xe passes domain's slot. The origin text below passes dirty2 >> 3 & 0xe,
            // moving origin's 0x70 slot down to the first position.
            N.N2_2.b(domain, androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                    colors.primaryText, spTextSize3, weight, null, 0L, null, spTextSize4, 2, false, 1, 0, null, null,
                    composer, dirty2 & 0xe | 0x30c30, 3126, 119760);
            composer.V(390031223);
            if (!y5.k_2.x0(origin)) {
                long spTextSize5 = i6.d_2.N(12);
                long spTextSize6 = i6.d_2.N(16);
                N.N2_2.b(origin, androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, topPadding, 0.0F, 0.0F,
                        13), colors.secondaryText, spTextSize5, null, null, 0L, null, spTextSize6, 2, false, 1, 0,
                        null, null, composer, dirty2 >> 3 & 0xe | 0xc30, 3126, 119792);
            }
            composer.q(false);
            composer.q(true);
        }
        U.l0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopedTextLambda(changedMask, 0, domain, origin);
        }
    }

    /**
     * Draws a 22 circle, filled with the check colour when selected and with n0.v_2.g otherwise. A
     * 15 check icon is added only when selected. The check colour is SOME_LONG while enabled and a
     * fixed constant when disabled.
     */
    public static final void ClearDataCheckmark(boolean selected, boolean enabled, U.p_2 composer, int changed) {
        composer.X(950895721);
        int dirty = changed;
        if ((changed & 0xE) == 0) {
            dirty |= composer.g(selected) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        // The test compares against 18 (2+16): both selected and enabled must read unchanged
        // before composer.C() is consulted.
        if ((dirty & 0x5B) == 18 && composer.C()) {
            composer.P();
        } else {
            long check;
            if (enabled) {
                check = SOME_LONG;
            } else {
                check = n0.O.d(4287271065L);
            }
            g0.l modifier = g0.l.a;
            g0.o_2 sized = androidx.compose.foundation.layout.c_2.k(modifier, 22);
            H.e_2 oval = H.f_2.a;
            g0.o_2 clipped = l3.a_2.r(sized, oval);
            long fillColor = selected ? check : n0.v_2.g;
            n0.N_2 rectangle = n0.O.a;
            g0.o_2 background = androidx.compose.foundation.a_2.b(clipped, fillColor, rectangle);
            D0.F_2 containerMeasure = B.n_2.e(g0.b_2.l, false);
            int compositeKeyHash = composer.P_2;
            U.g0_2 applier = composer.m();
            g0.o_2 containerModifier = g0.a_2.c(composer, background);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, containerMeasure, F0.j_2.f);
            U.d_2.U(composer, applier, F0.j_2.e);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.U(composer, containerModifier, F0.j_2.d);
            // The inner layer repeats the fill and adds a border 2 wide in the check colour. The
            // ring therefore shows even when unselected and the fill is n0.v_2.g.
            g0.o_2 clip = a6.w_2.f(androidx.compose.foundation.a_2.b(l3.a_2.r(
                    androidx.compose.foundation.layout.a_2.a.b(), oval), selected ? check : n0.v_2.g, rectangle), 2,
                    check, oval);
            B.n_2.a(clip, composer, 0);
            composer.V(-454481641);
            if (selected) {
                t0.e_2 checkIcon = android.support.v4.media.session.b_2.u();
                long white = n0.v_2.d;
                N.K0_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 15), white, composer,
                        3504, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        U.l0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Tag 0 separates this from ClearDataRadio, which stores tag 1 with the same selected
            // and enabled values.
            endRestartGroup.d = new FlagDispatchLambda(changed, 0, selected, enabled);
        }
    }

    /**
     * Draws a switch: a 54 by 32 track with radius 16, half its height, so it is a full pill. The
     * track colour is a fixed constant when disabled, SOME_LONG when selected, and colors.divider
     * otherwise. The 3 padding leaves 32 - 2 × 3 = 26, exactly the thumb size, so the thumb
     * touches the top and bottom inner edges.
     */
    public static final void ClearDataRadio(boolean selected, boolean enabled, U.p_2 composer, int changed) {
        composer.X(54659982);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= composer.g(selected) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            BookmarkItemState colors = ComposeHelpers.resolveBookmarkItemState(composer);
            g0.l modifier = g0.l.a;
            g0.o_2 sized = androidx.compose.foundation.layout.c_2.l(modifier, 54, 32);
            g0.o_2 tinted = l3.a_2.r(sized, H.f_2.a(16));
            g0.o_2 background = androidx.compose.foundation.a_2.b(tinted,
                    !enabled ? n0.O.d(4287271065L) : selected ? SOME_LONG : colors.divider, n0.O.a);
            g0.o_2 padded = androidx.compose.foundation.layout.b_2.i(background, 3);
            // The thumb sits at the end when selected and at the start otherwise.
            D0.F_2 alignment = B.n_2.e(selected ? g0.b_2.m : g0.b_2.k, false);
            int compositeKeyHash = composer.P_2;
            U.g0_2 node = composer.m();
            g0.o_2 modifierChain = g0.a_2.c(composer, padded);
            F0.k_2.b.getClass();
            F0.i_2 constructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, alignment, F0.j_2.f);
            U.d_2.U(composer, node, F0.j_2.e);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.U(composer, modifierChain, F0.j_2.d);
            // The thumb is a 26 circle in n0.v_2.d, drawn the same whether enabled or not; only
            // the track colour marks the disabled state.
            g0.o_2 dot = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 26),
                    n0.v_2.d, H.f_2.a);
            B.n_2.a(dot, composer, 0);
            composer.q(true);
        }
        U.l0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The stored object keeps changed, tag 1, selected and enabled, the only inputs
            // besides the composer.
            endRestartGroup.d = new FlagDispatchLambda(changed, 1, selected, enabled);
        }
    }
}
