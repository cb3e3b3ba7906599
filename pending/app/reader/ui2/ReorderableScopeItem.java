/*
 * Draws one row of the reorderable scope list inside a ReorderableItemScope: an outer layout node
 * holding an icon from actionType, a weighted column with the scope's texts, a drag handle and a
 * delete button. Two callbacks are kept in remembered objects: onScopeSelect with index in a
 * ReorderableActionFactory on the outer modifier, and onDelete with scope in a CallbackAction for
 * the button. Each node is emitted by hand in a fixed order of constructor, measure policy,
 * compound key, key hash and modifier, then closed with composer.q(true), the column before the
 * outer node.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import aiprovider.serializers.GptScope;
import aiprovider.serializers.ScopeData;
import app.browser.callbacks.CallbackAction;
import app.controls.ComposeNodeInserter;
import app.compose.util.AppUtils;
import app.lazylist.ReorderableItemScope;
import app.reader.actions.ReorderableActionFactory;
import app.util2.AppUtils3;

import com.quaralio.R;

/**
 * Row of a reorderable scope list: icon, scope texts, drag handle and delete button.
 */
public final class ReorderableScopeItem implements p5.g_2 {
    public final p5.c_2 onScopeSelect;
    public final int index;
    /**
     * Holds a drawable resource id, which ItemListContent chooses by registry ordinal and
     * AppUtils.loadVectorResource loads for the leading icon.
     */
    public final int actionType;
    public final p5.c_2 onDelete;
    public final ScopeData scope;

    /**
     * Argument order is select callback, index, drawable id, delete callback, scope.
     */
    public ReorderableScopeItem(p5.c_2 function1, int i, int i2, p5.c_2 function12, ScopeData scopeData) {
        this.onScopeSelect = function1;
        this.index = i;
        this.actionType = i2;
        this.onDelete = function12;
        this.scope = scopeData;
    }

    @Override
    public final Object n(Object o, Object obj, Object obj2, Object obj3) {
        ReorderableItemScope ReorderableItem = (ReorderableItemScope) o;
        ((Boolean) obj).getClass();
        U.p_2 composer = (U.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        q5.j_2.f("$this$ReorderableItem", ReorderableItem);
        // Bit 4 or 2 records composer.f on the item scope unless the caller set bits under mask
        // 14. Under mask 651 a word of 130 with composer.C() true skips the row via composer.P();
        // incoming 128 with composer.f false gives 128|2 = 130 and reaches that test, while
        // incoming 0 never does.
        if ((intValue & 14) == 0) {
            intValue |= composer.f(ReorderableItem) ? 4 : 2;
        }
        if ((intValue & 651) == 130 && composer.C()) {
            composer.P();
        } else {
            g0.l companion = g0.l.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            composer.V(-428936905);
            p5.c_2 function1 = this.onScopeSelect;
            // A new ReorderableActionFactory is made and stored with composer.f0 only when the
            // callback or index changed or composer.L() returned the sentinel U.l.a; otherwise the
            // stored one is reused.
            boolean changed = composer.f(function1) | composer.d(this.index);
            Object rememberedValue = composer.L();
            U.P companion2 = U.l.a;
            if (changed || rememberedValue == companion2) {
                rememberedValue = new ReorderableActionFactory(this.index, 1, function1);
                composer.f0(rememberedValue);
            }
            composer.q(false);
            g0.o_2 modifierCompanion = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.a_2.e(fillElement, false, null, (p5.a_2) rememberedValue, 7), 0.0f, 6, 1);
            g0.f_2 alignment = g0.b_2.r;
            B.t0_2 rememberBoxMeasurePolicy = B.r0_2.b(B.i_2.a, alignment, composer, 48);
            // composer.P_2 is captured before the node starts so it can be compared with
            // composer.L() below; composer.O picks between composer.l with the node constructor
            // and composer.i0.
            int i = composer.P_2;
            U.g0_2 currentCompoundKey = composer.m();
            g0.o_2 materializeModifier = g0.a_2.c(composer, modifierCompanion);
            F0.k_2.b.getClass();
            F0.i_2 composeUiNodeConstructor = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(composeUiNodeConstructor);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            F0.h_2 setDensity = F0.j_2.e;
            U.d_2.U(composer, currentCompoundKey, setDensity);
            F0.h_2 setViewConfiguration = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(i))) {
                ComposeNodeInserter.setCompositeKeyHash(i, composer, i, setViewConfiguration);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, materializeModifier, setModifier);
            g0.o_2 modifierCompanion2 = androidx.compose.foundation.layout.c_2.s(companion);
            N.K0_2.b(AppUtils.loadVectorResource(this.actionType, composer, 8), app.i18n.Strings.tr("操作类型"), modifierCompanion2, 0L, composer, 384, 8);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, 15));
            // The weight is the constant 1.0f, so this check passes and the clamp leaves 1.0f.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException(ComposeNodeInserter.concat("invalid weight ", 1.0f, "; must be greater than zero").toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            B.x_2 rememberColumnMeasurePolicy = B.v_2.a(B.i_2.e, g0.b_2.t, composer, 6);
            int i2 = composer.P_2;
            U.g0_2 currentCompoundKey2 = composer.m();
            g0.o_2 materializeModifier2 = g0.a_2.c(composer, layoutWeightElement);
            composer.Z();
            if (composer.O) {
                composer.l(composeUiNodeConstructor);
            } else {
                composer.i0();
            }
            // Same setter order as the outer node, now with the column policy and the weighted
            // modifier.
            U.d_2.U(composer, rememberColumnMeasurePolicy, setMeasurePolicy);
            U.d_2.U(composer, currentCompoundKey2, setDensity);
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(i2))) {
                ComposeNodeInserter.setCompositeKeyHash(i2, composer, i2, setViewConfiguration);
            }
            U.d_2.U(composer, materializeModifier2, setModifier);
            g0.o_2 padding = androidx.compose.foundation.layout.b_2.j(companion, 1, 3);
            ScopeData scopeData = this.scope;
            // The title always shows; the next two texts sit in their own V/q(false) groups and
            // appear only for GptScope.WholePage or a non-empty description, so an empty
            // description adds no node.
            N.N2_2.b(scopeData.text, padding, ((N.Y_2) composer.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((N.O2) composer.k(N.P2_2.b)).f, composer, 48, 0, 65528);
            composer.V(-999196777);
            if (scopeData.scopeType == GptScope.WholePage) {
                N.N2_2.b(x0.c_2.C(R.string.gpt_scope_whole_page, composer), androidx.compose.foundation.layout.b_2.j(companion, 1, 1), ((N.Y_2) composer.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((N.O2) composer.k(N.P2_2.b)).l, composer, 48, 0, 65528);
            }
            composer.q(false);
            composer.V(-999179926);
            if (scopeData.description.length() > 0) {
                N.N2_2.b(scopeData.description, androidx.compose.foundation.layout.b_2.j(companion, 1, 3), ((N.Y_2) composer.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((N.O2) composer.k(N.P2_2.b)).l, composer, 48, 0, 65528);
            }
            composer.q(false);
            // Ends the column, so the handle and button below join the outer node.
            composer.q(true);
            N.K0_2.b(AppUtils.getDragHandleIcon(), x0.c_2.C(R.string.gpt_action_drag_handle, composer), AppUtils3.applyDragModifier(ReorderableItem, androidx.compose.foundation.layout.b_2.k(companion, 8, 0.0f, 2)), ((N.Y_2) composer.k(N.a0_2.a)).c(), composer, 0, 0);
            composer.V(-1455849548);
            p5.c_2 function12 = this.onDelete;
            // Rebuilt under the same rule as the factory above, keyed on onDelete and scopeData;
            // the CallbackAction gets selector 16 with both.
            boolean changed2 = composer.f(function12) | composer.f(scopeData);
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == companion2) {
                rememberedValue2 = new CallbackAction(function12, 16, scopeData);
                composer.f0(rememberedValue2);
            }
            p5.a_2 factory = (p5.a_2) rememberedValue2;
            composer.q(false);
            N.I0_2.a(factory, null, false, ComposableSingletons.composable5, composer, 24576, 14);
            // Closes the outer node and must be the last call on the building path.
            composer.q(true);
        }
        return a5.y_2.a;
    }
}
