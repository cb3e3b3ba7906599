package app.reader.ui;

import androidx.compose.foundation.layout.FillElement;
import app.reader.bookmarks.BookmarkAction;
import app.reader.common.PanelClickHandler;
import app.reader.ui2.DrawerDismissAction;
import app.reader.ui2.ReaderDrawerOptions;
import app.reader.ui2.ReaderSearchCallbacks;
import app.reader2.ReaderChapterItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ReaderSettingsPanel {

    /**
     * Side drawer with a catalog tab and a bookmarks tab, plus a tap area beside the panel that
     * calls onDismiss. The open and options arguments are only passed on to the restart object at
     * the end.
     */
    public static final void ReaderDrawer(PanelColors colors, String title, List chapters, List bookmarks, boolean open,
            DrawerDismissAction onDismiss, ReaderDrawerOptions options, ReaderSearchCallbacks actions,
            BookmarkAction onOpenBookmark, BookmarkAction onRemoveBookmark, U.p_2 composer, int changed) {
        composer.X(1947774545);
        composer.V(-514233675);
        Object rememberedTab = composer.L();
        U.P empty = U.l.a;
        U.P policy = U.P.m;
        // The tab state is built only when nothing is stored yet. It starts on Catalog and keeps
        // its value on later passes.
        if (rememberedTab == empty) {
            rememberedTab = U.d_2.N(LoadRequest.Catalog, policy);
            composer.f0(rememberedTab);
        }
        U.W_2 selectedTab = (U.W_2) rememberedTab;
        Object rememberedBookmark = Y5.a_2.i(-514231109, composer, false);
        if (rememberedBookmark == empty) {
            // The selected bookmark starts as null. Null means the action dialog further down is
            // not shown.
            rememberedBookmark = U.d_2.N(null, policy);
            composer.f0(rememberedBookmark);
        }
        U.W_2 selectedBookmark = (U.W_2) rememberedBookmark;
        composer.q(false);
        U.d_2.h((LoadRequest) selectedTab.getValue(), bookmarks,
                new BookmarkTabEffect(bookmarks, selectedTab, selectedBookmark, null), composer);
        g0.l baseModifier = g0.l.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
        int boxHash = composer.P_2;
        U.g0_2 boxLocals = composer.m();
        g0.o_2 boxModifier = g0.a_2.c(composer, fillMaxSize);
        F0.k_2.b.getClass();
        F0.i_2 nodeFactory = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        F0.h_2 setMeasurePolicy = F0.j_2.f;
        U.d_2.U(composer, boxPolicy, setMeasurePolicy);
        F0.h_2 setLocals = F0.j_2.e;
        U.d_2.U(composer, boxLocals, setLocals);
        F0.h_2 setCompositeHash = F0.j_2.g;
        if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
            p.b0_2.m(boxHash, composer, boxHash, setCompositeHash);
        }
        F0.h_2 setModifier = F0.j_2.d;
        U.d_2.U(composer, boxModifier, setModifier);
        B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, g0.b_2.q, composer, 0);
        int rowHash = composer.P_2;
        U.g0_2 rowLocals = composer.m();
        g0.o_2 rowModifier = g0.a_2.c(composer, fillMaxSize);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, rowPolicy, setMeasurePolicy);
        U.d_2.U(composer, rowLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), rowHash)) {
            p.b0_2.m(rowHash, composer, rowHash, setCompositeHash);
        }
        U.d_2.U(composer, rowModifier, setModifier);
        B.v0_2 rowScope = B.v0_2.a;
        g0.o_2 panelSize = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0F), 314);
        float zero = 0;
        g0.o_2 shadowed = a6.v_2.C(panelSize, 14, H.f_2.b(0.0F, zero, zero, 0.0F, 9), 0L, 0L, 24);
        // One of two fixed colours is chosen by colors.isDark, so the panel background follows the
        // theme.
        long background = n0.O.d(colors.isDark ? 4279704095L : 4294507260L);
        n0.N_2 rectangleShape = n0.O.a;
        // The panel handles its own taps so they do not reach the area behind it
        g0.o_2 panelModifier = consumeClicks(androidx.compose.foundation.a_2.b(shadowed, background, rectangleShape),
                new PanelClickHandler(3), composer);
        B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
        int columnHash = composer.P_2;
        U.g0_2 columnLocals = composer.m();
        g0.o_2 columnModifier = g0.a_2.c(composer, panelModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, columnPolicy, setMeasurePolicy);
        U.d_2.U(composer, columnLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
            p.b0_2.m(columnHash, composer, columnHash, setCompositeHash);
        }
        U.d_2.U(composer, columnModifier, setModifier);
        // A fixed label replaces title whenever the check on title returns true.
        String heading = y5.k_2.x0(title) ? s5.a_2.c0("\u5c0f\u8bf4\u76ee\u5f55") : title;
        float horizontalPadding = 24;
        g0.o_2 headingModifier = androidx.compose.foundation.layout.b_2.l(baseModifier, horizontalPadding, 42, horizontalPadding, 22);
        long headingSize = i6.d_2.N(18);
        long headingLineHeight = i6.d_2.N(26);
        T0.m headingWeight = T0.m.o;
        N.N2_2.b(heading, headingModifier, colors.text, headingSize, headingWeight, null, 0L, null, headingLineHeight, 2, false, 1, 0,
                null, null, composer, 199728, 3126, 119760);
        g0.o_2 tabsModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier,
                1.0F), 48), horizontalPadding, 0.0F, 2);
        g0.f_2 centerVertically = g0.b_2.r;
        B.t0_2 tabsPolicy = B.r0_2.b(B.i_2.g(12), centerVertically, composer, 54);
        int tabsHash = composer.P_2;
        U.g0_2 tabsLocals = composer.m();
        g0.o_2 tabsNodeModifier = g0.a_2.c(composer, tabsModifier);
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, tabsPolicy, setMeasurePolicy);
        U.d_2.U(composer, tabsLocals, setLocals);
        if (composer.O || !q5.j_2.a(composer.L(), tabsHash)) {
            p.b0_2.m(tabsHash, composer, tabsHash, setCompositeHash);
        }
        U.d_2.U(composer, tabsNodeModifier, setModifier);
        String catalogLabel = s5.a_2.c0("\u76ee\u5f55");
        LoadRequest currentTab = (LoadRequest) selectedTab.getValue();
        LoadRequest catalogTab = LoadRequest.Catalog;
        // Both tabs compare the same state value, so at most one of them shows as selected.
        boolean catalogSelected = currentTab == catalogTab;
        // Both tabs get the identical modifier from rowScope, so they are sized alike.
        g0.o_2 catalogTabModifier = rowScope.a(baseModifier, 1.0F, true);
        composer.V(-28377434);
        Object rememberedCatalogClick = composer.L();
        if (rememberedCatalogClick == empty) {
            // These click handlers capture only selectedTab, and that object is itself stored
            // once. They need no key and are never rebuilt.
            rememberedCatalogClick = new StateLambda(selectedTab, 17);
            composer.f0(rememberedCatalogClick);
        }
        p5.a_2 onCatalogClick = (p5.a_2) rememberedCatalogClick;
        composer.q(false);
        TabItem(catalogLabel, catalogSelected, colors, catalogTabModifier, onCatalogClick, composer, 24576);
        String bookmarksLabel = s5.a_2.c0("\u4e66\u7b7e");
        boolean bookmarksSelected = (LoadRequest) selectedTab.getValue() == LoadRequest.Bookmarks;
        g0.o_2 bookmarksTabModifier = rowScope.a(baseModifier, 1.0F, true);
        composer.V(-28366712);
        Object rememberedBookmarksClick = composer.L();
        if (rememberedBookmarksClick == empty) {
            rememberedBookmarksClick = new StateLambda(selectedTab, 18);
            composer.f0(rememberedBookmarksClick);
        }
        p5.a_2 onBookmarksClick = (p5.a_2) rememberedBookmarksClick;
        composer.q(false);
        TabItem(bookmarksLabel, bookmarksSelected, colors, bookmarksTabModifier, onBookmarksClick, composer, 24576);
        composer.q(true);
        // The Catalog value shows the reading-progress row and the chapter list. Any other tab
        // value shows the bookmark list.
        if ((LoadRequest) selectedTab.getValue() == catalogTab) {
            composer.V(-1079491234);
            g0.o_2 progressModifier = androidx.compose.foundation.layout.b_2.k(a6.w_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier,
                    1.0F), 58), 1, colors.divider, rectangleShape), horizontalPadding, 0.0F, 2);
            B.t0_2 progressPolicy = B.r0_2.b(B.i_2.g(10), centerVertically, composer, 54);
            int progressHash = composer.P_2;
            U.g0_2 progressLocals = composer.m();
            g0.o_2 progressNodeModifier = g0.a_2.c(composer, progressModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, progressPolicy, setMeasurePolicy);
            U.d_2.U(composer, progressLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), progressHash)) {
                p.b0_2.m(progressHash, composer, progressHash, setCompositeHash);
            }
            U.d_2.U(composer, progressNodeModifier, setModifier);
            // Takes the first chapter whose isCurrent is set. An empty list, or one with no
            // current chapter, leaves found as null.
            Iterator iterator = chapters.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ReaderChapterItem) found).isCurrent);
            ReaderChapterItem currentChapter = (ReaderChapterItem) found;
            String chapterTitle;
            // The fallback label covers both a missing current chapter and a current chapter whose
            // title is null.
            if (currentChapter == null || (chapterTitle = currentChapter.title) == null) {
                chapterTitle = s5.a_2.c0("\u6b63\u6587");
            }
            String progressText = s5.a_2.c0("\u5f53\u524d\u9605\u8bfb\u81f3\uff1a%1$s", chapterTitle);
            g0.o_2 progressTextModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            long progressSize = i6.d_2.N(13);
            T0.m progressWeight = T0.m.n;
            N.N2_2.b(progressText, progressTextModifier, colors.text, progressSize, progressWeight, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, composer, 199728, 3120, 120784);
            composer.q(true);
            // Keeps this function's bits 22–24, which are the three flag bits of actions as the
            // eighth parameter, and moves them down 12 places to bits 10–12. That is the slot of
            // CatalogContent's fourth parameter.
            CatalogContent(colors, chapters, (LoadRequest) selectedTab.getValue(), actions, composer, changed >> 12 & 0x1c00 | 0x40);
            composer.q(false);
        } else {
            composer.V(-1078394299);
            composer.V(2043429236);
            Object rememberedSelect = composer.L();
            if (rememberedSelect == empty) {
                rememberedSelect = new StateConsumer(selectedBookmark, 12);
                composer.f0(rememberedSelect);
            }
            p5.c_2 onBookmarkSelect = (p5.c_2) rememberedSelect;
            composer.q(false);
            // Shifts the flag bits of onOpenBookmark, bits 25–27, down 18 places to bits 7–9. That
            // is the slot of BookmarkList's third parameter.
            BookmarkList(colors, bookmarks, onOpenBookmark, onBookmarkSelect, composer, 0xc40 | changed >> 18 & 0x380);
            composer.q(false);
        }
        composer.q(true);
        // The space beside the panel takes onDismiss as its click handler. Taps on the panel
        // itself are consumed above, so only taps outside it dismiss.
        B.b_2.b(composer,
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.b(rowScope.a(baseModifier, 1.0F, true), 1.0F),
                false, null, onDismiss, 7));
        composer.q(true);
        Bookmark bookmark = (Bookmark) selectedBookmark.getValue();
        composer.V(190302866);
        // The dialog exists only while selectedBookmark holds a non-null value.
        if (bookmark != null) {
            composer.V(-2051652796);
            // The three-bit slot of onOpenBookmark is s. For s = 0 or 4–7 the XOR result exceeds
            // 0x4000000 and composer.f(onOpenBookmark) is consulted. For s = 1–3 it is not. For s
            // = 2 or 6 the second test alone makes it true. The single | means
            // composer.f(bookmark) is always evaluated.
            boolean openChanged = ((changed & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(onOpenBookmark)
                    || (changed & 0x6000000) == 67108864) | composer.f(bookmark);
            Object rememberedOpen = composer.L();
            if (openChanged || rememberedOpen == empty) {
                // Rebuilding on openChanged keeps the stored handler tied to the current bookmark
                // and callback, not ones from an earlier pass.
                rememberedOpen = new BookmarkCallbackLambda(onOpenBookmark, bookmark, selectedBookmark, 4);
                composer.f0(rememberedOpen);
            }
            p5.a_2 onOpen = (p5.a_2) rememberedOpen;
            composer.q(false);
            composer.V(-2051648598);
            // This is the same test as for opening, applied to onRemoveBookmark's slot at bits
            // 28–30. Here 0x30000000 and 0x20000000 play the roles of 0b011 and 0b010.
            boolean removeChanged = ((changed & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(onRemoveBookmark)
                    || (changed & 0x30000000) == 536870912) | composer.f(bookmark);
            Object rememberedRemove = composer.L();
            if (removeChanged || rememberedRemove == empty) {
                rememberedRemove = new BookmarkCallbackLambda(onRemoveBookmark, bookmark, selectedBookmark, 5);
                composer.f0(rememberedRemove);
            }
            p5.a_2 onRemove = (p5.a_2) rememberedRemove;
            Object rememberedClose = Y5.a_2.i(-2051644265, composer, false);
            if (rememberedClose == empty) {
                // The close handler captures only selectedBookmark, so it is built once and never
                // keyed.
                rememberedClose = new StateLambda(selectedBookmark, 19);
                composer.f0(rememberedClose);
            }
            p5.a_2 onClose = (p5.a_2) rememberedClose;
            composer.q(false);
            BookmarkActionDialog(colors, onOpen, onRemove, onClose, composer, 3072);
        }
        U.l0_2 restartScope = Y5.a_2.h(composer, false, true);
        if (restartScope != null) {
            // The restart object captures every argument, including changed, so a later re-run
            // receives the same inputs.
            restartScope.d = new ReaderDrawerRestart(colors, title, chapters, bookmarks, open, onDismiss, options, actions,
                    onOpenBookmark, onRemoveBookmark, changed);
        }
    }

    // Rounds to the nearest multiple of 50, kept within 50..300.
    public static final int snapToFiftyStep(float value) {
        // The bounds 50 and 300 are themselves multiples of 50, so the result is always a multiple
        // of 50.
        return a6.t_2.q(s5.a_2.V(value / 50.0F) * 50, 50, 300);
    }

    /**
     * Lays out the chapter list with fixed top and bottom padding. The list content gets chapters,
     * the tab value, actions and colors.
     */
    public static final void CatalogContent(PanelColors colors, List chapters, LoadRequest loadState, ReaderSearchCallbacks actions,
            U.p_2 composer, int changed) {
        composer.X(-1342871872);
        B.b_2.a(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c, 0.0F, 14, 0.0F, 26,
                5), null, c0.g_2.b(-1303972054, new CatalogListContent(chapters, loadState, actions, colors, 0), composer),
                composer, 3078, 6);
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableRestart(changed, 7, actions, colors, chapters, loadState);
        }
    }

    // Parses "mm:ss" or "hh:mm:ss" into seconds; anything else gives null.
    public static final Integer parseTimeToSeconds(String text) {
        Iterable parts = y5.k_2.L0(y5.k_2.X0(text).toString(), new String[]{":"}, 0, 6);
        ArrayList numbers = new ArrayList<>(b5.q_2.U(parts, 10));
        // A single part that fails conversion makes the whole result null, even if the other parts
        // are numbers.
        for (String part : (Iterable<String>) parts) {
            Integer number = y5.r_2.i0(y5.k_2.X0(part).toString());
            if (number == null) {
                return null;
            }
            numbers.add(number);
        }
        int size = numbers.size();
        // Fields are not range-checked. For example, "12:34" gives 12 * 60 + 34 = 754, and "1:90"
        // gives 150.
        if (size == 2) {
            int minutes = ((Number) numbers.get(0)).intValue() * 60;
            return ((Number) numbers.get(1)).intValue() + minutes;
        }
        // For example, "1:02:03" gives 3600 + 2 * 60 + 3 = 3723.
        if (size == 3) {
            int hours = ((Number) numbers.get(0)).intValue() * 3600;
            int minutes = ((Number) numbers.get(1)).intValue() * 60 + hours;
            return ((Number) numbers.get(2)).intValue() + minutes;
        }
        // One part, or four or more parts, gives null.
        return null;
    }

    /**
     * A tab is 44 high and the whole column is the click target. It holds a label over an
     * underline bar.
     */
    public static final void TabItem(String label, boolean selected, PanelColors colors, g0.o_2 modifier, p5.a_2 onClick,
            U.p_2 composer, int changed) {
        composer.X(2024318968);
        int dirty;
        // When the caller left a parameter's three-bit slot at zero, it is filled from a
        // comparison on that parameter: 4 or 2 for label, 32 or 16 for selected, and so on. Slots
        // the caller already set are kept.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(colors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // The mask 0xb6db picks the low two bits of each of the five slots. 9362 (0x2492) means
        // every slot reads 2. The body is skipped only then and only when composer.C() is true.
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            g0.o_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 44), false,
                    null, onClick, 7);
            g0.e_2 centerHorizontally = g0.b_2.u;
            B.x_2 columnPolicy = B.v_2.a(B.i_2.e, centerHorizontally, composer, 54);
            int hash = composer.P_2;
            U.g0_2 locals = composer.m();
            g0.o_2 nodeModifier = g0.a_2.c(composer, clickableModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, locals, F0.j_2.e);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), hash)) {
                p.b0_2.m(hash, composer, hash, setCompositeHash);
            }
            U.d_2.U(composer, nodeModifier, F0.j_2.d);
            g0.l baseModifier = g0.l.a;
            g0.o_2 labelModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            long accent = colors.accent;
            // A selected label uses accent. An unselected one uses secondaryText.
            long labelColor = selected ? accent : colors.secondaryText;
            long fontSize = i6.d_2.N(24);
            long lineHeight = i6.d_2.N(28);
            N.N2_2.b(label, labelModifier, labelColor, fontSize, T0.m.o, null, 0L, new Z0.i_2(3), lineHeight, 2, false, 1, 0, null, null,
                    composer, dirty & 0xe | 0x30c30, 3510, 115152);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 4));
            // The bar is drawn in both states, only its colour changes, so the tab's height stays
            // the same when selection flips.
            B.n_2.a(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(baseModifier,
                    28), 3), H.f_2.a(999)), selected ? accent : n0.v_2.g, n0.O.a), composer, 0);
            composer.q(true);
        }
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new LabelRestart(label, selected, colors, modifier, onClick, changed, 3);
        }
    }

    /**
     * Chapter slider with a floating bubble while dragging. With fewer than two chapters only a
     * flat track is drawn.
     */
    public static final void PageSlider(List chapters, SliderColors sliderColors, ReaderSearchCallbacks actions, g0.o_2 modifier,
            U.p_2 composer, int changed) {
        composer.X(789031055);
        composer.V(1619148168);
        int size = chapters.size();
        n0.N_2 rectangleShape = n0.O.a;
        long accent = sliderColors.accent;
        // Zero or one chapter falls through to the plain 4-high track at the end.
        if (size > 1) {
            composer.q(false);
            Iterator iterator = chapters.iterator();
            // Index of the first chapter with isCurrent set, or -1 if none. A missing current
            // chapter starts the slider at 0.
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                if (((ReaderChapterItem) iterator.next()).isCurrent) {
                    break;
                }
                currentIndex++;
            }
            Integer found = currentIndex;
            if (currentIndex < 0) {
                found = null;
            }
            int startIndex;
            if (found != null) {
                startIndex = found;
            } else {
                startIndex = 0;
            }
            int chapterCount = chapters.size();
            composer.V(1619159734);
            boolean countChanged = composer.d(chapterCount);
            Object rememberedPosition = composer.L();
            U.P empty = U.l.a;
            U.P policy = U.P.m;
            // The position is rebuilt from startIndex when countChanged is true. A different
            // chapter count therefore resets the thumb to the current chapter.
            if (countChanged || rememberedPosition == empty) {
                rememberedPosition = U.d_2.N((float) startIndex, policy);
                composer.f0(rememberedPosition);
            }
            U.W_2 position = (U.W_2) rememberedPosition;
            Object rememberedDragging = Y5.a_2.i(1619162455, composer, false);
            if (rememberedDragging == empty) {
                rememberedDragging = U.d_2.N(Boolean.FALSE, policy);
                composer.f0(rememberedDragging);
            }
            U.W_2 dragging = (U.W_2) rememberedDragging;
            composer.q(false);
            Integer startKey = startIndex;
            Integer sizeKey = chapters.size();
            composer.V(1619165111);
            // The sync effect is rebuilt when the position object or startIndex changes. It
            // receives dragging and position.
            boolean effectChanged = composer.f(position) | composer.d(startIndex);
            Object rememberedEffect = composer.L();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new SliderSyncEffect(startIndex, dragging, position, null);
                composer.f0(rememberedEffect);
            }
            p5.e_2 syncEffect = (p5.e_2) rememberedEffect;
            composer.q(false);
            U.d_2.h(startKey, sizeKey, syncEffect, composer);
            // The float position becomes a whole index, bounded by a value taken from chapters,
            // before it is passed to chapters.get below.
            int shownIndex = a6.t_2.r(s5.a_2.V(((Number) position.getValue()).floatValue()), b5.p_2.N(chapters));
            g0.o_2 boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 38);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int boxHash = composer.P_2;
            U.g0_2 boxLocals = composer.m();
            g0.o_2 boxNodeModifier = g0.a_2.c(composer, boxModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, boxPolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, boxLocals, setLocals);
            F0.h_2 setCompositeHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
                p.b0_2.m(boxHash, composer, boxHash, setCompositeHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, boxNodeModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.V(-1719120285);
            boolean isDragging = (Boolean) dragging.getValue();
            g0.l baseModifier = g0.l.a;
            U.Q0_2 positionState;
            if (isDragging) {
                // Bubble above the slider showing the chapter under the thumb while dragging
                g0.o_2 bubbleModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.b_2.g(boxScope.a(baseModifier,
                        g0.b_2.i), 0.0F, -46, 1), 0.0F, 260, 1), 50), H.f_2.a(999)),
                        n0.v_2.b(0.94F, n0.O.d(4279310375L)), rectangleShape), 24, 7);
                g0.e_2 centerHorizontally = g0.b_2.u;
                B.x_2 bubblePolicy = B.v_2.a(B.i_2.c, centerHorizontally, composer, 48);
                int bubbleHash = composer.P_2;
                U.g0_2 bubbleLocals = composer.m();
                g0.o_2 bubbleNodeModifier = g0.a_2.c(composer, bubbleModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, bubblePolicy, setMeasurePolicy);
                U.d_2.U(composer, bubbleLocals, setLocals);
                if (composer.O || !q5.j_2.a(composer.L(), bubbleHash)) {
                    p.b0_2.m(bubbleHash, composer, bubbleHash, setCompositeHash);
                }
                U.d_2.U(composer, bubbleNodeModifier, setModifier);
                // The counter is 1-based. For example, shownIndex 0 with 12 chapters shows "1/12".
                String counter = shownIndex + 1 + "/" + chapters.size();
                long textColor = n0.v_2.d;
                long counterSize = i6.d_2.N(13);
                long counterLineHeight = i6.d_2.N(17);
                T0.m counterWeight = T0.m.n;
                positionState = position;
                N.N2_2.b(counter, null, textColor, counterSize, counterWeight, null, 0L, null, counterLineHeight, 0, false, 0, 0, null,
                        null, composer, 200064, 6, 130002);
                N.N2_2.b(((ReaderChapterItem) chapters.get(shownIndex)).title, null, textColor, i6.d_2.N(12), null, null, 0L, null,
                        i6.d_2.N(16), 2, false, 1, 0, null, null, composer, 3456, 3126, 119794);
                composer.q(true);
            } else {
                positionState = position;
            }
            composer.q(false);
            float floatValue = ((Number) positionState.getValue()).floatValue();
            // The range runs from 0 to the last index, for example 0..11 for 12 chapters. The
            // value is clamped to the same bounds. The guard against a negative end cannot trigger
            // here because size is above 1.
            int lastIndex = chapters.size() - 1;
            float sliderValue = a6.t_2.p(floatValue, 0.0F, lastIndex < 0 ? 0 : lastIndex);
            int maxIndex = chapters.size() - 1;
            int rangeEnd = maxIndex < 0 ? 0 : maxIndex;
            v5.e_2 range = new v5.e_2(0.0F, rangeEnd);
            g0.o_2 sliderModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F),
                    28);
            N.r0_2 sliderColorsSpec = N.q0_2.u(n0.v_2.b(0.82F, accent), n0.v_2.b(0.62F, accent), n0.v_2.b(0.15F, accent), 0L, 0L,
                    composer, 0, 1010);
            U.W_2 draggingState;
            // The finished handler captures shownIndex and chapters from this pass, together with
            // the dragging state.
            N.V1_2.a(sliderValue, new SliderChangeLambda(chapters, draggingState = dragging, positionState, 3), sliderModifier, false,
                    range, 0, new SliderFinishedLambda(actions, chapters, shownIndex, draggingState), sliderColorsSpec, composer,
                    196992, 136);
            composer.q(true);
            U.l0_2 restartScope = composer.u();
            if (restartScope != null) {
                restartScope.d = new PageSliderRestart(chapters, sliderColors, actions, modifier, changed, 1);
            }
            return;
        }
        // The fallback track uses the same 0.15-alpha accent as the slider's third colour, so it
        // matches the empty part of a real slider.
        B.n_2.a(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 4),
                H.f_2.a(999)), n0.v_2.b(0.15F, accent), rectangleShape), composer, 0);
        composer.q(false);
        U.l0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PageSliderRestart(chapters, sliderColors, actions, modifier, changed, 0);
            return;
        }
    }
}
