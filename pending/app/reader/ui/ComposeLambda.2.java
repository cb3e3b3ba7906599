/*
 * Six composable bodies share g: an outlined button that shows an AiProvider label and owns a
 * dropdown (1), one dropdown item per AiProvider (2), two drag-handle modifiers (3 and 4), a row
 * of chips for each SerializerRegistry entry (5), a bordered clickable card with a plus sign and a
 * label (6), and a wrapper that may draw a hint before running inner content (default). The three
 * fields carry a different type in each branch, fixed by whoever builds the object. Cases 3 and 4
 * return a new g0.o_2 built on the receiver, and every other branch returns kotlin.Unit after
 * drawing through the composer.
 */
package app.reader.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Map;

import app.lambdas.ReorderCallbackLambda;
import app.locale.ReorderCallback;
import app.reader.SelectionCallback;
import app.settings.AiProvider;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.SerializerRegistry;
import app.ui.ContentLambda;
import app.ui.FolderPathButtonLambda;
import app.ui.ProviderSelectLambda;
import app.widgets.OptionChip;

/**
 * The rest of app.reader.ui.ComposeLambda (the src piece holds case 0, the read-aloud timer sheet):
 * the other cases. Not compiled.
 * One class serves several composable bodies and modifiers. caseId picks the branch, and each
 * branch casts primary, state and callback to its own types. A constructor call whose arguments
 * don't match the caseId fails with ClassCastException, but only when g runs. Any caseId outside 0
 * to 6 runs the default branch.
 */
public final class ComposeLambda implements p5.f_2 {
    /**
     * Branch selector for g. The three-argument constructor always sets 3, and any value other
     * than 1 to 6, including 0, falls to the default branch.
     */
    public final int caseId;
    /**
     * Case 1 holds an AiProvider, case 2 a Context, case 3 the drag-stop p5.a_2, case 4 a b7.c0_2
     * item, case 5 the selected-kind U.W_2, case 6 PopupColors, and the default branch the current
     * text as a String.
     */
    public final Object primary;
    /**
     * Cases 1 and 2 hold a provider-selection p5.c_2, case 3 the p5.c_2 handed to ScreenLambdas2,
     * case 4 the drag-start p5.c_2, case 5 a Map, case 6 a dialog U.W_2, and the default branch
     * PopupColors.
     */
    public final Object callback;
    /**
     * Case 1 holds a U.W_2 whose value is read as a Boolean, case 2 a U.W_2 passed to each item
     * lambda, case 3 the b7.v_2 drag state, case 4 a drag-stop p5.c_2, case 5 a target U.W_2, case
     * 6 AppSettings2, and the default branch the hint String.
     */
    public final Object state;

    /**
     * The arguments come in the order caseId, primary, state, callback, which differs from both
     * other constructors. callback must already be a p5.c_2, so a callback of any other type
     * cannot come in through this constructor.
     */
    public ComposeLambda(int caseId, Object primary, Object state, p5.c_2 callback) {
        this.caseId = caseId;
        this.primary = primary;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object g(Object receiver, Object composerValue, Object changedFlags) {
        switch (this.caseId) {
            case 1:
                B.u0_2 rowScope = (B.u0_2) receiver;
                U.p_2 composer2 = (U.p_2) composerValue;
                int asInt2 = ((Number) changedFlags).intValue();
                q5.j_2.f("$this$OutlinedButton", rowScope);
                // Flags of 16 give 16 & 81 = 16, so when C() is also true only P() runs and
                // nothing is drawn. Flags of 0 give 0 and always take the drawing path.
                if ((asInt2 & 81) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    N.N2_2.b(x0.c_2.C(((AiProvider) this.primary).labelRes, composer2), null, 0L, i6.d_2.N(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                    U.W_2 expandedState = (U.W_2) this.state;
                    boolean booleanValue = (Boolean) expandedState.getValue();
                    // The StateSetterAction (mode 22) is built only when L() returns U.l.a, and is
                    // then stored with f0. Later runs take whatever L() returns, and no change
                    // check on expandedState is made.
                    composer2.V(1492600770);
                    Object rememberedValue2 = composer2.L();
                    if (rememberedValue2 == U.l.a) {
                        rememberedValue2 = new StateSetterAction(expandedState, 22);
                        composer2.f0(rememberedValue2);
                    }
                    p5.a_2 onDismiss = (p5.a_2) rememberedValue2;
                    composer2.q(false);
                    p5.c_2 onProviderSelect = (p5.c_2) this.callback;
                    // The dropdown's open flag is read from expandedState on every run. Its
                    // content is a ContentLambda over onProviderSelect and the same state, keyed
                    // 913412055.
                    N.q0_2.e(booleanValue, onDismiss, null, 0L, null, null, c0.g_2.b(913412055, new ContentLambda(onProviderSelect, 0, expandedState), composer2), composer2, 1572912, 60);
                }
                return a5.y_2.a;
            case 2:
                B.y_2 columnScope2 = (B.y_2) receiver;
                U.p_2 composer3 = (U.p_2) composerValue;
                int asInt3 = ((Number) changedFlags).intValue();
                q5.j_2.f("$this$DropdownMenu", columnScope2);
                if ((asInt3 & 81) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    // One item is made per AiProvider.ALL entry, in that order. Each pass wraps
                    // its stored lambda between V(1843076771) and q(false).
                    for (AiProvider aiProvider : (Iterable<AiProvider>) AiProvider.ALL) {
                        int labelRes = aiProvider.labelRes;
                        // The label is resolved through Context.getString, so primary has to be a
                        // Context. getString throws Resources.NotFoundException for an unknown id.
                        String string = ((Context) this.primary).getString(labelRes);
                        q5.j_2.e("getString(...)", string);
                        composer3.V(1843076771);
                        p5.c_2 onProviderChosen = (p5.c_2) this.callback;
                        // The non-short-circuit | makes both f calls run on every pass, even when
                        // the first one already returned true.
                        boolean changed2 = composer3.f(onProviderChosen) | composer3.f(aiProvider);
                        Object rememberedValue3 = composer3.L();
                        // A new ProviderSelectLambda (mode 1) replaces the stored one when either
                        // check reported a change or the slot reads U.l.a, so each item's click
                        // stays bound to its own provider.
                        if (changed2 || rememberedValue3 == U.l.a) {
                            U.W_2 menuState = (U.W_2) this.state;
                            rememberedValue3 = new ProviderSelectLambda(onProviderChosen, aiProvider, menuState, 1);
                            composer3.f0(rememberedValue3);
                        }
                        p5.a_2 onItemClick = (p5.a_2) rememberedValue3;
                        composer3.q(false);
                        N.q0_2.f(onItemClick, null, false, null, c0.g_2.b(-400126513, new FolderPathButtonLambda(string, 2), composer3), composer3, 196608);
                    }
                }
                return a5.y_2.a;
            case 3:
                // The result wraps the receiver: androidx.compose.ui.layout.a_2.d gets a
                // StateUpdateLambda over two stored states, and then a b7.k_2 handle is added over
                // the list state.
                g0.o_2 dragModifier = (g0.o_2) receiver;
                U.p_2 composer4 = (U.p_2) composerValue;
                ((Number) changedFlags).intValue();
                q5.j_2.f("$this$composed", dragModifier);
                // Each of the seven W calls in this branch is matched by a q(false) before the
                // modifier is returned.
                composer4.W(-1794533607);
                composer4.W(-1020083587);
                Object rememberedValue4 = composer4.L();
                U.P companion4 = U.l.a;
                U.P companion5 = U.P.m;
                // Both states start from a zero long value, m0.c_2(0L) and then a1.j_2(0L). Each
                // is made only when its slot reads U.l.a, and U.P.m is passed as the second
                // argument.
                if (rememberedValue4 == companion4) {
                    rememberedValue4 = U.d_2.N(new m0.c_2(0L), companion5);
                    composer4.f0(rememberedValue4);
                }
                U.W_2 mutableState = (U.W_2) rememberedValue4;
                composer4.q(false);
                composer4.W(-1020081442);
                Object rememberedValue5 = composer4.L();
                if (rememberedValue5 == companion4) {
                    rememberedValue5 = U.d_2.N(new a1.j_2(0L), companion5);
                    composer4.f0(rememberedValue5);
                }
                U.W_2 mutableState2 = (U.W_2) rememberedValue5;
                composer4.q(false);
                composer4.W(773894976);
                composer4.W(-492369756);
                Object rememberedValue6 = composer4.L();
                if (rememberedValue6 == companion4) {
                    rememberedValue6 = Y5.a_2.g(U.d_2.B(composer4), composer4);
                }
                composer4.q(false);
                // The coroutine scope taken from the U.w_2 is handed to ScreenLambdas2 together
                // with both states.
                kotlinx.coroutines.internal.ContextScope scope = ((U.w_2) rememberedValue6).g;
                composer4.q(false);
                composer4.W(-1020077328);
                Object rememberedValue7 = composer4.L();
                if (rememberedValue7 == companion4) {
                    // StateUpdateLambda (mode 4) is made once over both states and becomes the
                    // onPositioned callback on the receiver.
                    rememberedValue7 = new StateUpdateLambda(mutableState, mutableState2, 4);
                    composer4.f0(rememberedValue7);
                }
                p5.c_2 onPositioned = (p5.c_2) rememberedValue7;
                composer4.q(false);
                g0.o_2 positionedModifier = androidx.compose.ui.layout.a_2.d(dragModifier, onPositioned);
                b7.v_2 lazyDragState = (b7.v_2) this.state;
                app.lazylist.I_2 listState = lazyDragState.a;
                // Enabled while this item is dragged or while no item is dragged
                boolean z2 = ((Boolean) listState.g(lazyDragState.b).getValue()) || !((Boolean) lazyDragState.a.k.getValue());
                p5.c_2 function1 = (p5.c_2) this.callback;
                b7.v_2 lazyDragState2 = (b7.v_2) this.state;
                // onDragStarted is rebuilt on every run, unlike the stored lambdas around it. It
                // carries the scope, the callback, the drag state and both states.
                ScreenLambdas2 onDragStarted = new ScreenLambdas2(scope, function1, lazyDragState2, mutableState, mutableState2);
                composer4.W(-1020048032);
                boolean stateChanged = composer4.f(lazyDragState);
                p5.a_2 onDragStoppedAction = (p5.a_2) this.primary;
                // Because of |, both f checks always run. The SelectionCallback (mode 1) is
                // replaced when the drag state or the primary action differs, or when the slot
                // reads U.l.a.
                boolean changed3 = stateChanged | composer4.f(onDragStoppedAction);
                Object rememberedValue8 = composer4.L();
                if (changed3 || rememberedValue8 == companion4) {
                    rememberedValue8 = new SelectionCallback(lazyDragState, 1, onDragStoppedAction);
                    composer4.f0(rememberedValue8);
                }
                p5.a_2 factory = (p5.a_2) rememberedValue8;
                composer4.q(false);
                composer4.W(-1020043843);
                boolean changed4 = composer4.f(lazyDragState);
                Object rememberedValue9 = composer4.L();
                if (changed4 || rememberedValue9 == companion4) {
                    // MultiLambda (mode 5) depends only on the drag state and is rebuilt only when
                    // f reports that state as changed.
                    rememberedValue9 = new MultiLambda(5, lazyDragState);
                    composer4.f0(rememberedValue9);
                }
                p5.e_2 onDrag = (p5.e_2) rememberedValue9;
                composer4.q(false);
                q5.j_2.f("<this>", positionedModifier);
                q5.j_2.f("onDragStopped", factory);
                q5.j_2.f("onDrag", onDrag);
                // The final argument 0 sets this handle apart from case 4, which passes 1 with a
                // b7.a0_2 state. z2 supplies the enabled flag.
                g0.o_2 handleModifier = g0.a_2.a(positionedModifier, new b7.k_2(listState, z2, factory, onDrag, onDragStarted, 0));
                composer4.q(false);
                // This branch returns the modifier rather than kotlin.Unit, so a caller of this
                // case has to use the result.
                return handleModifier;
            case 4:
                // This is the second drag-handle modifier, built for a b7.c0_2 item and bound to
                // that item's b7.a0_2 state.
                g0.o_2 dragModifier2 = (g0.o_2) receiver;
                U.p_2 composer5 = (U.p_2) composerValue;
                ((Number) changedFlags).intValue();
                q5.j_2.f("$this$composed", dragModifier2);
                composer5.W(-769608336);
                composer5.W(2135467673);
                Object rememberedValue10 = composer5.L();
                U.P companion6 = U.l.a;
                if (rememberedValue10 == companion6) {
                    // The A0.d_2 is made once, while the slot reads U.l.a. onDragStopped2 and
                    // onDrag2 both receive this same object.
                    rememberedValue10 = new A0.d_2();
                    composer5.f0(rememberedValue10);
                }
                A0.d_2 velocityTracker = (A0.d_2) rememberedValue10;
                composer5.q(false);
                composer5.W(773894976);
                composer5.W(-492369756);
                Object rememberedValue11 = composer5.L();
                if (rememberedValue11 == companion6) {
                    rememberedValue11 = Y5.a_2.g(U.d_2.B(composer5), composer5);
                }
                composer5.q(false);
                kotlinx.coroutines.internal.ContextScope scope2 = ((U.w_2) rememberedValue11).g;
                composer5.q(false);
                b7.c0_2 reorderItem = (b7.c0_2) this.primary;
                b7.a0_2 reorderState = reorderItem.a;
                int itemIndex = reorderItem.c;
                // The handle is enabled when the value derived from itemIndex and reorderState is
                // true, or when reorderState.i is false. For example, with i reading true,
                // itemIndex 2 is enabled only if its derived value is true. U.d_2.F gets a new V_2
                // on every run.
                boolean booleanValue2 = ((Boolean) U.d_2.F(new app.lazylist.V_2(itemIndex, 0, reorderState)).getValue()) || !((Boolean) reorderState.i.getValue());
                p5.c_2 onDragStartedCallback = (p5.c_2) this.callback;
                ReorderCallbackLambda onDragStarted2 = new ReorderCallbackLambda(reorderItem, 27, onDragStartedCallback);
                p5.c_2 onStopped = (p5.c_2) this.state;
                // The drag-stop lambda (mode 6) receives the tracker, the item, the scope and the
                // p5.c_2 taken from state, so in this case state holds a callback.
                ActionLambda onDragStopped2 = new ActionLambda(velocityTracker, reorderItem, scope2, onStopped, 6);
                ReorderCallback onDrag2 = new ReorderCallback(velocityTracker, 9, reorderItem);
                q5.j_2.f("<this>", dragModifier2);
                q5.j_2.f("onDragStopped", onDragStopped2);
                q5.j_2.f("onDrag", onDrag2);
                // This is the same b7.k_2 handle as in case 3, but with mode 1. None of the three
                // lambdas here is stored, so all are rebuilt on every run.
                g0.o_2 handleModifier2 = g0.a_2.a(dragModifier2, new b7.k_2(reorderState, booleanValue2, onDragStopped2, onDrag2, onDragStarted2, 1));
                composer5.q(false);
                return handleModifier2;
            case 5:
                B.X_2 flowRowScope = (B.X_2) receiver;
                U.p_2 composer6 = (U.p_2) composerValue;
                int asInt4 = ((Number) changedFlags).intValue();
                q5.j_2.f("$this$FlowRow", flowRowScope);
                kotlin.Unit unit = a5.y_2.a;
                if ((asInt4 & 81) == 16 && composer6.C()) {
                    composer6.P();
                } else {
                    // One OptionChip is made per SerializerRegistry entry, in ordinal order. The
                    // chip marked selected is the entry that equals selectedKind's value by
                    // reference, which matches for enum constants.
                    kotlin.enums.EnumEntries enumEntries = SerializerRegistry.ALL;
                    int entryCount = b5.q_2.U(enumEntries, 10);
                    ArrayList arrayList = new ArrayList<>(entryCount);
                    for (SerializerRegistry serializerRegistry : (Iterable<SerializerRegistry>) enumEntries) {
                        U.W_2 selectedKind = (U.W_2) this.primary;
                        boolean isSelected = selectedKind.getValue() == serializerRegistry;
                        g0.o_2 chipModifier = androidx.compose.foundation.layout.b_2.j(g0.l.a, 1, 3);
                        int ordinal = serializerRegistry.ordinal();
                        String chipLabel;
                        // Labels follow the ordinal: 0 default, 1 OpenAI, 2 self-hosted, 3 Gemini.
                        // Any further entry reaches the kotlin.NoWhenBranchMatchedException throw, so a new constant needs its
                        // own branch here.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    chipLabel = "Gemini";
                                } else {
                                    chipLabel = app.i18n.Strings.tr("自托管");
                                }
                            } else {
                                chipLabel = "OpenAI";
                            }
                        } else {
                            chipLabel = app.i18n.Strings.tr("默认");
                        }
                        Object providerMap = this.callback;
                        U.W_2 targetState = (U.W_2) this.state;
                        // Each chip's ActionLambda carries selectedKind, the entry, targetState
                        // and the Map from callback. A callback that is not a Map fails the cast
                        // here.
                        OptionChip.render(chipModifier, isSelected, chipLabel, false, 0, new ActionLambda(selectedKind, serializerRegistry, targetState, (Map) providerMap), composer6, 6, 24);
                        arrayList.add(unit);
                    }
                }
                return unit;
            case 6:
                C.d_2 lazyItemScope = (C.d_2) receiver;
                U.p_2 composer7 = (U.p_2) composerValue;
                int asInt5 = ((Number) changedFlags).intValue();
                q5.j_2.f("$this$item", lazyItemScope);
                if ((asInt5 & 81) == 16 && composer7.C()) {
                    composer7.P();
                } else {
                    g0.l companion7 = g0.l.a;
                    g0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion7, 1.0f);
                    // The value 18 feeds the clip shape, the border shape and both values given to
                    // layout.b_2.j, so one edit changes all three.
                    float cornerAndPadding = 18;
                    g0.o_2 clipped = l3.a_2.r(fullWidth, H.f_2.a(cornerAndPadding));
                    PopupColors popupColors = (PopupColors) this.primary;
                    H.e_2 shape = H.f_2.a(cornerAndPadding);
                    g0.o_2 bordered = a6.w_2.f(clipped, 1, popupColors.borderColor, shape);
                    AppSettings2 settings = (AppSettings2) this.state;
                    U.W_2 dialogState = (U.W_2) this.callback;
                    // Clicks run a SelectionCallback (mode 17) over settings and dialogState. The
                    // card's border is 1 wide and drawn in borderColor.
                    g0.o_2 clickableRow = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(bordered, false, null, new SelectionCallback(settings, 17, dialogState), 7), cornerAndPadding, cornerAndPadding);
                    g0.f_2 companion8 = g0.b_2.r;
                    // The row node is built from B.i_2.a and g0.b_2.r. It is opened after Z() and
                    // closed by q(true) at the end of the branch.
                    B.t0_2 measurePolicy2 = B.r0_2.b(B.i_2.a, companion8, composer7, 48);
                    int currentCompositeKeyHash3 = composer7.P_2;
                    U.g0_2 applier3 = composer7.m();
                    g0.o_2 fillpane3 = g0.a_2.c(composer7, clickableRow);
                    F0.k_2.b.getClass();
                    F0.i_2 constructor2 = F0.j_2.b;
                    composer7.Z();
                    // composer.O chooses between l(constructor2) and i0(). After that, the measure
                    // policy, the m() result, the key hash and the modifier are applied in that
                    // order.
                    if (composer7.O) {
                        composer7.l(constructor2);
                    } else {
                        composer7.i0();
                    }
                    U.d_2.U(composer7, measurePolicy2, F0.j_2.f);
                    U.d_2.U(composer7, applier3, F0.j_2.e);
                    F0.h_2 setCompositeKey2 = F0.j_2.g;
                    // The key hash is written only when O is true or when L() returns a value that
                    // differs from currentCompositeKeyHash3.
                    if (composer7.O || !q5.j_2.a(composer7.L(), currentCompositeKeyHash3)) {
                        p.b0_2.m(currentCompositeKeyHash3, composer7, currentCompositeKeyHash3, setCompositeKey2);
                    }
                    U.d_2.U(composer7, fillpane3, F0.j_2.d);
                    long plusSize = i6.d_2.N(28);
                    T0.m fontWeight = T0.m.n;
                    // The plus sign and the label share fontWeight T0.m.n. The plus sign uses
                    // accentColor at size 28, and the label uses textColor at size 18.
                    N.N2_2.b("+", null, popupColors.accentColor, plusSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 199686, 0, 131026);
                    String addProviderLabel = app.i18n.Strings.tr("添加 AI 供应商");
                    long titleSize = i6.d_2.N(18);
                    N.N2_2.b(addProviderLabel, androidx.compose.foundation.layout.b_2.m(companion7, 12, 0.0f, 0.0f, 0.0f, 14), popupColors.textColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 199728, 0, 131024);
                    composer7.q(true);
                }
                return a5.y_2.a;
            default:
                // Here the receiver is the inner p5.e_2 to run, primary is the current text and
                // state is the hint. Both are Strings.
                p5.e_2 function2 = (p5.e_2) receiver;
                U.p_2 composer8 = (U.p_2) composerValue;
                int asInt6 = ((Number) changedFlags).intValue();
                q5.j_2.f("inner", function2);
                // When the bits of 14 are clear, 4 or 2 is ORed in depending on h(function2):
                // flags 0 give 4 when h is true and 2 when it is false. Flags with any of those
                // bits set pass through unchanged.
                int flags = (asInt6 & 14) == 0 ? asInt6 | (composer8.h(function2) ? 4 : 2) : asInt6;
                // The skip test applies 91 and 18 to the adjusted flags, so flags of 18 with C()
                // true only call P().
                if ((flags & 91) == 18 && composer8.C()) {
                    composer8.P();
                } else {
                    composer8.V(166165622);
                    // Shows the hint text while the value is blank
                    if (y5.k_2.x0((String) this.primary) && !y5.k_2.x0((String) this.state)) {
                        long hintSize = i6.d_2.N(15);
                        // In this branch PopupColors comes from callback, not from primary. The
                        // hint is drawn at size 15 in hintColor.
                        PopupColors hintColors = (PopupColors) this.callback;
                        N.N2_2.b((String) this.state, null, hintColors.hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 3072, 0, 131058);
                    }
                    composer8.q(false);
                    // The inner content runs after the hint on every pass that isn't skipped, so
                    // the hint is emitted first. The inner content receives only the low bits,
                    // flags & 14.
                    function2.h(composer8, flags & 14);
                }
                return a5.y_2.a;
        }
    }

    /**
     * This shortcut builds case 3: caseId is fixed at 3, and the arguments come in the order
     * state, primary, callback.
     */
    public ComposeLambda(b7.v_2 state, p5.a_2 primary, p5.c_2 callback) {
        this.caseId = 3;
        this.state = state;
        this.primary = primary;
        this.callback = callback;
    }

    /**
     * This general form takes caseId last. It is the only constructor that takes callback as a
     * plain Object.
     */
    public ComposeLambda(Object primary, Object state, Object callback, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.state = state;
        this.callback = callback;
    }
}
