/*
 * Lazy-list item that lays out one book as a row: a 56 by 74 cover from IconPainter.BookCover,
 * then a column with weight 1.0 holding a heading and an optional subtitle. g emits the row node
 * and the column node by hand through the composer, each with its measure policy, locals, key hash
 * and modifier, then draws the texts inside the column. Selection changes the cover's graphics
 * layer value, the column's padding and the heading's color.
 */
package app.reader.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class BookListItem implements p5.f_2 {
    public final float $requestedElevation;
    public final boolean $selected;
    public final TtsUiState book;

    public BookListItem(TtsUiState book, boolean selected, float requestedElevation) {
        this.book = book;
        this.$selected = selected;
        this.$requestedElevation = requestedElevation;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        C.d_2 lazyItemScope = (C.d_2) obj;
        U.p_2 composer = (U.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        q5.j_2.f("$this$item", lazyItemScope);
        // Skips only when the changed flags masked with 81 equal 16 and composer.C() is true; e.g.
        // changed 0 gives 0 and always draws.
        if ((changed & 81) != 16 || !composer.C()) {
            g0.l modifierCompanion = g0.l.a;
            B.t0_2 rowMeasurePolicy = B.r0_2.b(B.i_2.g(18), g0.b_2.r, composer, 54);
            int rowKeyHash = composer.P_2;
            U.g0_2 rowLocalMap = composer.m();
            g0.o_2 rowModifier = g0.a_2.c(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f));
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowMeasurePolicy, F0.j_2.f);
            U.d_2.U(composer, rowLocalMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            // The key hash is set on the first pass or when composer.L() no longer equals it, so
            // unchanged rows skip the write.
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowModifier, F0.j_2.d);
            String str = this.book.title;
            // A title that passes this test gives the cover a fixed string through Strings.tr.
            if (y5.k_2.x0(str)) {
                str = app.i18n.Strings.tr("小说阅读");
            }
            boolean selected = this.$selected;
            float alpha = this.$requestedElevation;
            TtsUiState ttsUiState = this.book;
            // The graphics layer value is 0.58 when selected and 1.0 otherwise.
            g0.o_2 coverModifier = androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 56, 74), 0.0f, 0.0f, selected ? 0.58f : 1.0f, 0.0f, null, 131067);
            IconPainter.BookCover(str, ttsUiState.coverIndex, coverModifier, i6.d_2.N(7), i6.d_2.N(10), 21, false, 0.0f, 0.0f, composer, 1797120);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 with fill true gives the column the width left after the cover; its third
            // padding value drops from 48 to 0 when selected.
            g0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.m(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0.0f, 0.0f, selected ? (float) 0 : 48, 0.0f, 11);
            B.x_2 columnMeasurePolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
            int columnKeyHash = composer.P_2;
            U.g0_2 columnLocalMap = composer.m();
            g0.o_2 columnContentModifier = g0.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnMeasurePolicy, F0.j_2.f);
            U.d_2.U(composer, columnLocalMap, F0.j_2.e);
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(columnKeyHash))) {
                p.b0_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnContentModifier, F0.j_2.d);
            // The heading tries chapterTitle, then title, then the fixed string, moving on
            // whenever y5.k_2.x0 holds.
            String str2 = this.book.chapterTitle;
            if (y5.k_2.x0(str2)) {
                str2 = this.book.title;
            }
            if (y5.k_2.x0(str2)) {
                str2 = app.i18n.Strings.tr("小说阅读");
            }
            // The heading color copies n0.v_2.d with requestedElevation when selected and 0.94
            // otherwise.
            N.N2_2.b(str2, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), n0.v_2.b(selected ? alpha : 0.94f, n0.v_2.d), i6.d_2.N(19), T0.m.o, null, 0L, new Z0.i_2(5), i6.d_2.N(26), 2, false, 2, 0, null, null, composer, 199728, 3126, 119248);
            composer.V(1169562874);
            String str3 = this.book.title;
            // E.g. chapterTitle Ch 1 and title Book show both lines; a title equal to chapterTitle
            // shows only the heading.
            if (!y5.k_2.x0(str3) && !str3.equals(this.book.chapterTitle)) {
                // The subtitle always uses requestedElevation for its color, in either selection
                // state.
                long color = n0.v_2.b(alpha, n0.v_2.d);
                long fontSize = i6.d_2.N(13);
                long lineHeight = i6.d_2.N(18);
                T0.m fontWeight = T0.m.n;
                Z0.i_2 textAlign = new Z0.i_2(5);
                g0.o_2 subtitleModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
                N.N2_2.b(str3, subtitleModifier, color, fontSize, fontWeight, null, 0L, textAlign, lineHeight, 2, false, 1, 0, null, null, composer, 199728, 3126, 119248);
            }
            Y5.a_2.u(composer, false, true, true);
            return a5.y_2.a;
        }
        composer.P();
        return a5.y_2.a;
    }
}
