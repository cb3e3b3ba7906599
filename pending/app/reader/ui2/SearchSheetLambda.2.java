/*
 * Supplies the body of a lazy-list item as a three-argument callback g(receiver, composer,
 * changed). Mode 0 draws a row holding a "supported models" title and a clickable "update models"
 * label. While the status state equals "loading", that label reads "updating..." and does not
 * respond to clicks. After the row comes a status message, and then a full-width text field bound
 * to the state holder. Clicking the label builds a LoadModelsAction from the scope, the settings
 * and the state holders. Any other mode draws nothing and returns null.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import aiprovider.serializers.AppSettings2;
import app.lazylist.SwitchLambda;
import app.reader.ui.PopupColors;
import callbacks.StateLambda;
import search.CustomSearchEngine;

import com.quaralio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mode 0 of SearchSheetLambda (the AI model list's item; mode 1 is in src/main/java).
 * One class serves two composable bodies chosen by mode. The fields are shared, so their types
 * depend on the constructor, and every cast in g assumes the matching constructor built the
 * instance.
 */
public final class SearchSheetLambda implements p5.f_2 {
    public final PopupColors colors;
    public final int mode;
    /**
     * Mode 0 uses state as the text field's content. status holds the load status string, which is
     * compared with "loading".
     */
    public final Object state;
    public final Object status;

    /**
     * onDismiss, options, selectedKey and onSelect are not read in mode 0 except to be handed to
     * LoadModelsAction.
     */
    public final Object onDismiss;
    public final Object onEngine;
    public final Object options;
    public final Object selectedKey;
    public final Object onSearch;
    public final Object onSelect;

    /**
     * Mode 0 stores state holders, except onSearch, which holds an kotlinx.coroutines.internal.ContextScope, and onEngine, which
     * holds AppSettings2. They are handed on unchanged to LoadModelsAction.
     */
    public SearchSheetLambda(PopupColors popupColors, U.W_2 state, U.W_2 status, kotlinx.coroutines.internal.ContextScope onSearch, AppSettings2 onEngine, U.W_2 options, U.W_2 onDismiss, U.W_2 selectedKey, U.W_2 onSelect) {
        // This constructor always builds mode 0, so g takes the model-list branch for instances
        // made here.
        this.mode = 0;
        this.colors = popupColors;
        this.state = state;
        this.status = status;
        this.onSearch = onSearch;
        this.onEngine = onEngine;
        this.options = options;
        this.onDismiss = onDismiss;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
    }

    // mode 0: model settings item; other modes: search engine sheet content
    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        // unit is what mode 0 returns. empty is the sentinel compared against the remembered slot
        // when deciding whether to build the onValueChange lambda.
        kotlin.Unit unit = a5.y_2.a;
        U.P empty = U.l.a;
        PopupColors popupColors = this.colors;
        g0.l modifierCompanion = g0.l.a;
        switch (this.mode) {
            case 0: {
                C.d_2 lazyItemScope = (C.d_2) receiver;
                U.p_2 composer = (U.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                q5.j_2.f("$this$item", lazyItemScope);
                // The draw path is skipped only when the masked change bits equal 16 and
                // composer.C() is true. For example, a changed value of 18 gives 18 & 81 = 16 and
                // may skip, while 17 gives 17 and always draws.
                if ((intValue & 81) != 16 || !composer.C()) {
                    g0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    B.t0_2 rowPolicy = B.r0_2.b(B.i_2.g, g0.b_2.r, composer, 54);
                    int keyHash = composer.P_2;
                    U.g0_2 localMap = composer.m();
                    g0.o_2 materialized = g0.a_2.c(composer, rowModifier);
                    F0.k_2.b.getClass();
                    F0.i_2 nodeFactory = F0.j_2.b;
                    composer.Z();
                    // composer.O selects between composer.l(nodeFactory) and composer.i0() before
                    // the row's policy, locals and modifier are applied.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    U.d_2.U(composer, rowPolicy, F0.j_2.f);
                    U.d_2.U(composer, localMap, F0.j_2.e);
                    F0.h_2 setKeyHash = F0.j_2.g;
                    // The key hash is written when composer.O is set or when the value read back
                    // from composer.L() differs from keyHash.
                    if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    U.d_2.U(composer, materialized, F0.j_2.d);
                    String title = app.i18n.Strings.localize("支持的模型");
                    long titleSize = i6.d_2.N(13);
                    T0.m medium = T0.m.n;
                    N.N2_2.b(title, null, popupColors.secondaryTextColor, titleSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    U.W_2 statusState = (U.W_2) this.status;
                    // Both the label text and the enabled flag come from the same "loading"
                    // comparison, so they always agree.
                    String buttonText = q5.j_2.a((String) statusState.getValue(), "loading") ? app.i18n.Strings.localize("更新中...") : app.i18n.Strings.localize("更新模型");
                    long buttonSize = i6.d_2.N(13);
                    g0.o_2 clipped = l3.a_2.r(modifierCompanion, H.f_2.a(12));
                    // Disabling the click while status is "loading" keeps a second
                    // LoadModelsAction from being triggered during a load.
                    boolean enabled = !q5.j_2.a((String) statusState.getValue(), "loading");
                    // The argument order differs from the field names: scope, status, settings,
                    // options, onDismiss, selectedKey, state, onSelect. Reordering the fields
                    // would require matching this call.
                    LoadModelsAction loadModelsAction = new LoadModelsAction((kotlinx.coroutines.internal.ContextScope) this.onSearch, statusState, (AppSettings2) this.onEngine, (U.W_2) this.options, (U.W_2) this.onDismiss, (U.W_2) this.selectedKey, (U.W_2) this.state, (U.W_2) this.onSelect);
                    g0.o_2 clickable = androidx.compose.foundation.a_2.e(clipped, enabled, null, loadModelsAction, 6);
                    // The 6 is reused as the text field's top padding, so the button's vertical
                    // padding and the field's spacing stay equal.
                    float verticalPadding = 6;
                    N.N2_2.b(buttonText, androidx.compose.foundation.layout.b_2.j(clickable, 8, verticalPadding), popupColors.accentColor, buttonSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    composer.q(true);
                    composer.V(-645091607);
                    // The status string is shown as a message unless it is "loading" or y5.k_2.x0
                    // returns true for it. A status other than "loading", such as an error text,
                    // appears under the row.
                    if (!y5.k_2.x0((String) statusState.getValue()) && !q5.j_2.a((String) statusState.getValue(), "loading")) {
                        String message = (String) statusState.getValue();
                        long messageSize = i6.d_2.N(12);
                        long lineHeight = i6.d_2.N(17);
                        N.N2_2.b(message, null, popupColors.secondaryTextColor, messageSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    }
                    composer.q(false);
                    U.W_2 inputState = (U.W_2) this.state;
                    String inputText = (String) inputState.getValue();
                    N.s2_2 textFieldDefaults = N.s2_2.a;
                    long transparent = n0.v_2.g;
                    long accent = popupColors.accentColor;
                    N.t0_2 fieldColors = N.s2_2.e(popupColors.textColor, popupColors.surface, accent, transparent, transparent, composer, 2097042);
                    H.e_2 shape = H.f_2.a(16);
                    g0.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, verticalPadding, 0.0f, 0.0f, 13);
                    composer.V(-645082172);
                    // A new onValueChange lambda is only built when composer.f reports that
                    // inputState changed or the slot is still empty. Otherwise the remembered one
                    // is reused across recompositions.
                    boolean changed = composer.f(inputState);
                    Object remembered = composer.L();
                    if (changed || remembered == empty) {
                        remembered = new StateLambda(inputState, 20);
                        composer.f0(remembered);
                    }
                    p5.c_2 onValueChange = (p5.c_2) remembered;
                    composer.q(false);
                    N.E2_2.a(inputText, onValueChange, fieldModifier, false, null, null, null, null, null, null, null, false, 8, 5, shape, fieldColors, composer, 384, 1769472, 163832);
                } else {
                    composer.P();
                }
                return unit;
            }
            // Modes other than 0 return null instead of unit.
            default:
                return null;
        }
    }
}
