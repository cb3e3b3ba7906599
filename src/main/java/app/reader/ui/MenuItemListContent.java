/*
 * Renders the row at one index of a lazy list: kind 1 draws a TtsVoiceItem through
 * ReaderSettingsPanel.renderItemRow, and any other kind builds a chapter row in place. Both paths
 * fold scope and index into the flags, may skip drawing, and remember an ItemClickAction for the
 * item. The chapter row places a tag of size 28 and a weighted title inside one layout node.
 */
package app.reader.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.browser.callbacks.ItemClickAction;
import app.reader2.ReaderChapterItem;

import java.util.List;

/**
 * One item renderer for four lists, picked by kind. Built here: kind 0, a row of the read-aloud
 * playlist (a ReaderChapterItem: the chapter read marked, a tap hands it to onItemClick, a
 * p5.c_2), and kind 1, a row of its voice list (a TtsVoiceItem, which the file named
 * ReaderSettingsItem: renderItemRow, a tap hands it to the voice handler); kinds 2 (ListEntry) and
 * the default (StatusItem) wait in pending/ as MenuItemListContent.2.java.
 */
public final class MenuItemListContent extends q5.k_2 implements p5.g_2 {
    /**
     * Selects the row: 1 draws a TtsVoiceItem, and any other value, not just 0, draws a
     * ReaderChapterItem.
     */
    public final int kind;
    /**
     * Read by index; for kind 1 it must be an ArrayList, since n casts it to one before get.
     */
    public final List items;
    /**
     * Cast to kotlin.jvm.functions.Function1 for kind 1 and to p5.c_2 otherwise, so its type must
     * match the kind or n throws ClassCastException.
     */
    public final Object onItemClick;

    public MenuItemListContent(List list, Object obj, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.onItemClick = obj;
    }

    /**
     * Always kind 1. The callback is cast to kotlin.jvm.internal.FunctionReferenceImpl here, so a function of another
     * type fails at construction, not at draw time.
     */
    public MenuItemListContent(java.util.ArrayList list, kotlin.jvm.functions.Function1 callback) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.onItemClick = (kotlin.jvm.internal.FunctionReferenceImpl) callback;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 1: {
                C.d_2 lazyItemScope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                int i;
                // Both kinds fold the scope and index into the flags: with incoming flags 0,
                // composer.f false and composer.d false, i becomes 2 | 16 = 18; bits already set
                // under 6 or 48 are kept as given.
                if ((flags & 6) == 0) {
                    i = flags | (composer.f(lazyItemScope) ? 4 : 2);
                } else {
                    i = flags;
                }
                if ((flags & 48) == 0) {
                    i |= composer.d(index) ? 32 : 16;
                }
                // Masking with 147 keeps bits 1, 2, 16 and 128; drawing is skipped through
                // composer.P() only when that gives 146 and composer.C() is true, so i = 18 from
                // incoming 0 never skips but incoming 128 can.
                if ((i & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    TtsVoiceItem item = (TtsVoiceItem) ((java.util.ArrayList) this.items).get(index);
                    composer.V(1085432006);
                    composer.V(1559035921);
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.onItemClick;
                    // The non-short-circuit | runs both composer.f calls every time; the click
                    // action is rebuilt when either reports true or nothing is stored yet (U.l.a).
                    boolean changed = composer.f(function12) | composer.f(item);
                    Object remembered = composer.L();
                    if (changed || remembered == U.l.a) {
                        remembered = new ItemClickAction(function12, item);
                        composer.f0(remembered);
                    }
                    p5.a_2 action = (p5.a_2) remembered;
                    composer.q(false);
                    ReaderSettingsPanel.renderItemRow(item, action, composer, 0);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            default: {
                C.d_2 lazyItemScope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                int i;
                if ((flags & 6) == 0) {
                    i = flags | (composer.f(lazyItemScope) ? 4 : 2);
                } else {
                    i = flags;
                }
                if ((flags & 48) == 0) {
                    i |= composer.d(index) ? 32 : 16;
                }
                if ((i & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    ReaderChapterItem chapter = (ReaderChapterItem) this.items.get(index);
                    composer.V(-1158414734);
                    g0.o_2 itemModifier = a6.w_2.f(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0f), 54.0f, 0.0f, 2), 1, n0.O.c(336664608), n0.O.a);
                    composer.V(-1838476988);
                    p5.c_2 function1 = (p5.c_2) this.onItemClick;
                    boolean changed = composer.f(function1) | composer.f(chapter);
                    Object remembered = composer.L();
                    if (changed || remembered == U.l.a) {
                        remembered = new ItemClickAction(function1, 11, chapter);
                        composer.f0(remembered);
                    }
                    p5.a_2 onClick = (p5.a_2) remembered;
                    composer.q(false);
                    g0.o_2 clickableItem = androidx.compose.foundation.a_2.e(itemModifier, false, null, onClick, 7);

                    // From here to U.d_2.U with F0.j_2.d one layout node is started: Z() opens it,
                    // composer.O picks l(materializerView) or i0(), then the measure policy, the
                    // composer.m() value and the materialized modifier are stored, with p.b0_2.m
                    // only when O is set or composer.L() differs from i2.
                    B.t0_2 boxMeasurePolicy = B.r0_2.b(B.i_2.a, g0.b_2.r, composer, 48);
                    int i2 = composer.P_2;
                    U.g0_2 currentMeasurePolicy = composer.m();
                    g0.o_2 materialized = g0.a_2.c(composer, clickableItem);
                    F0.k_2.b.getClass();
                    F0.i_2 materializerView = F0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(materializerView);
                    } else {
                        composer.i0();
                    }
                    U.d_2.U(composer, boxMeasurePolicy, F0.j_2.f);
                    U.d_2.U(composer, currentMeasurePolicy, F0.j_2.e);
                    F0.h_2 scopeUpdate = F0.j_2.g;
                    if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(i2))) {
                        p.b0_2.m(i2, composer, i2, scopeUpdate);
                    }
                    U.d_2.U(composer, materialized, F0.j_2.d);
                    // The tag text is ▮▮ only for an active chapter and empty otherwise; its slot
                    // is sized 28 through c_2.n in both cases.
                    String textTag = chapter.active ? "▮▮" : "";
                    g0.o_2 tagLayout = androidx.compose.foundation.layout.c_2.n(g0.l.a, 28);
                    long colorPickerItems = n0.O.d(4293418303L);
                    long picker = i6.d_2.N(12);
                    Z0.i_2 spec = new Z0.i_2(3);
                    float weight = 1.0f;
                    N.N2_2.b(textTag, tagLayout, colorPickerItems, picker, null, null, 0L, spec, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
                    // The weight is the constant 1.0, so this check passes and the clamp below
                    // leaves it at 1.0; a weight of 0 or less would throw IllegalArgumentException
                    // here.
                    if (!(1.0f > 0.0f)) {
                        String cornerRadius = p.b0_2.i("invalid weight ", 1.0f, "; must be greater than zero");
                        throw new IllegalArgumentException(cornerRadius.toString());
                    }
                    if (1.0f > Float.MAX_VALUE) {
                        weight = Float.MAX_VALUE;
                    }
                    LayoutWeightElement element = new LayoutWeightElement(weight, true);
                    // An active chapter gets the same n0.O.d color as the tag and T0.m.o as style;
                    // otherwise a second color and T0.m.n.
                    boolean horizontal = chapter.active;
                    long colorPicker = horizontal ? n0.O.d(4293418303L) : n0.O.d(4282007882L);
                    long rowItemCenter = i6.d_2.N(16);
                    long itemText = i6.d_2.N(22);
                    T0.m spec2 = horizontal ? T0.m.o : T0.m.n;
                    N.N2_2.b(chapter.title, element, colorPicker, rowItemCenter, spec2, null, 0L, null, itemText, 2, false, 1, 0, null, null, composer, 3072, 3126, 119760);
                    // q(true) ends the layout node begun with Z() and q(false) the outer
                    // V(-1158414734) group; both must stay in this order.
                    composer.q(true);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
        }
    }
}
