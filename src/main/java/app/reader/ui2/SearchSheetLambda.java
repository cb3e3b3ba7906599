/*
 * Draws a search engine picker in Compose: a header row holding a localized heading and a close
 * button, then a rounded column listing each built-in engine, then each custom engine, and finally
 * an add button. Every row gets its click handler as a remembered ChoiceCallbackAction that wraps
 * one of the constructor's callbacks together with that row's engine. A row shows as selected when
 * selectedKey matches its engine. The constructor sets mode to 1, so g always takes its default
 * branch.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import aiprovider.serializers.AppSettings2;
import app.lazylist.SwitchLambda;
import app.reader.ui.PopupColors;
import search.CustomSearchEngine;

import com.quaralio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves two composable bodies chosen by mode (mode 0, the AI model list's item, waits
 * in pending/ as SearchSheetLambda.2.java; mode 1 is the search engine sheet). The fields are shared, so their types
 * depend on the constructor, and every cast in g assumes the matching constructor built the
 * instance.
 */
public final class SearchSheetLambda implements p5.f_2 {
    /**
     * Supplies the heading's text color and, through isNight, picks between panel and a fixed
     * light color for the list background.
     */
    public final PopupColors colors;
    public final int mode;
    /**
     * Holds the close action, a SwitchLambda handed to the header's RoundIconButton.
     */
    public final Object state;
    /**
     * Holds the ArrayList of SearchEngineUi rows for the built-in engines.
     */
    public final Object status;

    /**
     * Holds onAdd, the action passed to AddEngineButton at the end of the list.
     */
    public final Object onDismiss;
    /**
     * Holds engineCallback, wrapped with code 9 as each custom row's second click handler.
     */
    public final Object onEngine;
    /**
     * Holds the List of CustomSearchEngine rows drawn after the built-in ones.
     */
    public final Object options;
    /**
     * Holds the selected key, compared with a built-in engine's ordinal as a string or with a
     * custom engine's id.
     */
    public final Object selectedKey;
    /**
     * Holds searchCallback, wrapped with code 8 as each custom row's main click handler.
     */
    public final Object onSearch;
    /**
     * Holds selectCallback, wrapped with code 7 for each built-in row.
     */
    public final Object onSelect;

    /**
     * Arguments land in fields whose names differ from the parameters, so follow these assignments
     * when reading the casts in g.
     */
    public SearchSheetLambda(PopupColors popupColors, SwitchLambda closeAction, ArrayList engines, List customEngines, p5.a_2 onAdd, String selected, SearchEngineSelector selectCallback, SearchEngineSelector searchCallback, p5.c_2 engineCallback) {
        this.mode = 1;
        this.colors = popupColors;
        this.state = closeAction;
        this.status = engines;
        this.options = customEngines;
        this.onDismiss = onAdd;
        this.selectedKey = selected;
        this.onSelect = selectCallback;
        this.onSearch = searchCallback;
        this.onEngine = engineCallback;
    }

    // mode 0: model settings item; other modes: search engine sheet content
    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        kotlin.Unit unit = a5.y_2.a;
        U.P empty = U.l.a;
        PopupColors popupColors = this.colors;
        g0.l modifierCompanion = g0.l.a;
        switch (this.mode) {
            default: {
                B.y_2 columnScope = (B.y_2) receiver;
                U.p_2 composer = (U.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                q5.j_2.f("$this$QuaralioSearchSheet", columnScope);
                // The body runs unless the bits of changedArg masked by 81 equal 16 and
                // composer.C() is true; in that case only composer.P() runs and g returns unit
                // without drawing.
                if ((intValue & 81) != 16 || !composer.C()) {
                    g0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    // 52 sets both the header row's height and the size of the element emitted
                    // ahead of the heading.
                    float headerHeight = 52;
                    g0.o_2 headerModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, headerHeight, 0.0f, 2);
                    g0.f_2 centerVertically = g0.b_2.r;
                    B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P_2;
                    U.g0_2 localMap = composer.m();
                    g0.o_2 materialized = g0.a_2.c(composer, headerModifier);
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
                    U.d_2.U(composer, localMap, setLocalMap);
                    F0.h_2 setKeyHash = F0.j_2.g;
                    // The key-hash setter runs only when composer.O is true or the value from
                    // composer.L() differs from keyHash.
                    if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    F0.h_2 setModifier = F0.j_2.d;
                    U.d_2.U(composer, materialized, setModifier);
                    B.b_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifierCompanion, headerHeight));
                    if (!(1.0F > 0.0)) {
                        String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero").toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The constant 1.0 passes the positive check and is below Float.MAX_VALUE, so
                    // weight is 1.0; with fill true the heading takes the row width left over by
                    // the leading element and the close button.
                    float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                    LayoutWeightElement element = new LayoutWeightElement(weight, true);
                    // The heading string goes through app.i18n.Strings.localize; size 22 and line
                    // height 28 are converted by i6.d_2.N.
                    String heading = app.i18n.Strings.localize("默认搜索引擎");
                    long headingSize = i6.d_2.N(22);
                    long headingLineHeight = i6.d_2.N(28);
                    T0.m headingWeight = T0.m.o;
                    Z0.i_2 textAlign = new Z0.i_2(3);
                    N.N2_2.b(heading, element, popupColors.text, headingSize, headingWeight, null, 0L, textAlign, headingLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129488);
                    // composer.q(true) right after the close button ends the header row opened
                    // above.
                    SearchEngineScreens.RoundIconButton(R.drawable.icon_close, (SwitchLambda) this.state, composer, 0);
                    composer.q(true);
                    // An element sized 24 is emitted between the header and the list.
                    B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 24));
                    g0.o_2 listWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    float cornerRadius = 22;
                    // The same radius (22) is given to both shape builders so the two shapes
                    // match. The background is popupColors.panel in dark mode, otherwise a color
                    // built from n0.v_2.d with 0.94.
                    g0.o_2 listModifier = app.util2.M_2.Z(androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(listWidth, 12, H.f_2.a(cornerRadius), 0L, 0L, 28), H.f_2.a(cornerRadius)), popupColors.isNight ? popupColors.panel : n0.v_2.b(0.94F, n0.v_2.d), n0.O.a), app.util2.M_2.P(composer));
                    // The list column is opened with the same nodeFactory and setters as the
                    // header row; its closing composer.q(true) comes after the add button.
                    B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
                    int columnKeyHash = composer.P_2;
                    U.g0_2 columnLocalMap = composer.m();
                    g0.o_2 columnMaterialized = g0.a_2.c(composer, listModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    U.d_2.U(composer, columnPolicy, setMeasurePolicy);
                    U.d_2.U(composer, columnLocalMap, setLocalMap);
                    if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(columnKeyHash))) {
                        p.b0_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    U.d_2.U(composer, columnMaterialized, setModifier);
                    composer.V(186913847);
                    Iterator it = ((ArrayList) this.status).iterator();
                    int index = 0;
                    String selected;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        // selected is read before the hasNext check on each pass, so it is
                        // assigned even when the engine list is empty, and the custom loop below
                        // relies on that.
                        selected = (String) this.selectedKey;
                        if (!hasNext) {
                            break;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, and this branch then ends
                        // in a throw.
                        if (index < 0) {
                            b5.p_2.T();
                            throw null;
                        }
                        SearchEngineUi searchEngine = (SearchEngineUi) next;
                        // A built-in engine matches when selectedKey is its ordinal as a string;
                        // an engine with ordinal 3 is selected when selectedKey is "3".
                        boolean isSelected = q5.j_2.a(selected, String.valueOf(searchEngine.engine.ordinal()));
                        // The first row gets no divider, and every later row gets one.
                        boolean showDivider = index > 0;
                        composer.V(1410294941);
                        SearchEngineSelector selectCallback = (SearchEngineSelector) this.onSelect;
                        // Both composer.f calls run because | does not short-circuit. A new
                        // ChoiceCallbackAction is built and passed to composer.f0 only when either
                        // call returns true or composer.L() returns the empty marker U.l.a;
                        // otherwise the object from L() is reused.
                        boolean selectChanged = composer.f(selectCallback) | composer.f(searchEngine);
                        Object rememberedSelect = composer.L();
                        if (selectChanged || rememberedSelect == empty) {
                            rememberedSelect = new ChoiceCallbackAction(selectCallback, 7, searchEngine);
                            composer.f0(rememberedSelect);
                        }
                        p5.a_2 onClick = (p5.a_2) rememberedSelect;
                        composer.q(false);
                        // The remembered handler is cast to app.emulator.callbacks.Factory, so
                        // ChoiceCallbackAction must implement it for EngineRow to receive it.
                        SearchEngineScreens.EngineRow(searchEngine, isSelected, showDivider, (app.emulator.callbacks.Factory) onClick, composer, 0);
                        index = nextIndex;
                    }
                    composer.q(false);
                    composer.V(186924495);
                    for (CustomSearchEngine customSearchEngine : (List<CustomSearchEngine>) this.options) {
                        // A custom engine is selected when its id equals the same selected string
                        // used for the built-in rows.
                        boolean isSelected = q5.j_2.a(selected, customSearchEngine.id);
                        composer.V(1410303422);
                        SearchEngineSelector searchCallback = (SearchEngineSelector) this.onSearch;
                        // Each custom row remembers two handlers under the same rebuild-or-reuse
                        // rule as the built-in rows: code 8 around searchCallback for the row
                        // itself and code 9 around engineCallback for its second action.
                        boolean searchChanged = composer.f(searchCallback) | composer.f(customSearchEngine);
                        Object rememberedSearch = composer.L();
                        if (searchChanged || rememberedSearch == empty) {
                            rememberedSearch = new ChoiceCallbackAction(searchCallback, 8, customSearchEngine);
                            composer.f0(rememberedSearch);
                        }
                        p5.a_2 onClick = (p5.a_2) rememberedSearch;
                        composer.q(false);
                        composer.V(1410305310);
                        p5.c_2 engineCallback = (p5.c_2) this.onEngine;
                        boolean engineChanged = composer.f(engineCallback) | composer.f(customSearchEngine);
                        Object rememberedEngine = composer.L();
                        if (engineChanged || rememberedEngine == empty) {
                            rememberedEngine = new ChoiceCallbackAction(engineCallback, 9, customSearchEngine);
                            composer.f0(rememberedEngine);
                        }
                        p5.a_2 onEngineClick = (p5.a_2) rememberedEngine;
                        composer.q(false);
                        SearchEngineScreens.CustomEngineRow(customSearchEngine, isSelected, (app.emulator.callbacks.Factory) onClick, (app.emulator.callbacks.Factory) onEngineClick, composer, 0);
                    }
                    composer.q(false);
                    // The add button follows all engine rows inside the same column, and
                    // composer.q(true) then ends that column.
                    SearchEngineScreens.AddEngineButton((app.emulator.callbacks.Factory) this.onDismiss, composer, 0);
                    composer.q(true);
                    return unit;
                }
                composer.P();
                return unit;
            }
        }
    }
}
