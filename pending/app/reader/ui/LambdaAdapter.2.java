/*
 * The method k dispatches on kind and reads captured and index. For kind 0 it draws one cover
 * figure onto the canvas scope it is given, scaling every coordinate by a grid unit taken from the
 * scope size and turning the figure about the canvas centre. For kind 1 it maps a boolean to index
 * or null and hands that to the captured Function1. For kind 2 it renders a Chapter as text
 * through the captured EpubReaderController and returns a String. Kinds 0 and 1 return
 * Unit.INSTANCE.
 */
package app.reader.ui;

import kotlin.Unit;
import a6.t_2;
import app.util2.w_2;
import app.controls2.ControllerBinding;
import app.controls2.ControllerProfile;
import app.controls2.JoystickBindings;
import app.reader2.Chapter;
import app.reader2.EpubBook;
import app.reader2.EpubReaderController;
import app.reader2.ItemMapper;
import b5.o_2;
import b5.p_2;
import java.util.ArrayList;
import java.util.Iterator;
import m0.f_2;
import n0.O;
import n0.j_2;
import n0.v_2;
import o.n_2;
import app.storage.s_2;
import p.b0_2;
import p0.h_2;
import app.emulator.callbacks.Function1;
import q5.Intrinsics;
import y5.k_2;

/**
 * The rest of LambdaAdapter (see LambdaAdapter.java in src/main/java, the controller binding):
 * kinds 0 to 2, the cover shape, toggle and chapter text. Not compiled.
 *
 * One Function1 serving four behaviours chosen by kind: 0 draws a cover shape, 1 reports a toggle,
 * 2 builds chapter text, and any other value rewrites one controller binding. The types of
 * captured and of the argument must match the kind, otherwise the casts in k throw
 * ClassCastException.
 */
public final class LambdaAdapter implements Function1 {

    /**
     * index means something different in each branch: a shape number for kind 0, the value
     * reported for kind 1, and a chapter position for kind 2.
     */
    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 0: {
                p0.d_2 scope = (p0.d_2) arg;
                CoverStyle style = (CoverStyle) this.captured;
                Intrinsics.f("$style", style);
                Intrinsics.f("$this$Canvas", scope);
                // wrap the index around the available shapes, also for negative values
                int count = CoverArt.shapes.size();
                // Example with a list of 10 shapes and index -3: -3 % 10 is -3, adding 10 gives 7,
                // and 7 % 10 stays 7. An index of 23 gives 3. If the list is empty, count is 0 and
                // the integer remainder throws ArithmeticException.
                int shape = (this.index % count + count) % count;
                // all shapes are laid out on a 34-unit grid
                float unit = f_2.c(scope.d()) / 34.0F;
                float thick = unit * 4.0F;
                h_2 thickStroke = new h_2(thick, 0.0F, 0, 0, 30);
                float thin = unit * 3.0F;
                h_2 thinStroke = new h_2(thin, 0.0F, 0, 0, 30);
                // ink is style.inkColor passed through v_2.b with 0.86. Several shapes later pass
                // ink through v_2.b again with smaller factors such as 0.42 or 0.34, while fill
                // uses style.fillColor unchanged.
                long ink = v_2.b(0.86F, style.inkColor);
                // Shapes 0, 2, 5 and 8 turn by -6 and shape 9 turns by -10. Every other shape,
                // including 1, 3, 4, 6, 7 and any number above 9, is not turned.
                float rotation = shape != 0 && shape != 2 && shape != 5 && shape != 8 ? shape != 9 ? 0.0F : -10.0F : -6.0F;
                // pivot pairs half of f_2.d and half of f_2.b of the size, so for values 340 and
                // 200 it is (170, 100).
                long pivot = w_2.a(f_2.d(scope.d()) / 2.0F, f_2.b(scope.d()) / 2.0F);
                s_2 context = scope.I();
                // The value read here is kept so the finally block can pass it back to b0_2.p
                // together with context, after the state pushed by p().i() and the rotation. An
                // exception thrown while drawing still reaches that call.
                long savedSize = context.r();
                context.p().i();
                // rotate around the centre; the transform is always undone afterwards
                try {
                    ((n_2) context.b).l(rotation, pivot);
                    long fill = style.fillColor;
                    // Each case places its parts at grid coordinates that CoverArt.offset and
                    // CoverArt.size combine with unit. Most cases end with two calls to
                    // CoverArt.drawStripe whose last factor lies between 0.25 and 0.42; the
                    // default case adds no stripes.
                    switch (shape) {
                        case 0: {
                            // In grid units, the first figure starts at 9,10 and spans 22 by 18
                            // with radius 7. The next call works on a 14 by 14 box at 14,3,
                            // passing 180 and 180.
                            long topLeft = CoverArt.offset(unit, 9.0F, 10.0F);
                            long size = CoverArt.size(unit, 22.0F, 18.0F);
                            float radius = 7.0F * unit;
                            p0.d_2.t0(scope, ink, topLeft, size, t_2.a(radius, radius), thickStroke, 224);
                            scope.m0(ink, 180.0F, 180.0F, CoverArt.offset(unit, 14.0F, 3.0F), CoverArt.size(unit, 14.0F, 14.0F), thickStroke);
                            CoverArt.drawStripe(scope, style, unit, 0.0F, 26.0F, 5.0F, 3.0F, 0.42F);
                            CoverArt.drawStripe(scope, style, unit, -9.0F, 31.0F, 4.0F, 3.0F, 0.42F);
                            CoverArt.drawStripe(scope, style, unit, 4.0F, 38.0F, 7.0F, 3.0F, 0.42F);
                            break;
                        }
                        case 1: {
                            // fill is drawn first, then ink over the same box at 2,13 sized 25 by
                            // 15. The ink call uses a stroke whose first slot holds radius (5
                            // units) instead of thick's 4.
                            long topLeft = CoverArt.offset(unit, 2.0F, 13.0F);
                            long size = CoverArt.size(unit, 25.0F, 15.0F);
                            float radius = 5.0F * unit;
                            p0.d_2.t0(scope, fill, topLeft, size, t_2.a(radius, radius), null, 240);
                            p0.d_2.t0(scope, ink, CoverArt.offset(unit, 2.0F, 13.0F), CoverArt.size(unit, 25.0F, 15.0F),
                                    t_2.a(radius, radius), new h_2(radius, 0.0F, 0, 0, 30), 224);
                            scope.m0(ink, -90.0F, 160.0F, CoverArt.offset(unit, 24.0F, 16.0F), CoverArt.size(unit, 10.0F, 10.0F), thickStroke);
                            // This figure uses ink passed through v_2.b with 0.42 and the thin
                            // stroke, over 31 by 7 units starting at 1,26.
                            scope.m0(v_2.b(0.42F, ink), 0.0F, 180.0F, CoverArt.offset(unit, 1.0F, 26.0F),
                                    CoverArt.size(unit, 31.0F, 7.0F), thinStroke);
                            CoverArt.drawStripe(scope, style, unit, 5.0F, 5.0F, 3.0F, 7.0F, 0.32F);
                            CoverArt.drawStripe(scope, style, unit, 14.0F, 2.0F, 3.0F, 8.0F, 0.28F);
                            break;
                        }
                        case 2: {
                            long center = CoverArt.offset(unit, 17.5F, 17.5F);
                            // A second save and a rotation by 17 around grid point 17.5,17.5 nest
                            // inside the outer one. They are undone by p().h() and M(innerSize)
                            // before the line from 17,11 to 21,35 is drawn, so that line and the
                            // stripes get only the outer -6 turn.
                            s_2 innerContext = scope.I();
                            long innerSize = innerContext.r();
                            innerContext.p().i();
                            try {
                                ((n_2) innerContext.b).l(17.0F, center);
                                j_2 path = O.g();
                                float startX = unit * 7.0F;
                                float startY = 28.5F * unit;
                                path.f(startX, startY);
                                // Here thick (4 units) serves as a y coordinate: the first segment
                                // ends at 27.5,4, and the second segment returns to the start at
                                // 7,28.5 before close.
                                path.c(unit * 4.5F, unit * 18.0F, unit * 9.0F, thick, unit * 27.5F, thick);
                                path.c(unit * 31.5F, unit * 17.0F, unit * 25.5F, unit * 28.0F, startX, startY);
                                path.a.close();
                                // The same closed path is drawn twice: first with fill and no
                                // stroke, then with ink and thickStroke.
                                p0.d_2.b0(scope, path, fill, null, 60);
                                p0.d_2.b0(scope, path, ink, thickStroke, 52);
                            } finally {
                                innerContext.p().h();
                                innerContext.M(innerSize);
                            }
                            p0.d_2.n(scope, v_2.b(0.68F, ink), CoverArt.offset(unit, 17.0F, 11.0F),
                                    CoverArt.offset(unit, 21.0F, 35.0F), thick, 0, 496);
                            CoverArt.drawStripe(scope, style, unit, -2.0F, 31.0F, 5.0F, 3.0F, 0.42F);
                            CoverArt.drawStripe(scope, style, unit, 6.0F, 38.0F, 4.0F, 3.0F, 0.42F);
                            break;
                        }
                        case 3: {
                            // Four points 10 units above, right of, below and left of the centre
                            // 17,17 are gathered. The loop then draws a fill figure with the same
                            // 6-unit radius at each point, after the ink figure at the centre.
                            m0.c_2[] corners = new m0.c_2[4];
                            float radius = 6.0F * unit;
                            p0.d_2.N(scope, ink, radius, CoverArt.offset(unit, 17.0F, 17.0F), null, 120);
                            long top = CoverArt.offset(unit, 17.0F, 7.0F);
                            corners[0] = new m0.c_2(top);
                            long right = CoverArt.offset(unit, 27.0F, 17.0F);
                            corners[1] = new m0.c_2(right);
                            long bottom = CoverArt.offset(unit, 17.0F, 27.0F);
                            corners[2] = new m0.c_2(bottom);
                            long left = CoverArt.offset(unit, 7.0F, 17.0F);
                            corners[3] = new m0.c_2(left);
                            Iterator iterator = p_2.P(corners).iterator();
                            while (iterator.hasNext()) {
                                p0.d_2.N(scope, fill, radius, ((m0.c_2) iterator.next()).a, null, 120);
                            }
                            // t_2.a gets a raw 99 and 99 that are not scaled by unit, unlike the
                            // radii in the other shapes. The bar is drawn in ink passed through
                            // v_2.b with 0.45.
                            p0.d_2.t0(scope, v_2.b(0.45F, ink), CoverArt.offset(unit, 5.0F, 30.0F),
                                    CoverArt.size(unit, 22.0F, 3.0F), t_2.a(99.0F, 99.0F), null, 240);
                            CoverArt.drawStripe(scope, style, unit, 32.0F, 30.0F, 5.0F, 3.0F, 0.42F);
                            CoverArt.drawStripe(scope, style, unit, 0.0F, 36.0F, 4.0F, 3.0F, 0.42F);
                            break;
                        }
                        case 4: {
                            long topLeft = CoverArt.offset(unit, 3.0F, 12.0F);
                            long size = CoverArt.size(unit, 28.0F, 15.0F);
                            float radius = 13.0F * unit;
                            // As in shape 1, fill is drawn first and then ink with thickStroke
                            // over the same box at 3,12 sized 28 by 15, with a radius of 13 units.
                            p0.d_2.t0(scope, fill, topLeft, size, t_2.a(radius, radius), null, 240);
                            p0.d_2.t0(scope, ink, CoverArt.offset(unit, 3.0F, 12.0F), CoverArt.size(unit, 28.0F, 15.0F),
                                    t_2.a(radius, radius), thickStroke, 224);
                            scope.m0(ink, 180.0F, 180.0F, CoverArt.offset(unit, 10.0F, 5.0F), CoverArt.size(unit, 14.0F, 14.0F), thickStroke);
                            CoverArt.drawStripe(scope, style, unit, 8.0F, 38.0F, 3.0F, 7.0F, 0.42F);
                            CoverArt.drawStripe(scope, style, unit, 18.0F, 40.0F, 3.0F, 7.0F, 0.42F);
                            break;
                        }
                        case 5: {
                            // Two figures of radius 11.5 units sit 8 units apart: ink at 19.5,15.5
                            // and fill at 11.5,15.5, with fill drawn second. Two smaller figures
                            // of 3.5 and 1.5 units follow, in ink passed through v_2.b with 0.34.
                            float radius = 11.5F * unit;
                            p0.d_2.N(scope, ink, radius, CoverArt.offset(unit, 19.5F, 15.5F), null, 120);
                            p0.d_2.N(scope, fill, radius, CoverArt.offset(unit, 11.5F, 15.5F), null, 120);
                            p0.d_2.N(scope, v_2.b(0.34F, ink), 3.5F * unit, CoverArt.offset(unit, 29.5F, 6.5F), null,
                                    120);
                            p0.d_2.N(scope, v_2.b(0.34F, ink), 1.5F * unit, CoverArt.offset(unit, 24.5F, 23.5F), null,
                                    120);
                            CoverArt.drawStripe(scope, style, unit, 5.0F, 31.0F, 5.0F, 3.0F, 0.42F);
                            CoverArt.drawStripe(scope, style, unit, 26.0F, 38.0F, 4.0F, 3.0F, 0.42F);
                            break;
                        }
                        case 6: {
                            // The path runs from 2,31 through 13.4,10.1, 18.2,23.8 and 24.8,7.8 to
                            // 32,31, so it starts and ends on the same baseY before close.
                            j_2 path = O.g();
                            float baseY = unit * 31.0F;
                            path.f(unit * 2.0F, baseY);
                            path.e(13.4F * unit, 10.1F * unit);
                            path.e(18.2F * unit, 23.8F * unit);
                            path.e(24.8F * unit, 7.8F * unit);
                            path.e(32.0F * unit, baseY);
                            path.a.close();
                            p0.d_2.b0(scope, path, ink, null, 60);
                            // Here thick (4 units) is reused as the radius at 17,5.
                            p0.d_2.N(scope, fill, thick, CoverArt.offset(unit, 17.0F, 5.0F), null, 120);
                            p0.d_2.N(scope, fill, 1.5F * unit, CoverArt.offset(unit, 27.0F, 11.0F), null, 120);
                            CoverArt.drawStripe(scope, style, unit, 11.0F, 15.0F, 7.0F, 3.0F, 0.28F);
                            CoverArt.drawStripe(scope, style, unit, 24.0F, 23.0F, 6.0F, 3.0F, 0.25F);
                            break;
                        }
                        case 7: {
                            p0.d_2.t0(scope, fill, CoverArt.offset(unit, 11.0F, 9.0F), CoverArt.size(unit, 12.0F, 20.0F),
                                    t_2.a(thick, thick), null, 240);
                            p0.d_2.t0(scope, ink, CoverArt.offset(unit, 11.0F, 9.0F), CoverArt.size(unit, 12.0F, 20.0F),
                                    t_2.a(thick, thick), thickStroke, 224);
                            j_2 path = O.g();
                            float topX = unit * 17.0F;
                            // The path starts at 17 units across with a raw y of 0. The second
                            // segment takes tipY (13 units) and thin (3 units) as coordinates and
                            // ends back at 17,0. No close() call is made on this path, unlike the
                            // paths in shapes 2 and 6.
                            path.f(topX, 0.0F);
                            float tipY = unit * 13.0F;
                            path.c(unit * 26.0F, unit * 6.0F, unit * 22.0F, unit * 15.0F, unit * 14.0F, tipY);
                            path.c(unit * 10.0F, unit * 8.0F, tipY, thin, topX, 0.0F);
                            p0.d_2.b0(scope, path, v_2.b(0.54F, ink), null, 60);
                            CoverArt.drawStripe(scope, style, unit, 5.0F, 30.0F, 24.0F, 4.0F, 0.42F);
                            CoverArt.drawStripe(scope, style, unit, 32.0F, 24.0F, 5.0F, 3.0F, 0.28F);
                            break;
                        }
                        case 8: {
                            long topLeft = CoverArt.offset(unit, 6.0F, 1.0F);
                            long size = CoverArt.size(unit, 22.0F, 31.0F);
                            // t_2.a receives width (22 units) and thick (4 units), two different
                            // values, where the other shapes pass equal pairs.
                            float width = 22.0F * unit;
                            p0.d_2.t0(scope, fill, topLeft, size, t_2.a(width, thick), null, 240);
                            p0.d_2.t0(scope, ink, CoverArt.offset(unit, 6.0F, 1.0F), CoverArt.size(unit, 22.0F, 31.0F),
                                    t_2.a(width, thick), thickStroke, 224);
                            p0.d_2.n(scope, v_2.b(0.62F, ink), CoverArt.offset(unit, 17.0F, 7.0F),
                                    CoverArt.offset(unit, 21.0F, 34.0F), thick, 0, 496);
                            CoverArt.drawStripe(scope, style, unit, 8.0F, 18.0F, 10.0F, 3.0F, 0.42F);
                            CoverArt.drawStripe(scope, style, unit, 21.0F, 14.0F, 9.0F, 3.0F, 0.42F);
                            break;
                        }
                        default: {
                            // Reached for shape 9 and any shape above it. fill and then ink with
                            // thickStroke are drawn around the same point 10,14 with an 8-unit
                            // radius. Three ink calls follow: one with the raw 99 corner and two
                            // with the 2-unit dotRadius.
                            float radius = 8.0F * unit;
                            p0.d_2.N(scope, fill, radius, CoverArt.offset(unit, 10.0F, 14.0F), null, 120);
                            p0.d_2.N(scope, ink, radius, CoverArt.offset(unit, 10.0F, 14.0F), thickStroke, 104);
                            long topLeft = CoverArt.offset(unit, 17.0F, 15.0F);
                            long size = CoverArt.size(unit, 18.0F, 5.0F);
                            long corner = t_2.a(99.0F, 99.0F);
                            p0.d_2.t0(scope, ink, topLeft, size, corner, null, 240);
                            long dotTopLeft = CoverArt.offset(unit, 29.0F, 18.0F);
                            long dotSize = CoverArt.size(unit, 5.0F, 10.0F);
                            float dotRadius = 2.0F * unit;
                            p0.d_2.t0(scope, ink, dotTopLeft, dotSize, t_2.a(dotRadius, dotRadius), null, 240);
                            p0.d_2.t0(scope, ink, CoverArt.offset(unit, 22.0F, 18.0F), CoverArt.size(unit, 5.0F, 8.0F),
                                    t_2.a(dotRadius, dotRadius), null, 240);
                            break;
                        }
                    }
                } finally {
                    b0_2.p(context, savedSize);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean checked = (Boolean) arg;
                Function1 onValueChange = (Function1) this.captured;
                Intrinsics.f("$onValueChange", onValueChange);
                // Example: with index 4, true passes Integer 4 and false passes null, so the
                // callee learns which index was chosen or that none was.
                onValueChange.k(checked ? Integer.valueOf(this.index) : null);
                return Unit.INSTANCE;
            }
            case 2: {
                Chapter chapter = (Chapter) arg;
                EpubReaderController controller = (EpubReaderController) this.captured;
                Intrinsics.f("this$0", controller);
                Intrinsics.f("chapter", chapter);
                // The blocks are joined with newline separators, each block mapped by
                // ItemMapper(14), and the joined text passes through k_2.X0 before toString.
                ItemMapper mapper = new ItemMapper(14);
                String text = k_2.X0(o_2.v0(chapter.blocks, "\n", null, null, mapper, 30)).toString();
                EpubBook epub = controller.epub;
                // If epub was never set, Intrinsics.k receives its name; should that call return,
                // throw null raises a NullPointerException, so no text is built without a book.
                if (epub == null) {
                    Intrinsics.k("epub");
                    throw null;
                }
                // for the chapter at this index, drop the text before the start position
                if (chapter.equals(epub.chapters.get(this.index))) {
                    // Only the chapter equal to the one at position index in epub.chapters is cut;
                    // every other chapter keeps its whole text. The start from textStartIndex goes
                    // through t_2.q with 0 and text.length() before substring, and the remainder
                    // passes through k_2.X0 again.
                    String rest = text.substring(t_2.q(controller.textStartIndex(text), 0, text.length()));
                    Intrinsics.e("substring(...)", rest);
                    text = k_2.X0(rest).toString();
                }
                // The title and the text are kept only when k_2.x0 returns false for them, then
                // joined with newline separators, so the result holds zero, one or two parts. This
                // branch returns the String itself, not Unit.
                Iterable parts = p_2.P(new String[]{chapter.title, text});
                ArrayList list = new ArrayList<>();
                for (Object part : parts) {
                    if (!k_2.x0((String) part)) {
                        list.add(part);
                    }
                }
                return o_2.v0(list, "\n", null, null, null, 62);
            }
        }
    }

    /**
     * The constructor takes captured, index and kind in that order. index is not range-checked
     * here: kind 0 wraps it, and kind 2 passes it to epub.chapters.get.
     */
    public LambdaAdapter(Object captured, int index, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.index = index;
    }
}
