/*
 * Draws the reader's home sheet. SiteCard fills the available space with a scrim and places a
 * rounded card on it. The card holds a row of action buttons, a title, an optional SearchPrompt, a
 * caller-supplied content slot, and either a caller-supplied bottom bar or NavBar, which lays out
 * three NavItem buttons. SiteIcon draws a square tile for one site, showing the favicon when given
 * and otherwise a short text label. SearchPrompt, SiteCard, NavItem and NavBar pack per-parameter
 * flag slots into dirty words and skip their body when every slot passes a mask test. Otherwise
 * they emit nested layout nodes, and each function ends by storing an object built from its
 * arguments in the scope returned by composer.u().
 */
package app.reader.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.quaralio.R;

import actions.ActionCallbacks;
import textinput.QueryCallbacks;
import app.result.ComposeHelpers;

public abstract class HomeComposablesKt {
    /**
     * Has no skip test. title and url go through q5.j_2.f first. Then the label is chosen, the
     * tile modifier is built, and one box node is emitted holding either the favicon image or the
     * label text.
     */
    public static final void SiteIcon(Bitmap favicon, String title, String url, U.p_2 composer, int changed) {
        q5.j_2.f("title", title);
        q5.j_2.f("url", url);
        composer.X(633367792);
        g0.l companion = g0.l.a;
        String titleAndUrl = Y5.a_2.n(title, " ", url);
        // Known sites get a fixed label; others use the first letter of the title, then of the URL.
        String label;
        // Branches are tried in order on the combined title-and-URL string, so a string matching
        // both quaralio and baidu gets the quaralio label. The fallback takes the uppercased first
        // character of title, then of url, and W only when both q0 calls return null.
        if (y5.k_2.k0(titleAndUrl, "quaralio", true)) {
            label = "\u7d2b\u971e";
        } else if (y5.k_2.k0(titleAndUrl, "baidu", true)) {
            label = "du";
        } else if (y5.k_2.k0(titleAndUrl, "reddit", true)) {
            label = "r";
        } else if (y5.k_2.k0(titleAndUrl, "paipai", true)) {
            label = "\u5c9b";
        } else {
            Character firstTitleChar = y5.k_2.q0(title);
            if (firstTitleChar == null
                    || (label = Character.valueOf(Character.toUpperCase(firstTitleChar.charValue())).toString()) == null) {
                Character firstUrlChar = y5.k_2.q0(url);
                if (firstUrlChar != null) {
                    label = Character.valueOf(Character.toUpperCase(firstUrlChar.charValue())).toString();
                } else {
                    label = "W";
                }
            }
        }
        ReaderThemePopupColors colors = ComposeHelpers.rememberPopupColors(composer);
        // The tile is 46 on each side, and the same cornerRadius shape of 14 is passed to both
        // a6.v_2.C (with 8) and l3.a_2.r.
        g0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.k(companion, 46);
        float cornerRadius = 14;
        g0.o_2 clippedModifier = l3.a_2.r(a6.v_2.C(sizedModifier, 8, H.f_2.a(cornerRadius), 0L, 0L, 28), H.f_2.a(cornerRadius));
        // Background and text colour test only url, while the label also tests title. So a tile
        // whose title alone mentions reddit gets the r label but the generic theme colours.
        boolean isQuaralio = y5.k_2.k0(url, "quaralio", true);
        boolean isDark = colors.isDark;
        // Only unrecognised sites follow isDark. The quaralio and paipai tiles keep fixed backgrounds
        // in both themes.
        g0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier,
                isQuaralio ? n0.O.d(4285287670L)
                : y5.k_2.k0(url, "paipai", true) ? n0.O.d(4293918712L) : isDark ? n0.O.d(4280954161L) : n0.v_2.d, n0.O.a);
        D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
        // This node sequence repeats for every layout in the file. Read composer.P_2 and
        // composer.m(), build the modifier with g0.a_2.c, then call composer.Z(). Next call
        // l(nodeFactory) when composer.O is true or i0() otherwise. Finally pass policy, map, key
        // hash and modifier to U.d_2.U through the F0.j_2 setters f, e, g and d, in that order.
        int keyHash = composer.P_2;
        U.g0_2 localMap = composer.m();
        g0.o_2 materialized = g0.a_2.c(composer, backgroundModifier);
        F0.k_2.b.getClass();
        F0.i_2 nodeFactory = F0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        U.d_2.U(composer, boxPolicy, F0.j_2.f);
        U.d_2.U(composer, localMap, F0.j_2.e);
        F0.h_2 setKeyHash = F0.j_2.g;
        // The key-hash setter runs only when composer.O is true or composer.L() differs from
        // keyHash.
        if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
            p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        U.d_2.U(composer, materialized, F0.j_2.d);
        // Each branch is bracketed by composer.V with its own key and a composer.q(false); the
        // image fills the box via layout c_2.c.
        if (favicon != null) {
            composer.V(242999133);
            app.util2.G_2.i(new n0.h_2(favicon), androidx.compose.foundation.layout.c_2.c, composer, 440, 248);
            composer.q(false);
        } else {
            // Without a favicon, the label is drawn as text instead.
            composer.V(243194092);
            // Text colour follows the same url-only tests as the background. An unmatched URL gets
            // a fixed colour in the dark theme and ICON_TEXT_COLOR in the light one.
            long textColor = y5.k_2.k0(url, "quaralio", true) ? n0.v_2.d
                    : y5.k_2.k0(url, "baidu", true) ? n0.O.d(4281956351L)
                    : y5.k_2.k0(url, "reddit", true) ? n0.O.d(4294919424L)
                    : y5.k_2.k0(url, "paipai", true) ? n0.O.d(4279077506L) : isDark ? n0.O.d(4293322730L) : ICON_TEXT_COLOR;
            // Only labels longer than two characters drop to font size 14. One-letter labels and
            // du stay at 22, and line height is 22 either way.
            long fontSize = label.length() > 2 ? i6.d_2.N(14) : i6.d_2.N(22);
            long lineHeight = i6.d_2.N(22);
            N.N2_2.b(label, null, textColor, fontSize, T0.m.o, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 196608, 6, 130002);
            composer.q(false);
        }
        // Pairs with the single composer.Z() above; the favicon and text branches each closed
        // their own V group before it.
        composer.q(true);
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // SiteIconRecompose receives companion in the modifier position, together with the
            // original changed value.
            scope.d = new SiteIconRecompose(favicon, title, url, companion, changed);
        }
    }

    /**
     * Draws a rounded input field. An outer box holds a row with the search icon and a weighted
     * inner box. In that inner box the placeholder text, when shown, is emitted before the text
     * input bound to query and onQueryChange.
     */
    public static final void SearchPrompt(String query, String placeholder, p5.c_2 onQueryChange, g0.o_2 modifier, U.p_2 composer, int changed) {
        composer.X(250184737);
        int dirty;
        // Each parameter owns three bits from bit 1 upward, in the order query, placeholder,
        // onQueryChange, modifier. A slot already non-zero in changed is kept. Otherwise it
        // becomes value 1 (raw 2 for query) when composer.f, or h for the callback, returns false,
        // and value 2 (raw 4) when it returns true.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(placeholder) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 plus the lowest and highest bit of each of the four slots. Equality
        // with 1170 (2|16|128|1024) needs bit 0 clear, every lowest bit set and every highest bit
        // clear. So slot values 1 and 3 pass, value 2 fails, and composer.C() must also return
        // true.
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            // The colours read here give fieldBackground for the field, textHint for icon and
            // placeholder, textPrimary for input text and accent for the cursor.
            ReaderThemePopupColors colors = ComposeHelpers.rememberPopupColors(composer);
            g0.o_2 clippedModifier = l3.a_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 48), H.f_2.a(24));
            n0.N_2 rectangleShape = n0.O.a;
            g0.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(clippedModifier, colors.fieldBackground, rectangleShape), 18,
                    0.0F, 2);
            g0.g_2 boxAlignment = g0.b_2.k;
            D0.F_2 boxPolicy = B.n_2.e(boxAlignment, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, fieldModifier);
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
            F0.h_2 setLocalMap = F0.j_2.e;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, materialized, setModifier);
            g0.f_2 rowAlignment = g0.b_2.r;
            g0.l companion = g0.l.a;
            // The row and the inner box reuse nodeFactory and the four setters fetched for the
            // outer box, so the setter order stays identical across all three nodes.
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, rowAlignment, composer, 48);
            int rowKeyHash = composer.P_2;
            U.g0_2 rowLocalMap = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, companion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), rowKeyHash)) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowMaterialized, setModifier);
            N.K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_custom_search, composer, 8), null,
                    androidx.compose.foundation.layout.c_2.k(companion, 22), colors.textHint, composer, 432, 0);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero").toString();
                throw new IllegalArgumentException(message);
            }
            float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
            // LayoutWeightElement with weight 1.0 and fill true gives the inner box whatever row
            // width the 22-sized icon leaves.
            g0.o_2 weightedModifier = androidx.compose.foundation.layout.b_2.m(new LayoutWeightElement(weight, true), 12, 0.0F, 0.0F,
                    0.0F, 14);
            D0.F_2 innerBoxPolicy = B.n_2.e(boxAlignment, false);
            int innerKeyHash = composer.P_2;
            U.g0_2 innerLocalMap = composer.m();
            g0.o_2 innerMaterialized = g0.a_2.c(composer, weightedModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, innerBoxPolicy, setMeasurePolicy);
            U.d_2.U(composer, innerLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), innerKeyHash)) {
                p.b0_2.m(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            U.d_2.U(composer, innerMaterialized, setModifier);
            composer.V(207131740);
            // The placeholder is only shown while the query is empty.
            if (query.length() == 0) {
                long placeholderFontSize = i6.d_2.N(17);
                long placeholderLineHeight = i6.d_2.N(24);
                // dirty >> 3 & 0xe moves placeholder's flags from slot 1 to slot 0, the text
                // argument of N.N2_2.b. 0xc00 adds a fixed value 3 in slot 3.
                N.N2_2.b(placeholder, null, colors.textHint, placeholderFontSize, null, null, 0L, null, placeholderLineHeight, 0, false, 0, 0, null, null, composer,
                        dirty >> 3 & 0xe | 0xc00, 6, 130034);
            }
            composer.q(false);
            Object defaultTextStyle = O0.I_2.d;
            long fontSize = i6.d_2.N(17);
            long lineHeight = i6.d_2.N(24);
            long textColor = colors.textPrimary;
            // Input text uses the placeholder's font size 17 and line height 24.
            O0.I_2 textStyle = new O0.I_2(textColor, fontSize, null, null, 0L, 0, lineHeight, 16646140);
            long cursorColor = colors.accent;
            n0.W_2 cursorBrush = new n0.W_2(cursorColor);
            // dirty & 0xe forwards query's slot 0, and dirty >> 3 & 0x70 moves onQueryChange from
            // slot 2 to slot 1, matching the first two arguments.
            I.h_2.a(query, onQueryChange, androidx.compose.foundation.layout.c_2.c(companion, 1.0F), false, false, textStyle, null, null, true, 0, 0,
                    null, null, null, cursorBrush, null, composer, dirty & 0xe | 0x6000180 | dirty >> 3 & 0x70, 0, 48856);
            // Passes three true values, one for each of the three composer.Z() openings in this
            // branch.
            Y5.a_2.u(composer, true, true, true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // ComposeActionLambda2 gets the original changed word, not dirty, plus the constant 4.
            scope.d = new ComposeActionLambda2(query, placeholder, onQueryChange, modifier, changed, 4);
        }
    }

    /**
     * Flags come in two words. changed covers title through onDelete in slots 0 to 9, and changed1
     * covers onBookmarks through content in slots 0 to 4. Bit i of defaults marks parameter i as
     * omitted, for example 0x8 for showSearch, 0x10 for query and 0x2000 for bottomBar; modifier,
     * onDismiss and content have no default bit tested.
     */
    public static final void SiteCard(String title, RemixRequest selectedTab, g0.o_2 modifier, boolean showSearch, String query, String placeholder,
            p5.c_2 onQueryChange, p5.a_2 onDismiss, p5.a_2 onAdd, p5.a_2 onDelete, p5.a_2 onBookmarks, p5.a_2 onHistory,
            p5.a_2 onDownloads, c0.b_2 bottomBar, c0.b_2 content, U.p_2 composer, int changed, int changed1,
            int defaults) {
        q5.j_2.f("title", title);
        composer.X(2056271854);
        int dirtyBase;
        if ((changed & 0xe) == 0) {
            dirtyBase = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x70) == 0) {
            dirtyBase |= composer.f(selectedTab) ? 32 : 16;
        }
        // The modifier slot is always set to 0x180, value 3 in slot 2, without testing modifier,
        // so it never blocks the skip test.
        int dirty = dirtyBase | 0x180;
        int showSearchDefault = defaults & 8;
        // An omitted parameter gets slot value 3 instead of a comparison (0xc00 here, 0x6000 for
        // query, and so on), which passes the skip test like an unchanged one. 0xd80 is 0xc00 plus
        // the 0x180 already added.
        if (showSearchDefault != 0) {
            dirty = dirtyBase | 0xd80;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(showSearch) ? 2048 : 1024;
        }
        int queryDefault = defaults & 0x10;
        // 8192 is value 1 in slot 4. It is reused below as content's unchanged flag in dirty1.
        int unchangedBit = 8192;
        String actualQuery;
        if (queryDefault != 0) {
            dirty |= 0x6000;
            actualQuery = query;
        } else {
            actualQuery = query;
            if ((changed & 0xe000) == 0) {
                dirty |= composer.f(query) ? 16384 : 8192;
            }
        }
        int placeholderDefault = defaults & 0x20;
        String actualPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0x30000;
            actualPlaceholder = placeholder;
        } else {
            actualPlaceholder = placeholder;
            if ((changed & 0x70000) == 0) {
                dirty |= composer.f(placeholder) ? 131072 : 65536;
            }
        }
        int onQueryChangeDefault = defaults & 0x40;
        p5.c_2 actualOnQueryChange;
        if (onQueryChangeDefault != 0) {
            dirty |= 0x180000;
            actualOnQueryChange = onQueryChange;
        } else {
            actualOnQueryChange = onQueryChange;
            if ((changed & 0x380000) == 0) {
                dirty |= composer.h(onQueryChange) ? 1048576 : 524288;
            }
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.h(onDismiss) ? 8388608 : 4194304;
        }
        int onAddDefault = defaults & 0x100;
        p5.a_2 actualOnAdd;
        if (onAddDefault != 0) {
            dirty |= 0x6000000;
            actualOnAdd = onAdd;
        } else {
            actualOnAdd = onAdd;
            if ((changed & 0xe000000) == 0) {
                dirty |= composer.h(onAdd) ? 67108864 : 33554432;
            }
        }
        int onDeleteDefault = defaults & 0x200;
        if (onDeleteDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.h(onDelete) ? 536870912 : 268435456;
        }
        int onBookmarksDefault = defaults & 0x400;
        int dirty1Partial;
        if (onBookmarksDefault != 0) {
            // onBookmarks opens the second word. Value 3 in its slot 0 is raw 6, and dirty1 then
            // builds up slot by slot exactly as dirty did.
            dirty1Partial = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1Partial = changed1 | (composer.h(onBookmarks) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        int onHistoryDefault = defaults & 0x800;
        if (onHistoryDefault != 0) {
            dirty1Partial |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1Partial |= composer.h(onHistory) ? 32 : 16;
        }
        int onDownloadsDefault = defaults & 0x1000;
        int dirty1;
        if (onDownloadsDefault != 0) {
            dirty1 = dirty1Partial | 0x180;
        } else {
            dirty1 = (changed1 & 0x380) == 0 ? dirty1Partial | (composer.h(onDownloads) ? 256 : 128) : dirty1Partial;
        }
        int bottomBarDefault = defaults & 0x2000;
        if (bottomBarDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.h(bottomBar) ? 2048 : 1024;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= composer.h(content) ? 16384 : unchangedBit;
        }
        p5.a_2 actualOnDelete;
        p5.a_2 actualOnBookmarks;
        p5.a_2 actualOnHistory;
        p5.a_2 actualOnDownloads;
        c0.b_2 actualBottomBar;
        g0.o_2 actualModifier;
        // The skip test spans both words. 0x5b6db6db and 306783378 cover bit 0 and the ten slots
        // of dirty, while 0xb6db and 9362 cover the five slots of dirty1, with the same rule as in
        // SearchPrompt. On this path the received arguments are passed unchanged to the stored
        // object.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb6db) == 9362 && composer.C()) {
            composer.P();
            actualOnDelete = onDelete;
            actualOnBookmarks = onBookmarks;
            actualOnHistory = onHistory;
            actualOnDownloads = onDownloads;
            actualBottomBar = bottomBar;
            actualModifier = modifier;
        } else {
            g0.l companion = g0.l.a;
            // Omitted values are resolved only on the drawing path. showSearch becomes false,
            // query and placeholder become empty, and onQueryChange becomes QueryCallbacks(17).
            // onAdd and onDelete become null, so their buttons are left out. The three nav
            // callbacks become ActionCallbacks(2), and bottomBar becomes null, so NavBar is drawn.
            if (showSearchDefault != 0) {
                showSearch = false;
            }
            if (queryDefault != 0) {
                actualQuery = "";
            }
            if (placeholderDefault != 0) {
                actualPlaceholder = "";
            }
            if (onQueryChangeDefault != 0) {
                actualOnQueryChange = new QueryCallbacks(17);
            }
            c0.b_2 noBottomBar = null;
            if (onAddDefault != 0) {
                actualOnAdd = null;
            }
            if (onDeleteDefault != 0) {
                actualOnDelete = null;
            } else {
                actualOnDelete = onDelete;
            }
            if (onBookmarksDefault != 0) {
                actualOnBookmarks = new ActionCallbacks(2);
            } else {
                actualOnBookmarks = onBookmarks;
            }
            if (onHistoryDefault != 0) {
                actualOnHistory = new ActionCallbacks(2);
            } else {
                actualOnHistory = onHistory;
            }
            if (onDownloadsDefault != 0) {
                actualOnDownloads = new ActionCallbacks(2);
            } else {
                actualOnDownloads = onDownloads;
            }
            actualBottomBar = bottomBarDefault == 0 ? bottomBar : noBottomBar;
            ReaderThemePopupColors colors = ComposeHelpers.rememberPopupColors(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // In the light theme the scrim uses a fixed colour in place of overlayBackground.
            long scrimColor = colors.isDark ? colors.overlayBackground : n0.O.c(654311423);
            n0.N_2 rectangleShape = n0.O.a;
            g0.o_2 scrimModifier = androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangleShape);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, scrimModifier);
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
            F0.h_2 setLocalMap = F0.j_2.e;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, materialized, setModifier);
            float cardHorizontalPadding = 14;
            float cardTopPadding = 18;
            // The card is inset 14 on both sides, 18 at the top and 20 at the bottom, then given
            // cornerRadius 30 and the surface colour.
            g0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.l(fillMaxSize, cardHorizontalPadding, cardTopPadding, cardHorizontalPadding, 20);
            float cardCornerRadius = 30;
            g0.o_2 cardModifier = androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(paddedModifier, 22, H.f_2.a(cardCornerRadius), 0L, 0L, 28),
                    H.f_2.a(cardCornerRadius)), colors.surface, rectangleShape);
            g0.g_2 cardAlignment = g0.b_2.g;
            D0.F_2 cardPolicy = B.n_2.e(cardAlignment, false);
            int cardKeyHash = composer.P_2;
            U.g0_2 cardLocalMap = composer.m();
            g0.o_2 cardMaterialized = g0.a_2.c(composer, cardModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, cardPolicy, setMeasurePolicy);
            U.d_2.U(composer, cardLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), cardKeyHash)) {
                p.b0_2.m(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            U.d_2.U(composer, cardMaterialized, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            g0.o_2 actionsModifier = androidx.compose.foundation.layout.b_2.m(boxScope.a(companion, g0.b_2.j), 0.0F, cardTopPadding, 16, 0.0F, 9);
            // The action row spaces its buttons by 12 and is placed inside the card through
            // boxScope with alignment g0.b_2.j.
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.g(12), g0.b_2.q, composer, 6);
            int rowKeyHash = composer.P_2;
            U.g0_2 rowLocalMap = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, actionsModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            U.d_2.U(composer, rowLocalMap, setLocalMap);
            if (composer.O || !q5.j_2.a(composer.L(), rowKeyHash)) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U.d_2.U(composer, rowMaterialized, setModifier);
            // Each optional button sits in its own composer.V and q(false) pair. Close is always
            // emitted, last in the row.
            composer.V(-1087843806);
            if (actualOnAdd != null) {
                // dirty >> 18 & 0x380 moves onAdd from slot 8 to slot 2, ActionIconButton's
                // onClick slot. onDelete uses >> 21 from slot 9, and onDismiss uses >> 15 from
                // slot 7.
                ActionIconButton(R.drawable.zx_ic_plus, colors.iconPrimary, actualOnAdd, null, composer, dirty >> 18 & 0x380, 8);
            }
            composer.q(false);
            composer.V(-1087835128);
            if (actualOnDelete != null) {
                ActionIconButton(R.drawable.zx_ic_delete, colors.iconPrimary, actualOnDelete, null, composer, dirty >> 21 & 0x380, 8);
            }
            composer.q(false);
            ActionIconButton(R.drawable.zx_ic_close, colors.iconSecondary, onDismiss, null, composer, dirty >> 15 & 0x380, 8);
            // Each composer.Z() in this method has one matching composer.q(true); this one follows
            // the action row.
            composer.q(true);
            float contentPadding = 24;
            g0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.m(companion, contentPadding, 76, 126, 0.0F, 8);
            long titleFontSize = i6.d_2.N(34);
            long titleLineHeight = i6.d_2.N(40);
            T0.m fontWeight = T0.m.o;
            // dirty & 0xe forwards title's slot 0; 0x30c30 adds fixed flags for the other
            // arguments.
            N.N2_2.b(title, titleModifier, colors.textPrimary, titleFontSize, fontWeight, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c30, 6,
                    130000);
            composer.V(-470088399);
            if (showSearch) {
                // dirty >> 12 & 0x3fe moves query, placeholder and onQueryChange from slots 4 to 6
                // into slots 0 to 2 and drops bit 0, leaving SearchPrompt's modifier slot at 0.
                SearchPrompt(actualQuery, actualPlaceholder, actualOnQueryChange, androidx.compose.foundation.layout.b_2.m(boxScope.a(companion, g0.b_2.i), contentPadding, 136, contentPadding, 0.0F, 8), composer,
                        dirty >> 12 & 0x3fe);
            }
            composer.q(false);
            // The content area starts lower when the search field is shown.
            g0.o_2 contentModifier = androidx.compose.foundation.layout.b_2.l(fillMaxSize, contentPadding, showSearch ? 210 : 146, contentPadding, 82);
            // shiftedDirty1 serves two calls. Masked with 0x380, it moves content from slot 4 to
            // slot 2 for content.n. Masked with 0x70, it moves bottomBar from slot 3 to slot 1 for
            // actualBottomBar.g.
            int shiftedDirty1 = dirty1 >> 6;
            content.n(boxScope, contentModifier, composer, 6 | shiftedDirty1 & 0x380);
            g0.g_2 bottomAlignment = g0.b_2.o;
            // A supplied bottomBar replaces NavBar entirely. Otherwise NavBar shows selectedTab
            // with the three nav callbacks, including any defaulted ones.
            if (actualBottomBar != null) {
                composer.V(-1687167949);
                g0.o_2 bottomModifier = boxScope.a(companion, bottomAlignment);
                D0.F_2 bottomPolicy = B.n_2.e(cardAlignment, false);
                int bottomKeyHash = composer.P_2;
                U.g0_2 bottomLocalMap = composer.m();
                g0.o_2 bottomMaterialized = g0.a_2.c(composer, bottomModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, bottomPolicy, setMeasurePolicy);
                U.d_2.U(composer, bottomLocalMap, setLocalMap);
                if (composer.O || !q5.j_2.a(composer.L(), bottomKeyHash)) {
                    p.b0_2.m(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
                }
                U.d_2.U(composer, bottomMaterialized, setModifier);
                actualBottomBar.g(boxScope, composer, 6 | shiftedDirty1 & 0x70);
                composer.q(true);
                composer.q(false);
            } else {
                composer.V(-1687019428);
                g0.o_2 bottomModifier = boxScope.a(companion, bottomAlignment);
                int navDirty = dirty1 << 3;
                // dirty >> 3 & 0xe moves selectedTab to slot 0. navDirty shifts onBookmarks,
                // onHistory and onDownloads from dirty1 slots 0 to 2 into NavBar's slots 1 to 3.
                NavBar(selectedTab, actualOnBookmarks, actualOnHistory, actualOnDownloads, bottomModifier, composer, dirty >> 3 & 0xe | navDirty & 0x70 | navDirty & 0x380 | navDirty & 0x1c00);
                composer.q(false);
            }
            // These pair with the card's and the scrim's composer.Z(), innermost first.
            composer.q(true);
            composer.q(true);
            actualModifier = companion;
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // Stores the resolved values alongside the original changed, changed1 and defaults
            // words.
            scope.d = new SiteCardRecompose(title, selectedTab, actualModifier, showSearch, actualQuery, actualPlaceholder, actualOnQueryChange, onDismiss, actualOnAdd, actualOnDelete, actualOnBookmarks, actualOnHistory, actualOnDownloads, actualBottomBar, content, changed, changed1, defaults);
        }
    }

    /**
     * Emits one clickable box sized 54 holding an icon sized 25, tinted accent when selected and
     * iconSecondary otherwise. Flag slots run iconRes, selected, onClick, unlike the Java
     * parameter order.
     */
    public static final void NavItem(int iconRes, int changed, U.p_2 composer, p5.a_2 onClick, boolean selected) {
        composer.X(-2062101139);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x2db and 146 apply the shared slot rule to the three slots and bit 0.
        if ((dirty & 0x2db) == 146 && composer.C()) {
            composer.P();
        } else {
            ReaderThemePopupColors colors = ComposeHelpers.rememberPopupColors(composer);
            g0.l companion = g0.l.a;
            // Only a selected item gets a background, fixed per theme; an unselected item uses
            // n0.v_2.g.
            g0.o_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.k(companion,
                    54), H.f_2.a), selected ? colors.isDark ? n0.O.c(858750463) : n0.O.d(4293587711L) : n0.v_2.g, n0.O.a), false, null,
                    onClick, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, clickableModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // dirty << 3 & 0x70 moves iconRes from slot 0 to slot 1 of Y6.h_2.e0, and 8 sets bit
            // 3.
            t0.e_2 painter = Y6.h_2.e0(iconRes, composer, dirty << 3 & 0x70 | 8);
            long iconTint = selected ? colors.accent : colors.iconSecondary;
            N.K0_2.b(painter, null, androidx.compose.foundation.layout.c_2.k(companion, 25), iconTint, composer, 432, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickableIconContent(iconRes, selected, onClick, changed, 0);
        }
    }

    /**
     * Lays out three NavItem buttons in one row. Each is selected when selectedTab equals its
     * RemixRequest constant, so at most one is highlighted.
     */
    public static final void NavBar(RemixRequest selectedTab, p5.a_2 onBookmarks, p5.a_2 onHistory, p5.a_2 onDownloads, g0.o_2 modifier, U.p_2 composer, int changed) {
        composer.X(1149502929);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(selectedTab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(onBookmarks) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onHistory) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onDownloads) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // 0xb6db and 9362 check five slots: selectedTab, onBookmarks, onHistory, onDownloads and
        // modifier.
        if ((0xb6db & dirty) == 9362 && composer.C()) {
            composer.P();
        } else {
            ReaderThemePopupColors colors = ComposeHelpers.rememberPopupColors(composer);
            g0.o_2 barModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 68), colors.isDark ? colors.surface : n0.O.d(4042980349L), n0.O.a);
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.f, g0.b_2.r, composer, 54);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, barModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, rowPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // Each callback's flags land in NavItem's slot 2. onBookmarks is shifted << 3 from
            // slot 1, onHistory is used as is, and onDownloads is shifted >> 3 from slot 3.
            NavItem(R.drawable.zx_ic_bookmark, dirty << 3 & 0x380, composer, onBookmarks, selectedTab == RemixRequest.Bookmarks);
            NavItem(R.drawable.zx_ic_history, dirty & 0x380, composer, onHistory, selectedTab == RemixRequest.History);
            NavItem(R.drawable.zx_ic_download, dirty >> 3 & 0x380, composer, onDownloads, selectedTab == RemixRequest.Downloads);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NavBarRecompose(selectedTab, onBookmarks, onHistory, onDownloads, modifier, changed);
        }
    }
}
