/*
 * Builds the reader's control layer each time h runs. It creates an outer node sized from width
 * and height, with the background from colors and onClick attached, and an inner node that holds
 * MenuPanel. Two shared states then decide what else is composed: menuState selects whether
 * BottomBar is added, and overlayVisible selects whether OverlayPanel is added. The state
 * callbacks (StateSetter, StatePairAction, StateAction) are read back from the composer's slot and
 * are built and stored with f0 only while that slot equals U.l.a, so later passes reuse those
 * instances.
 */
package app.reader.ui;

public final class ReaderControls implements p5.e_2 {

    public final float width;

    public final float height;

    public final PopupColors colors;

    public final p5.a_2 onClick;

    public final boolean enabled;

    public final BookmarkFolder bookmarkFolder;

    public final C4.b_2 language;

    public final app.reader.ui2.C_2 menuToggle;

    public final app.reader.ui2.B_2 primaryAction;

    public final app.reader.ui2.B_2 secondaryAction;

    public final float panelWidth;

    public final float panelHeight;

    public final String title;

    public final int progress;

    public final MoreMenuStatus moreMenuStatus;

    public final p5.c_2 onSelect;

    public final p5.c_2 onChange;

    /**
     * Its value chooses whether the bottom bar is composed, and the StateSetter, StatePairAction
     * and StateAction built in h all capture it.
     */
    public final U.W_2 menuState;

    /**
     * Read in h to decide whether OverlayPanel is composed; it is captured by StatePairAction for
     * the bottom bar and by the overlay's dismiss StateAction.
     */
    public final U.W_2 overlayVisible;

    public ReaderControls(
            float width,
            float height,
            PopupColors colors,
            p5.a_2 onClick,
            boolean enabled,
            BookmarkFolder bookmarkFolder,
            C4.b_2 language,
            app.reader.ui2.C_2 menuToggle,
            app.reader.ui2.B_2 primaryAction,
            app.reader.ui2.B_2 secondaryAction,
            float panelWidth,
            float panelHeight,
            String title,
            int progress,
            MoreMenuStatus moreMenuStatus,
            p5.c_2 onSelect,
            p5.c_2 onChange,
            U.W_2 menuState,
            U.W_2 overlayVisible) {
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.onClick = onClick;
        this.enabled = enabled;
        this.bookmarkFolder = bookmarkFolder;
        this.language = language;
        this.menuToggle = menuToggle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.panelWidth = panelWidth;
        this.panelHeight = panelHeight;
        this.title = title;
        this.progress = progress;
        this.moreMenuStatus = moreMenuStatus;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.menuState = menuState;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        U.p_2 composer = (U.p_2) composerArg;

        // When changedArg masked with 0xb equals 2 and composer.C() is true, only composer.P()
        // runs and nothing below is built; for example 2 or 6 qualifies, 3 does not.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
            composer.P();
        } else {
            // Outer box: fixed size, themed background, clickable
            g0.l modifier = g0.l.a;
            float width = this.width;
            g0.o_2 widthModifier = androidx.compose.foundation.layout.c_2.n(modifier, width);
            float height = this.height;
            g0.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.d(widthModifier, height);
            PopupColors colors = this.colors;
            n0.N_2 shape = n0.O.a;
            g0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(sizeModifier, colors.backgroundColor, shape);
            composer.V(321139303);
            Object cachedSource = composer.L();
            U.P empty = U.l.a;
            // The slot's value is used as the source, or a new one from p.b0_2.g while the slot
            // still equals U.l.a.
            A.k_2 interactionSource = (A.k_2) (cachedSource == empty ? p.b0_2.g(composer) : cachedSource);
            composer.q(false);
            // onClick is the same handler later passed to MenuPanel, so the outer node and the
            // menu panel receive one handler.
            g0.o_2 clickableModifier = androidx.compose.foundation.a_2.d(backgroundModifier, interactionSource, null, false, null, onClick, 28);
            g0.g_2 contentAlignment = g0.b_2.g;
            D0.F_2 measurePolicy = B.n_2.e(contentAlignment, false);
            int keyHash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, clickableModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            // Node setup runs Z(), then l(nodeFactory) when composer.O is true or i0() otherwise,
            // then applies measure policy, locals, key hash and modifier through the shared
            // setters; the inner node repeats this sequence.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, measurePolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, locals, setLocals);
            F0.h_2 setKeyHash = F0.j_2.g;
            // The key hash is written only when composer.O is true or q5.j_2.a returns false for
            // the slot value and keyHash.
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, materialized, setModifier);

            // Inner padded box holding the menu content
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            g0.g_2 panelAlignment = g0.b_2.o;
            g0.o_2 innerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(boxScope.a(modifier, panelAlignment),
                    width), height);
            float horizontalPadding = 14;
            g0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.m(innerModifier, horizontalPadding, 0.0F, horizontalPadding, 82, 2);
            D0.F_2 innerMeasurePolicy = B.n_2.e(contentAlignment, false);
            int innerKeyHash = composer.P_2;
            U.g0_2 innerLocals = composer.m();
            g0.o_2 innerMaterialized = g0.a_2.c(composer, paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, innerMeasurePolicy, setMeasurePolicy);
            U.d_2.U(composer, innerLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), innerKeyHash)) {
                p.b0_2.m(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            U.d_2.U(composer, innerMaterialized, setModifier);

            U.W_2 menuState = this.menuState;
            // Read before MenuPanel runs; the bottom-bar check below reads menuState again instead
            // of reusing this value.
            MenuState currentMenu = (MenuState) menuState.getValue();
            composer.V(-716796075);
            Object cachedSetter = composer.L();
            if (cachedSetter == empty) {
                // Stored with f0 on the first pass, so later passes read back the same StateSetter
                // bound to menuState.
                cachedSetter = new StateSetter(menuState, 10);
                composer.f0(cachedSetter);
            }
            p5.c_2 onMenuChange = (p5.c_2) cachedSetter;
            composer.q(false);
            app.reader.ui2.C_2 menuToggle = this.menuToggle;
            app.reader.ui2.B_2 primaryAction = this.primaryAction;
            app.reader.ui2.B_2 secondaryAction = this.secondaryAction;
            boolean enabled = this.enabled;
            ReaderControlsKt.MenuPanel(currentMenu, onMenuChange, enabled, bookmarkFolder, language, menuToggle, primaryAction, secondaryAction, onClick, composer, 390);

            // The bottom bar is only shown while no sub-menu is open
            composer.V(-716779293);
            MenuState shownMenu = (MenuState) menuState.getValue();
            MenuState none = MenuState.None;
            U.W_2 overlayVisible = this.overlayVisible;
            if (shownMenu == none) {
                // The bottom bar uses panelWidth and panelHeight rather than the outer width and
                // height, with the inner node's panelAlignment.
                g0.o_2 panelModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(boxScope.a(modifier,
                        panelAlignment), panelWidth), panelHeight);
                composer.V(-716766715);
                Object cachedPanelSource = composer.L();
                A.k_2 panelSource = (A.k_2) (cachedPanelSource == empty ? p.b0_2.g(composer) : cachedPanelSource);
                composer.q(false);
                // This click handler is a new D4.j_2(15) on every pass and is not onClick.
                g0.o_2 panelClickable = androidx.compose.foundation.a_2.d(panelModifier, panelSource, null, false, null, new D4.j_2(15), 28);
                composer.V(-716748233);
                Object cachedFirstAction = composer.L();
                U.W_2 stateRef;
                if (cachedFirstAction == empty) {
                    // stateRef is assigned on both paths so the StateAction below captures
                    // menuState even when the pair action came from the slot.
                    cachedFirstAction = new StatePairAction(stateRef = menuState, overlayVisible, 0);
                    composer.f0(cachedFirstAction);
                } else {
                    stateRef = menuState;
                }
                p5.a_2 onFirstAction = (p5.a_2) cachedFirstAction;
                // The result of Y5.a_2.i is treated like a slot read: when it equals U.l.a, a new
                // StateAction is built and stored.
                Object cachedSecondAction = Y5.a_2.i(-716742289, composer, false);
                if (cachedSecondAction == empty) {
                    cachedSecondAction = new StateAction(stateRef, 15);
                    composer.f0(cachedSecondAction);
                }
                p5.a_2 onSecondAction = (p5.a_2) cachedSecondAction;
                composer.q(false);
                p5.c_2 onSelect = this.onSelect;
                p5.c_2 onChange = this.onChange;
                // colors goes in whole and as its contentColor; the two state callbacks built
                // above follow onSelect and onChange.
                ReaderControlsKt.BottomBar(panelClickable, colors, colors.contentColor, enabled, title, progress, moreMenuStatus, onSelect, onChange, onFirstAction, onSecondAction, composer, 805306368);
            }
            composer.q(false);

            composer.V(-716738561);
            // The overlay depends only on overlayVisible, not on menuState, so it can be composed
            // with or without the bottom bar.
            if ((Boolean) overlayVisible.getValue()) {
                g0.o_2 overlayModifier = g0.a_2.d(boxScope.a(modifier, g0.b_2.l), 3.0F);
                composer.V(-716729922);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateAction(overlayVisible, 16);
                    composer.f0(cachedDismiss);
                }
                p5.a_2 onDismiss = (p5.a_2) cachedDismiss;
                composer.q(false);
                ReaderControlsKt.OverlayPanel(overlayModifier, colors, onDismiss, composer, 384);
            }
            Y5.a_2.u(composer, false, true, true);
        }

        return a5.y_2.a;
    }
}
