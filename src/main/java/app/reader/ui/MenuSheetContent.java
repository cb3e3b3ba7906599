/*
 * Composes a menu overlay from constructor state: an outer box of width by height carries
 * onDismiss and holds a sheet container. Inside it the ordinal of menuState's PanelKind picks no
 * panel, OptionsPanel, UiStatePanel or TranslationPanel, and when menuState is PanelKind.None a
 * bordered card shows TitleSection and UrlSection above a grid of eight MoreActionSpec entries.
 * Most action objects are cached through composer.L() and composer.f0 under fixed V group keys and
 * rebuilt only when their inputs report a change or nothing is stored, so keys and the order of V
 * and q calls must stay aligned.
 */
package app.reader.ui;

import com.quaralio.R;

import app.browser.callbacks.ValueSupplier;
import app.controls.ComposeNodeInserter;
import app.download.ClickActionLambda;
import app.download.SwitchLambda;
import text.StringBuilderExt;
import app.locale.TranslationLanguage;
import app.reader.ui2.BrowserActionHandler;
import app.settings.SettingsDestination;

import java.util.List;

public final class MenuSheetContent implements p5.e_2 {
    /**
     * width and height size the outer box that carries onDismiss.
     */
    public final float width;
    public final float height;
    /**
     * Attached to the outer box and also handed to every panel as its dismiss action.
     */
    public final p5.a_2 onDismiss;
    /**
     * Shared by the three panel surfaces; the outer box and the card each use their own remembered
     * source instead.
     */
    public final A.k_2 interactionSource;
    /**
     * Passed to UiStatePanel and OptionsPanel.
     */
    public final MenuUiState uiState;
    /**
     * Passed to TranslationPanel and OptionsPanel.
     */
    public final TranslationLanguage dataSource;
    /**
     * Used for the options toggle, both title actions and the actions grid; every cached action
     * built from it is rebuilt when composer.f reports it.
     */
    public final p5.c_2 onSelect;
    /**
     * Wrapped with menuState in a SwitchLambda for the panel at ordinal 2; onSecondaryAction is
     * used the same way at ordinal 3.
     */
    public final BrowserActionHandler onPrimaryAction;
    public final BrowserActionHandler onSecondaryAction;
    /**
     * Handed to a6.v_2.B and to the border and fill calls that build the card.
     */
    public final n0.U_2 colors;
    public final PopupColors border;
    /**
     * Read twice per composition, for the ordinal and the PanelKind.None check, and captured by
     * the StateSetterAction, SwitchLambda and ClickActionLambda objects.
     */
    public final U.W_2 menuState;
    public final AddressPopoverStatus listState;
    public final p5.c_2 onMenuItemClick;
    public final int titleResId;
    public final String url;
    /**
     * Handed with menuState to the ClickActionLambda given to UrlSection.
     */
    public final kotlinx.coroutines.internal.ContextScope onMenuDismiss;
    /**
     * maxHeight and topPadding feed c_2.n and c_2.d on the sheet container, the same two calls
     * that take width and height on the outer box; horizontalPadding goes to b_2.k.
     */
    public final float maxHeight;
    public final float topPadding;
    public final float horizontalPadding;
    /**
     * Given to OptionsPanel, TranslationPanel, UrlSection and the ToggleCallback.
     */
    public final boolean enabled;

    /**
     * The parameter order differs from the field order: maxHeight, topPadding and
     * horizontalPadding follow onDismiss, and enabled follows interactionSource.
     */
    public MenuSheetContent(float width, float height, p5.a_2 onDismiss, float maxHeight, float topPadding, float horizontalPadding, A.k_2 interactionSource, boolean enabled, MenuUiState uiState, TranslationLanguage dataSource, p5.c_2 onSelect, BrowserActionHandler onPrimaryAction, BrowserActionHandler onSecondaryAction, n0.U_2 colors, PopupColors border, U.W_2 menuState, AddressPopoverStatus listState, p5.c_2 onMenuItemClick, int titleResId, String url, kotlinx.coroutines.internal.ContextScope onMenuDismiss) {
        this.width = width;
        this.height = height;
        this.onDismiss = onDismiss;
        this.maxHeight = maxHeight;
        this.topPadding = topPadding;
        this.horizontalPadding = horizontalPadding;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.uiState = uiState;
        this.dataSource = dataSource;
        this.onSelect = onSelect;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.colors = colors;
        this.border = border;
        this.menuState = menuState;
        this.listState = listState;
        this.onMenuItemClick = onMenuItemClick;
        this.titleResId = titleResId;
        this.url = url;
        this.onMenuDismiss = onMenuDismiss;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        // With flags 2 the masked value is 2 and composer.P() runs if composer.C() is true; flags
        // 3 give 3, so everything is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
            composer.P();
        } else {
            g0.l modifierCompanion = g0.l.a;
            g0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, this.width), this.height);
            composer.V(1473263714);
            // The interaction source is built by ComposeNodeInserter.g only when composer.L()
            // returns U.l.a; otherwise the stored value is cast and used.
            Object rememberedValue = composer.L();
            U.P composerCompanion = U.l.a;
            if (rememberedValue == composerCompanion) {
                rememberedValue = ComposeNodeInserter.g(composer);
            }
            A.k_2 mutableInteractionSource = (A.k_2) rememberedValue;
            composer.q(false);
            g0.o_2 composed = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, this.onDismiss, 28);
            g0.g_2 contentAlignment = g0.b_2.g;
            D0.F_2 density = B.n_2.e(contentAlignment, false);
            // This step sequence starts the outer layout node and repeats for the sheet container
            // and the card's two inner nodes: Z() opens the node, composer.O picks l(invalidate)
            // or i0(), then U.d_2.U stores the measure policy, the composer.m() value and the
            // materialized modifier, with ComposeNodeInserter.m in between only when O is set or
            // composer.L() differs from the composer.P_2 value read first.
            int i = composer.P_2;
            U.g0_2 currentCompositeKeyHash = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, composed);
            F0.k_2.b.getClass();
            F0.i_2 invalidate = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(invalidate);
            } else {
                composer.i0();
            }
            F0.h_2 materializerOf = F0.j_2.f;
            U.d_2.U(composer, density, materializerOf);
            F0.h_2 scopeUpdate = F0.j_2.e;
            U.d_2.U(composer, currentCompositeKeyHash, scopeUpdate);
            F0.h_2 dispatcher = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(i))) {
                ComposeNodeInserter.m(i, composer, i, dispatcher);
            }
            F0.h_2 composeValue = F0.j_2.d;
            U.d_2.U(composer, materialized, composeValue);

            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            g0.g_2 fontWeightHolder = g0.b_2.o;

            // The sheet container is aligned through boxScope.a with g0.b_2.o and passed -62 in
            // b_2.g before sizing; its content alignment is the same g0.b_2.g as the outer box.
            g0.o_2 sheetContainer = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.g(boxScope.a(modifierCompanion, fontWeightHolder), 0.0F, -62, 1), this.maxHeight), this.topPadding), this.horizontalPadding, 0.0F, 2);
            D0.F_2 density2 = B.n_2.e(contentAlignment, false);
            int i2 = composer.P_2;
            U.g0_2 currentCompositeKeyHash2 = composer.m();
            g0.o_2 materializedSheetContainer = g0.a_2.c(composer, sheetContainer);
            composer.Z();
            if (composer.O) {
                composer.l(invalidate);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, density2, materializerOf);
            U.d_2.U(composer, currentCompositeKeyHash2, scopeUpdate);
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(i2))) {
                ComposeNodeInserter.m(i2, composer, i2, dispatcher);
            }
            U.d_2.U(composer, materializedSheetContainer, composeValue);
            U.W_2 menuState = this.menuState;
            // ordinal picks the panel. 0 draws nothing here, 1 the options panel, 2 UiStatePanel
            // and 3 TranslationPanel. Any other value throws kotlin.NoWhenBranchMatchedException, so a new PanelKind constant
            // needs its own branch.
            int ordinal = ((PanelKind) menuState.getValue()).ordinal();
            boolean z = this.enabled;
            p5.c_2 onSelect = this.onSelect;
            // Ordinal 0 only opens and closes the 531427869 group and draws no panel.
            if (ordinal == 0) {
                composer.V(531427869);
                composer.q(false);
            } else {
                // Each panel surface is aligned with g0.b_2.i, passed 4 in b_2.g and given
                // panelInteractionSource with a ValueSupplier(15) that is created anew on every
                // composition, not remembered.
                g0.g_2 fontWeightHolder2 = g0.b_2.i;
                A.k_2 panelInteractionSource = this.interactionSource;
                MenuUiState state = this.uiState;
                TranslationLanguage translationLanguage = this.dataSource;
                p5.a_2 dismissAction = this.onDismiss;
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        composer.V(531369127);
                        g0.o_2 clickableSurface = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.g(boxScope.a(modifierCompanion, fontWeightHolder2), 0.0F, 4, 1), panelInteractionSource, null, false, null, new ValueSupplier(15), 28);
                        composer.V(531384810);
                        // This StateSetterAction (code 13) is rebuilt only when composer.L() gives
                        // U.l.a, since menuState is not checked; codes 14, 11 and 12 below follow
                        // the same rule.
                        Object value = composer.L();
                        if (value == composerCompanion) {
                            value = new StateSetterAction(menuState, 13);
                            composer.f0(value);
                        }
                        p5.a_2 onAction = (p5.a_2) value;
                        composer.q(false);
                        composer.V(531387745);
                        BrowserActionHandler onAction2 = this.onPrimaryAction;
                        // Rebuilt when composer.f reports onPrimaryAction; menuState is captured
                        // but not checked.
                        boolean changed = composer.f(onAction2);
                        Object value2 = composer.L();
                        if (changed || value2 == composerCompanion) {
                            value2 = new SwitchLambda(onAction2, 9, menuState);
                            composer.f0(value2);
                        }
                        p5.c_2 onPlaybackStarted = (p5.c_2) value2;
                        composer.q(false);
                        Constants.UiStatePanel(clickableSurface, state, onAction, onPlaybackStarted, dismissAction, composer, 384);
                        composer.q(false);
                    } else if (ordinal != 3) {
                        composer.V(531331415);
                        composer.q(false);
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        composer.V(531398024);
                        g0.o_2 clickableSurface2 = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.g(boxScope.a(modifierCompanion, fontWeightHolder2), 0.0F, 4, 1), panelInteractionSource, null, false, null, new ValueSupplier(15), 28);
                        composer.V(531415658);
                        Object value3 = composer.L();
                        if (value3 == composerCompanion) {
                            value3 = new StateSetterAction(menuState, 14);
                            composer.f0(value3);
                        }
                        p5.a_2 onAction3 = (p5.a_2) value3;
                        composer.q(false);
                        composer.V(531418595);
                        BrowserActionHandler onAction4 = this.onSecondaryAction;
                        boolean changed2 = composer.f(onAction4);
                        Object value4 = composer.L();
                        if (changed2 || value4 == composerCompanion) {
                            value4 = new SwitchLambda(onAction4, 10, menuState);
                            composer.f0(value4);
                        }
                        p5.c_2 onPlaybackStarted2 = (p5.c_2) value4;
                        composer.q(false);
                        Constants.TranslationPanel(clickableSurface2, z, translationLanguage, onAction3, onPlaybackStarted2, dismissAction, composer, 3072);
                        composer.q(false);
                    }
                } else {
                    composer.V(531331834);
                    g0.o_2 clickableSurface3 = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.g(boxScope.a(modifierCompanion, fontWeightHolder2), 0.0F, 4, 1), panelInteractionSource, null, false, null, new ValueSupplier(15), 28);
                    composer.V(531351477);
                    // The non-short-circuit | makes composer.g(enabled) and composer.f(onSelect)
                    // both run; the ToggleCallback is rebuilt if either returns true or nothing is
                    // stored yet.
                    boolean changed3 = composer.g(z) | composer.f(onSelect);
                    Object value5 = composer.L();
                    if (changed3 || value5 == composerCompanion) {
                        value5 = new ToggleCallback(z, onSelect);
                        composer.f0(value5);
                    }
                    p5.c_2 onAction5 = (p5.c_2) value5;
                    // StringBuilderExt.i takes the next group key here where the other branches
                    // call V and then composer.L(); its result is compared with U.l.a in the same
                    // way.
                    Object value6 = StringBuilderExt.i(531359689, composer, false);
                    if (value6 == composerCompanion) {
                        value6 = new StateSetterAction(menuState, 11);
                        composer.f0(value6);
                    }
                    p5.a_2 onAction6 = (p5.a_2) value6;
                    Object value7 = StringBuilderExt.i(531362635, composer, false);
                    if (value7 == composerCompanion) {
                        value7 = new StateSetterAction(menuState, 12);
                        composer.f0(value7);
                    }
                    p5.a_2 onPlaybackStarted3 = (p5.a_2) value7;
                    composer.q(false);
                    // OptionsPanel is the only panel given both uiState and dataSource.
                    Constants.OptionsPanel(clickableSurface3, z, state, translationLanguage, onAction5, onAction6, onPlaybackStarted3, dismissAction, composer, 1769472);
                    composer.q(false);
                }
            }
            composer.V(531433132);
            // The card depends on menuState being PanelKind.None, read a second time here, while
            // the panels above depend only on the ordinal read earlier.
            if (((PanelKind) menuState.getValue()) == PanelKind.None) {
                // The card takes Constants.menuSheetHeight through c_2.d and 1.0 through c_2.c,
                // aligned with the same g0.b_2.o as the sheet container.
                g0.o_2 sheetModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(boxScope.a(modifierCompanion, fontWeightHolder), Constants.menuSheetHeight), 1.0f);
                long cardBackground = n0.O.c(855638016);
                long downloadBarColor = n0.O.c(570425344);
                n0.U_2 colorsWrapper = this.colors;
                // a6.v_2.B receives 10, the colors, false and two n0.O.c constants.
                g0.o_2 hamburgerButton = a6.v_2.B(sheetModifier, 10, colorsWrapper, false, cardBackground, downloadBarColor);
                PopupColors border = this.border;
                // The border is 0.8 wide in border.panelBorder, with border.panel as fill. Both
                // calls take colorsWrapper.
                g0.o_2 bordered = androidx.compose.foundation.a_2.b(a6.w_2.f(hamburgerButton, (float) 0.8, border.panelBorder, colorsWrapper), border.panel, colorsWrapper);
                composer.V(531458720);
                // A second remembered interaction source, separate from the outer box's, is used
                // for the card's own ValueSupplier(15) click action.
                Object rememberedValue2 = composer.L();
                if (rememberedValue2 == composerCompanion) {
                    rememberedValue2 = ComposeNodeInserter.g(composer);
                }
                A.k_2 mutableInteractionSource2 = (A.k_2) rememberedValue2;
                composer.q(false);
                g0.o_2 clickableSurface4 = androidx.compose.foundation.a_2.d(bordered, mutableInteractionSource2, null, false, null, new ValueSupplier(15), 28);
                float padding = 16;
                // The same 16 is used on all four sides of the card.
                g0.o_2 paddedCard = androidx.compose.foundation.layout.b_2.l(clickableSurface4, padding, padding, padding, padding);
                // The card holds two nested layout nodes: the first from B.v_2.a with B.i_2.g(12),
                // the second from B.r0_2.b with B.i_2.g(8), which contains TitleSection and
                // UrlSection.
                B.x_2 columnPositionProvider = B.v_2.a(B.i_2.g(12), g0.b_2.t, composer, 6);
                int i3 = composer.P_2;
                U.g0_2 currentCompositeKeyHash3 = composer.m();
                g0.o_2 materialized2 = g0.a_2.c(composer, paddedCard);
                composer.Z();
                if (composer.O) {
                    composer.l(invalidate);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, columnPositionProvider, materializerOf);
                U.d_2.U(composer, currentCompositeKeyHash3, scopeUpdate);
                if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(i3))) {
                    ComposeNodeInserter.m(i3, composer, i3, dispatcher);
                }
                U.d_2.U(composer, materialized2, composeValue);

                g0.o_2 columnContent = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                B.t0_2 contentMeasurePolicy = B.r0_2.b(B.i_2.g(8), g0.b_2.q, composer, 6);
                int i4 = composer.P_2;
                U.g0_2 currentCompositeKeyHash4 = composer.m();
                g0.o_2 materialized3 = g0.a_2.c(composer, columnContent);
                composer.Z();
                if (composer.O) {
                    composer.l(invalidate);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, contentMeasurePolicy, materializerOf);
                U.d_2.U(composer, currentCompositeKeyHash4, scopeUpdate);
                if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(i4))) {
                    ComposeNodeInserter.m(i4, composer, i4, dispatcher);
                }
                U.d_2.U(composer, materialized3, composeValue);
                B.v0_2 rowScope = B.v0_2.a;
                // TitleSection and UrlSection each get rowScope.a with 1.0 and true, the same
                // arguments for both.
                g0.o_2 weightedModifier = rowScope.a(modifierCompanion, 1.0f, true);
                composer.V(354068368);
                // Both title actions are TextLayoutListener objects over onSelect, with codes 25
                // and 26, each rebuilt when composer.f reports onSelect.
                boolean changed4 = composer.f(onSelect);
                Object value8 = composer.L();
                if (changed4 || value8 == composerCompanion) {
                    value8 = new TextLayoutListener(25, onSelect);
                    composer.f0(value8);
                }
                p5.a_2 onAction7 = (p5.a_2) value8;
                composer.q(false);
                composer.V(354071696);
                boolean changed5 = composer.f(onSelect);
                Object value9 = composer.L();
                if (changed5 || value9 == composerCompanion) {
                    value9 = new TextLayoutListener(26, onSelect);
                    composer.f0(value9);
                }
                p5.a_2 onAction8 = (p5.a_2) value9;
                int i5 = this.titleResId;
                composer.q(false);
                Constants.TitleSection(weightedModifier, i5, onAction7, onAction8, composer, 0);
                g0.o_2 weightedModifier2 = rowScope.a(modifierCompanion, 1.0f, true);
                // Unlike most other actions, this ClickActionLambda is not remembered, so a new
                // one is created on every composition.
                ClickActionLambda clickAction = new ClickActionLambda(this.onMenuDismiss, 7, menuState);
                Constants.UrlSection(weightedModifier2, z, this.url, clickAction, composer, 0);
                // Ends the inner node holding the two sections; the grid below is composed in the
                // node from B.v_2.a.
                composer.q(true);
                // The eight actions are listed in a fixed order, each with a string resource read
                // through x0.c_2.C, an icon and a SettingsDestination; adding one means enlarging
                // the array and filling its index, otherwise a slot stays null.
                MoreActionSpec[] moreActionSpecArr = new MoreActionSpec[8];
                moreActionSpecArr[0] = new MoreActionSpec(x0.c_2.C(R.string.zx_menu_clear_data, composer), R.drawable.zx_ic_clear_data, SettingsDestination.ClearData);
                moreActionSpecArr[1] = new MoreActionSpec(x0.c_2.C(R.string.zx_menu_ai_assistant, composer), R.drawable.ic_robot, SettingsDestination.PageAi);
                moreActionSpecArr[2] = new MoreActionSpec(x0.c_2.C(R.string.zx_menu_add_bookmark, composer), R.drawable.zx_ic_add_bookmark, SettingsDestination.SaveBookmark);
                moreActionSpecArr[3] = new MoreActionSpec(x0.c_2.C(R.string.zx_menu_read_aloud, composer), R.drawable.zx_ic_read_aloud_address, SettingsDestination.Tts);
                moreActionSpecArr[4] = new MoreActionSpec(x0.c_2.C(R.string.zx_menu_share, composer), R.drawable.zx_ic_share, SettingsDestination.ShareLink);
                moreActionSpecArr[5] = new MoreActionSpec(x0.c_2.C(R.string.zx_menu_find_page, composer), R.drawable.zx_ic_find_page, SettingsDestination.Search);
                moreActionSpecArr[6] = new MoreActionSpec(x0.c_2.C(R.string.zx_menu_add_home, composer), R.drawable.zx_ic_add_desktop, SettingsDestination.AddDesktop);
                moreActionSpecArr[7] = new MoreActionSpec(x0.c_2.C(R.string.zx_menu_refresh, composer), R.drawable.zx_ic_refresh, SettingsDestination.Refresh);
                List others = b5.p_2.P(moreActionSpecArr);
                // MoreActionsGrid gets both onSelect and onMenuItemClick alongside listState; the
                // list is rebuilt with fresh labels on every composition.
                Constants.MoreActionsGrid(this.listState, others, onSelect, this.onMenuItemClick, composer, 0);
                // Closes the card node started from B.v_2.a before the None group ends.
                composer.q(true);
            }
            // Reached on both sides of the PanelKind.None check, so what it ends is ended whether
            // or not the card was drawn.
            StringBuilderExt.u(composer, false, true, true);
        }
        return a5.y_2.a;
    }
}
