package app.reader.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.quaralio.R;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Compose panels for the reader: the voice settings sheet, the bookmark button and the count
 * badge. Every node opened with Z() must be closed by a matching q(true) in the same order, or
 * later siblings attach to the wrong parent.
 */
public abstract class ReaderSettingsPanel {
    public static final n0.G_2 panelShape;

    /**
     * Draws a scrim that dismisses on click, with a bottom sheet over it listing engines and
     * voices. Bits 0x70 of changed belong to onDismiss and bits 0x380 to onSelectEngine.
     */
    public static final void voiceSettingsPanel(TtsUiState state, p5.a_2 onDismiss, p5.c_2 onSelectEngine, p5.a_2 onManageVoicePacks, p5.c_2 onSelectVoice, U.p_2 composer, int changed) {
        composer.X(-731687405);
        ArrayList engines = state.systemTtsEngines;
        Iterator iterator = engines.iterator();
        Object found;
        // Takes the first engine whose selected flag is set. An empty list or no selected engine
        // leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((TtsEngineItem) found).selected);
        TtsEngineItem selectedEngine = (TtsEngineItem) found;
        String engineTitle;
        if (selectedEngine != null) {
            engineTitle = selectedEngine.title;
        } else {
            engineTitle = null;
        }
        // A missing selection and a null title both end up as an empty string, so the blank check
        // below covers both cases.
        if (engineTitle == null) {
            engineTitle = "";
        }
        // Falls back to a generic label when no engine is selected
        String engineName = y5.k_2.x0(engineTitle) ? s5.a_2.c0("\u7cfb\u7edf\u8bed\u97f3\u5f15\u64ce") : engineTitle;
        g0.l modifier = g0.l.a;
        g0.o_2 scrimModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, panelShape);
        // Only onDismiss's change bits are kept, because renderLabel also takes onDismiss as its
        // second argument.
        int dismissChanged = changed & 0x70;
        g0.o_2 rootModifier = clickableWithRipple(scrimModifier, onDismiss, composer);
        D0.F_2 rootPolicy = B.n_2.e(g0.b_2.g, false);
        int rootHash = composer.P_2;
        U.g0_2 rootLocals = composer.m();
        g0.o_2 rootMaterialized = g0.a_2.c(composer, rootModifier);
        F0.k_2.b.getClass();
        F0.i_2 nodeFactory = F0.j_2.b;
        // While inserting, a new node is created; otherwise the existing one is reused. The hash
        // is written only when inserting or when it differs from the stored value.
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        F0.h_2 setPolicy = F0.j_2.f;
        U.d_2.U(composer, rootPolicy, setPolicy);
        F0.h_2 setLocals = F0.j_2.e;
        U.d_2.U(composer, rootLocals, setLocals);
        F0.h_2 setHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), rootHash)) {
            p.b0_2.m(rootHash, composer, rootHash, setHash);
        }
        F0.h_2 setModifier = F0.j_2.d;
        U.d_2.U(composer, rootMaterialized, setModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // This is emitted before the sheet, so inside the box the sheet is laid over it.
        renderSuggestions(state, true, null, composer, 56, 4);
        g0.o_2 sheetSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifier,
                g0.b_2.o), 1.0F), 0.78F), 0.0F, 620, 1);
        float sheetCorner = 28;
        g0.o_2 sheetClipped = l3.a_2.r(sheetSize, H.f_2.b(sheetCorner, sheetCorner, 0.0F, 0.0F, 12));
        long sheetColor = n0.O.d(4211081215L);
        n0.N_2 rectangleShape = n0.O.a;
        // Clicks on the sheet itself must not reach the dismissing scrim
        g0.o_2 sheetModifier = clickableWithRipple(androidx.compose.foundation.a_2.b(sheetClipped, sheetColor, rectangleShape), new D4.ValueSupplier(3), composer);
        float horizontalPadding = 18;
        float smallPadding = 12;
        g0.o_2 sheetPadded = androidx.compose.foundation.layout.b_2.l(sheetModifier, horizontalPadding, smallPadding, horizontalPadding, 20);
        B.c_2 verticalArrangement = B.i_2.c;
        g0.e_2 start = g0.b_2.t;
        B.x_2 columnPolicy = B.v_2.a(verticalArrangement, start, composer, 0);
        int columnHash = composer.P_2;
        U.g0_2 columnLocals = composer.m();
        g0.o_2 columnMaterialized = g0.a_2.c(composer, sheetPadded);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, columnPolicy, setPolicy);
        U.d_2.U(composer, columnLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
            p.b0_2.m(columnHash, composer, columnHash, setHash);
        }
        U.d_2.U(composer, columnMaterialized, setModifier);
        g0.e_2 centerHorizontally = g0.b_2.u;
        g0.o_2 handleModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(new HorizontalAlignElement(centerHorizontally),
                42), 5);
        float pillCorner = 999;
        B.n_2.a(androidx.compose.foundation.a_2.b(l3.a_2.r(handleModifier, H.f_2.a(pillCorner)), n0.O.c(772805917), rectangleShape), composer, 0);
        float headerPadding = 14;
        g0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F,
                headerPadding, 0.0F, headerPadding, 5);
        g0.f_2 centerVertically = g0.b_2.r;
        B.t0_2 headerPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
        int headerHash = composer.P_2;
        U.g0_2 headerLocals = composer.m();
        g0.o_2 headerMaterialized = g0.a_2.c(composer, headerModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, headerPolicy, setPolicy);
        U.d_2.U(composer, headerLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), headerHash)) {
            p.b0_2.m(headerHash, composer, headerHash, setHash);
        }
        U.d_2.U(composer, headerMaterialized, setModifier);
        String titleText = s5.a_2.c0("\u4eba\u58f0\u8bbe\u7f6e");
        if (!(1.0F > 0.0)) {
            String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        // Weight 1 on the title makes it fill the row and pushes the engine label to the end.
        N.N2_2.b(titleText, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                n0.O.d(4279310368L), i6.d_2.N(17), T0.m.o, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                0, 131024);
        // This one flag picks both the label text and whether the label is clickable, so they
        // always agree.
        boolean canManageVoicePacks = state.voicePackManagementAvailable;
        String engineLabel;
        if (canManageVoicePacks) {
            engineLabel = Y5.a_2.n(s5.a_2.c0("\u7ba1\u7406\u8bed\u97f3\u5305"), " \u00b7 ", engineName);
        } else {
            engineLabel = Y5.a_2.n(s5.a_2.c0("\u7cfb\u7edf\u5185\u7f6e\u8bed\u97f3"), " \u00b7 ", engineName);
        }
        // The label is only clickable when voice packs can be managed
        g0.o_2 engineLabelModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.b(l3.a_2.r(modifier,
                H.f_2.a(pillCorner)), n0.O.d(4294046968L), rectangleShape)
                .h(canManageVoicePacks ? androidx.compose.foundation.a_2.e(modifier, false, null, onManageVoicePacks, 7) : modifier), smallPadding, 7);
        long secondaryTextColor = n0.O.d(4283588717L);
        long labelSize = i6.d_2.N(12);
        T0.m mediumWeight = T0.m.n;
        N.N2_2.b(engineLabel, engineLabelModifier, secondaryTextColor, labelSize, mediumWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120784);
        // Closes the header row opened above.
        composer.q(true);
        N.N2_2.b(s5.a_2.c0("\u8bed\u97f3\u5f15\u64ce"), null, n0.O.d(4285956236L), i6.d_2.N(12), mediumWeight, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        g0.o_2 engineRowScroll = app.util2.M_2.H(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), app.util2.M_2.P(composer), 14);
        float itemSpacing = 8;
        g0.o_2 engineRowModifier = androidx.compose.foundation.layout.b_2.m(engineRowScroll, 0.0F, itemSpacing, 0.0F, smallPadding, 5);
        B.t0_2 engineRowPolicy = B.r0_2.b(B.i_2.g(itemSpacing), g0.b_2.q, composer, 6);
        int engineRowHash = composer.P_2;
        U.g0_2 engineRowLocals = composer.m();
        g0.o_2 engineRowMaterialized = g0.a_2.c(composer, engineRowModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, engineRowPolicy, setPolicy);
        U.d_2.U(composer, engineRowLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), engineRowHash)) {
            p.b0_2.m(engineRowHash, composer, engineRowHash, setHash);
        }
        U.d_2.U(composer, engineRowMaterialized, setModifier);
        // The loop runs inside its own group, which is closed by the q(false) after the loop. Each
        // card's node is closed at the end of its iteration.
        composer.V(-1800924078);
        for (TtsEngineItem engine : (ArrayList<TtsEngineItem>) engines) {
            g0.o_2 cardSize = androidx.compose.foundation.layout.c_2.o(modifier, 118, 190);
            float cardCorner = 15;
            g0.o_2 cardBackground = androidx.compose.foundation.a_2.b(l3.a_2.r(cardSize, H.f_2.a(cardCorner)),
                    n0.O.d(engine.selected ? 4294963693L : 4294244088L), rectangleShape);
            boolean selected = engine.selected;
            g0.o_2 cardBorder = a6.w_2.f(cardBackground, 1, selected ? n0.O.d(4293418303L) : n0.v_2.g, H.f_2.a(cardCorner));
            composer.V(1558969559);
            // The click lambda is rebuilt when the caller marks onSelectEngine as changed, when
            // its state is uncertain and the composer reports it changed, or when engine itself
            // changed.
            boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.f(onSelectEngine) || (changed & 0x180) == 256) | composer.f(engine);
            Object cached = composer.L();
            // Otherwise the remembered lambda is reused, so the card's click modifier stays equal
            // across recompositions.
            if (invalid || cached == U.l.a) {
                cached = new B4.ClickActionLambda(onSelectEngine, engine);
                composer.f0(cached);
            }
            p5.a_2 onEngineClick = (p5.a_2) cached;
            // Ends the group opened just before the cache lookup.
            composer.q(false);
            g0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(cardBorder, false, null,
                    onEngineClick, 7), smallPadding, 9);
            B.x_2 cardPolicy = B.v_2.a(B.i_2.c, start, composer, 0);
            int cardHash = composer.P_2;
            U.g0_2 cardLocals = composer.m();
            g0.o_2 cardMaterialized = g0.a_2.c(composer, cardModifier);
            F0.k_2.b.getClass();
            F0.i_2 cardFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(cardFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, cardPolicy, F0.j_2.f);
            U.d_2.U(composer, cardLocals, F0.j_2.e);
            F0.h_2 cardSetHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), cardHash)) {
                p.b0_2.m(cardHash, composer, cardHash, cardSetHash);
            }
            U.d_2.U(composer, cardMaterialized, F0.j_2.d);
            // The title color, card background and border all follow engine.selected, so a
            // selected card is marked three ways.
            long titleColor = selected ? n0.O.d(4293418303L) : n0.O.d(4279310368L);
            long titleSize = i6.d_2.N(14);
            T0.m semiBold = T0.m.o;
            N.N2_2.b(engine.title, null, titleColor, titleSize, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            long subtitleColor = n0.O.d(4285956236L);
            long subtitleSize = i6.d_2.N(10);
            N.N2_2.b(engine.subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.q(true);
        }
        composer.q(false);
        composer.q(true);
        String voicesLabel = Y5.a_2.n(s5.a_2.c0("\u53ef\u7528\u4eba\u58f0"), " \u00b7 ", engineName);
        long hintColor = n0.O.d(4285956236L);
        long hintSize = i6.d_2.N(12);
        T0.m hintWeight = T0.m.n;
        N.N2_2.b(voicesLabel, null, hintColor, hintSize, hintWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        // Both branches take weight 1 and full width, so the close label stays at the bottom
        // whether the voice list is empty or not.
        if (state.systemVoices.isEmpty()) {
            // Each branch uses its own group key, so switching between empty and non-empty
            // replaces the content instead of reusing it.
            composer.V(1300377556);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            g0.o_2 emptyModifier = androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F, true), 1.0F);
            D0.F_2 emptyPolicy = B.n_2.e(g0.b_2.l, false);
            int emptyHash = composer.P_2;
            U.g0_2 emptyLocals = composer.m();
            g0.o_2 emptyMaterialized = g0.a_2.c(composer, emptyModifier);
            F0.k_2.b.getClass();
            F0.i_2 emptyFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(emptyFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, emptyPolicy, F0.j_2.f);
            U.d_2.U(composer, emptyLocals, F0.j_2.e);
            F0.h_2 emptySetHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), emptyHash)) {
                p.b0_2.m(emptyHash, composer, emptyHash, emptySetHash);
            }
            U.d_2.U(composer, emptyMaterialized, F0.j_2.d);
            N.N2_2.b(s5.a_2.c0("\u7cfb\u7edf\u6682\u672a\u8fd4\u56de\u53ef\u7528\u4eba\u58f0"), null,
                    n0.O.d(4285956236L), i6.d_2.N(15), hintWeight, null, 0L, null, i6.d_2.N(21), 0, false, 0, 0, null, null, composer,
                    200064, 6, 130002);
            composer.q(true);
            composer.q(false);
        } else {
            composer.V(1300909702);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            u6.b_2.G(androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F, true), 1.0F), null,
                    androidx.compose.foundation.layout.b_2.a(0.0F, 4, 0.0F, itemSpacing, 5), false, null, null, null, false,
                    new B4.SwitchLambda(state, onSelectVoice), composer, 384, 250);
            composer.q(false);
        }
        // The close label reuses onDismiss, so it behaves the same as clicking the scrim.
        renderLabel(s5.a_2.c0("\u5173\u95ed"), onDismiss, 0L, 0L, composer, dismissChanged, 12);
        // When a scope comes back, it is given a lambda holding every argument and changed, so
        // this panel can be recomposed with the same inputs.
        U.l0_2 scope = Y5.a_2.h(composer, true, true);
        if (scope != null) {
            scope.d = new ComposeActionLambda2(state, onDismiss, onSelectEngine, onManageVoicePacks, onSelectVoice, changed);
        }
    }

    /**
     * A 72-unit round button whose fill and icon tint contrast with colors.backgroundColor.
     */
    public static final void bookmarkButton(PanelColors colors, G0.p_2 onClick, U.p_2 composer, int changed) {
        composer.X(-265269902);
        // Only bits 4 or 2 for colors are derived here; bits the caller already set are OR-ed in.
        int dirty = (composer.f(colors) ? 4 : 2) | changed;
        // The body is skipped only when the masked value is 18, meaning both parameters are
        // unchanged, and the composer allows skipping.
        if ((((changed & 0x70) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            long background = colors.backgroundColor;
            float firstChannel = n0.v_2.h(background);
            float channelSum = n0.v_2.g(background) + firstChannel;
            // Dark backgrounds get a light button, light backgrounds a dark one
            int dark;
            // The three values read from background are summed and compared with 1.2. For example,
            // 0.3 + 0.3 + 0.3 = 0.9 counts as dark, while 0.5 + 0.5 + 0.5 = 1.5 does not.
            if (n0.v_2.e(background) + channelSum < 1.2F) {
                dark = 1;
            } else {
                dark = 0;
            }
            long baseColor;
            float alpha;
            if (dark != 0) {
                baseColor = n0.v_2.d;
                alpha = 0.18F;
            } else {
                baseColor = n0.O.d(4286017631L);
                alpha = 0.82F;
            }
            // Dark backgrounds get a faint overlay at alpha 0.18; light ones get a mostly opaque
            // base at 0.82.
            long buttonColor = n0.v_2.b(alpha, baseColor);
            long iconTint = dark != 0 ? n0.v_2.d : n0.v_2.b(0.94F, n0.v_2.d);
            g0.l modifier = g0.l.a;
            g0.o_2 sized = androidx.compose.foundation.layout.c_2.k(modifier, 72);
            H.e_2 circle = H.f_2.a;
            g0.o_2 buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(sized, 12,
                    circle, 0L, 0L, 24), circle), buttonColor, n0.O.a), false, null, onClick, 7);
            D0.F_2 policy = B.n_2.e(g0.b_2.l, false);
            int hash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, buttonModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, policy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), hash)) {
                p.b0_2.m(hash, composer, hash, setHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // The icon is 43 units inside the 72-unit button, with the drawable tinted by
            // iconTint.
            N.K0_2.a(s6.b_2.B(R.drawable.zx_ic_add_bookmark, composer), s5.a_2.c0("\u6dfb\u52a0\u4e66\u7b7e"),
                    androidx.compose.foundation.layout.c_2.k(modifier, 43), iconTint, composer, 392);
            composer.q(true);
        }
        // Registers the restart lambda with the same arguments whether the body ran or was
        // skipped.
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionRowCallback(changed, colors, onClick, 3);
        }
    }

    /**
     * Shows count in a small framed box above a caption, inside a clickable column 60 units wide.
     */
    public static final void countBadge(int count, PanelColors colors, h4.k1_2 onClick, U.p_2 composer, int changed) {
        composer.X(1083986793);
        int dirty;
        // If the caller already supplied change bits for count, they are used as given; they are
        // computed only when those bits are zero.
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146, meaning all three parameters are unchanged,
        // and the composer allows skipping.
        if ((((changed & 0x380) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            long badgeColor = n0.v_2.b(0.86F, colors.contentColor);
            String countText;
            // The shown text is clamped to the frame. For example, 150 gives "99+", -3 gives "0"
            // and 7 gives "7".
            if (count > 99) {
                countText = "99+";
            } else if (count < 0) {
                countText = "0";
            } else {
                countText = String.valueOf(count);
            }
            // Longer counts get a smaller font to fit the frame
            long countSize;
            // "99+" gets size 7, 10 to 99 get size 8, and 0 to 9 get size 9.
            if (countText.length() >= 3) {
                countSize = i6.d_2.N(7);
            } else if (countText.length() == 2) {
                countSize = i6.d_2.N(8);
            } else {
                countSize = i6.d_2.N(9);
            }
            g0.l modifier = g0.l.a;
            g0.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(l3.a_2.r(androidx.compose.foundation.layout.c_2.n(modifier,
                    60), H.f_2.a(10)), false, null, onClick, 7), 0.0F, 2, 1);
            g0.e_2 centerHorizontally = g0.b_2.u;
            B.x_2 columnPolicy = B.v_2.a(B.i_2.g(4), centerHorizontally, composer, 54);
            int columnHash = composer.P_2;
            U.g0_2 columnLocals = composer.m();
            g0.o_2 columnMaterialized = g0.a_2.c(composer, buttonModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setPolicy = F0.j_2.f;
            U.d_2.U(composer, columnPolicy, setPolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, columnLocals, setLocals);
            F0.h_2 setHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
                p.b0_2.m(columnHash, composer, columnHash, setHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, columnMaterialized, setModifier);
            g0.o_2 iconArea = androidx.compose.foundation.layout.c_2.k(modifier, 27);
            g0.g_2 center = g0.b_2.l;
            D0.F_2 iconAreaPolicy = B.n_2.e(center, false);
            int iconAreaHash = composer.P_2;
            U.g0_2 iconAreaLocals = composer.m();
            g0.o_2 iconAreaMaterialized = g0.a_2.c(composer, iconArea);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, iconAreaPolicy, setPolicy);
            U.d_2.U(composer, iconAreaLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), iconAreaHash)) {
                p.b0_2.m(iconAreaHash, composer, iconAreaHash, setHash);
            }
            U.d_2.U(composer, iconAreaMaterialized, setModifier);
            // The 22-unit frame sits centered in the 27-unit icon area, leaving a margin around
            // the 1.5-unit border.
            g0.o_2 frameModifier = a6.w_2.f(androidx.compose.foundation.layout.c_2.k(modifier, 22), (float) 1.5, badgeColor, H.f_2.a(5));
            D0.F_2 framePolicy = B.n_2.e(center, false);
            int frameHash = composer.P_2;
            U.g0_2 frameLocals = composer.m();
            g0.o_2 frameMaterialized = g0.a_2.c(composer, frameModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, framePolicy, setPolicy);
            U.d_2.U(composer, frameLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), frameHash)) {
                p.b0_2.m(frameHash, composer, frameHash, setHash);
            }
            U.d_2.U(composer, frameMaterialized, setModifier);
            T0.m mediumWeight = T0.m.n;
            // countSize is passed twice, so both settings shrink together with the text length.
            N.N2_2.b(countText, null, badgeColor, countSize, mediumWeight, null, 0L, new Z0.i_2(3), countSize, 0, false, 1, 0, null, null, composer, 196608, 3072,
                    121298);
            // These two closes end the frame and then the icon area; the caption that follows
            // belongs to the column.
            composer.q(true);
            composer.q(true);
            N.N2_2.b(s5.a_2.c0("\u7a97\u53e3"), null, badgeColor, i6.d_2.N(11), mediumWeight, null, 0L, null, i6.d_2.N(15), 0, false, 1, 0,
                    null, null, composer, 199680, 3078, 121810);
            // Closes the column opened for the badge.
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeRenderWrapper(count, colors, onClick, changed);
        }
    }
}
