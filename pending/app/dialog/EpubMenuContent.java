/*
 * Builds the EPUB menu dialog body in two layers chosen by kind: a non-zero kind wraps a kind-0
 * copy of itself, made from the same fields, in ThemeDefaults.SiteToggleRow. Kind 0 lays out a
 * full-width column holding a two-tab row and, under it, the list for the selected tab. The
 * selected index lives in a remembered state that starts at 0, and each tab's click action is a
 * SelectIndexAction built from that tab's index and that state. Tab 0 lists a new-EPUB item and
 * then every stored LocalBook, wired to onNewEpub; tab 1 does the same with onOpenEpub. Each book
 * row also gets a RemoveItemAction that rewrites the stored list and epubsState.
 */
package app.dialog;

import B.r0_2;
import B.t0_2;
import B.v_2;
import B.x_2;

import D0.F_2;

import N.N2_2;
import N.Y_2;
import N.a0_2;

import U.P;
import U.Q0_2;
import U.R0_2;
import U.W_2;
import U.d0_2;
import U.g0_2;

import a5.y_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.browser.BrowserWebViewClient;
import app.controls.ComposeNodeInserter;
import app.download.ClickActionLambda;
import app.menu.MenuItems;
import app.reader.ui.LambdaAction;
import app.reader.ui.SelectIndexAction;
import app.reader.ui.ThemeDefaults;
import app.reader2.LocalBook;

import com.quaralio.R;

import n0.O;

import q5.u_2;

/**
 * EPUB list content for the EPUB menu dialog.
 */
public final class EpubMenuContent implements p5.e_2 {
    /**
     * Picks the branch of h: 0 renders the tabbed content, and any other value renders the wrapper
     * that builds a kind-0 copy.
     */
    public final int kind;
    /**
     * Its value is read as an Iterable of LocalBook; both tabs list its entries, and
     * RemoveItemAction writes the refreshed list back into it.
     */
    public final d0_2 epubsState;
    public final BrowserWebViewClient onNewEpub;
    public final u_2 scope;
    public final HomeContent state;
    public final BrowserWebViewClient onOpenEpub;

    public EpubMenuContent(d0_2 epubsState, BrowserWebViewClient onNewEpub, u_2 scope, HomeContent state, BrowserWebViewClient onOpenEpub, int kind) {
        this.kind = kind;
        this.epubsState = epubsState;
        this.onNewEpub = onNewEpub;
        this.scope = scope;
        this.state = state;
        this.onOpenEpub = onOpenEpub;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    U.p_2 composer = (U.p_2) composerObject;
                    // When the changed mask ANDed with 0xB equals 2 and C() is true, only P() runs
                    // and nothing is emitted on this call.
                    if ((((Number) changed).intValue() & 0xB) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(-1253275475);
                        Object remembered = composer.L();
                        P empty = U.l.a;
                        // The state is created only when the slot read by L() holds the U.l.a
                        // marker. So the first run builds it with 0, and later runs reuse it,
                        // which keeps the chosen tab from one run to the next.
                        if (remembered == empty) {
                            remembered = U.d_2.N(0, P.m);
                            composer.f0(remembered);
                        }
                        // index of the selected tab
                        Q0_2 selectedTab = (W_2) remembered;
                        composer.q(false);
                        // The title order fixes the tab indices: save EPUB is 0 and open EPUB is
                        // 1, matching the selected branches below.
                        Iterable tabTitles = b5.p_2.P(new String[]{x0.c_2.C(R.string.menu_save_epub, composer),
                                x0.c_2.C(R.string.menu_open_epub, composer)});
                        g0.l modifier = g0.l.a;
                        g0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        x_2 columnPolicy = v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
                        int columnKeyHash = composer.P_2;
                        g0_2 columnLocals = composer.m();
                        g0.o_2 columnModifier = g0.a_2.c(composer, fillWidth);
                        F0.k_2.b.getClass();
                        F0.i_2 nodeFactory = F0.j_2.b;
                        composer.Z();
                        // This pattern repeats for the row, each tab box and each tab column: O
                        // chooses between l(nodeFactory) and i0(). Then policy, locals, key hash
                        // and modifier are applied, in that order, through the F0.j_2 setters.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        F0.h_2 setPolicy = F0.j_2.f;
                        U.d_2.U(composer, columnPolicy, setPolicy);
                        F0.h_2 setLocals = F0.j_2.e;
                        U.d_2.U(composer, columnLocals, setLocals);
                        F0.h_2 setKeyHash = F0.j_2.g;
                        if (composer.O || !q5.j_2.a(composer.L(), columnKeyHash)) {
                            ComposeNodeInserter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        F0.h_2 setModifier = F0.j_2.d;
                        U.d_2.U(composer, columnModifier, setModifier);

                        // tab row
                        g0.o_2 rowBaseModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F));
                        t0_2 rowPolicy = r0_2.b(B.i_2.a, g0.b_2.q, composer, 0);
                        int rowKeyHash = composer.P_2;
                        g0_2 rowLocals = composer.m();
                        g0.o_2 rowModifier = g0.a_2.c(composer, rowBaseModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        U.d_2.U(composer, rowPolicy, setPolicy);
                        U.d_2.U(composer, rowLocals, setLocals);
                        if (composer.O || !q5.j_2.a(composer.L(), rowKeyHash)) {
                            ComposeNodeInserter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        U.d_2.U(composer, rowModifier, setModifier);
                        composer.V(1043420087);
                        // index counts tabs from 0, so with the two titles it takes 0 and then 1.
                        // A negative value, reachable only by wrapping past Integer.MAX_VALUE,
                        // ends in a throw.
                        int index = 0;
                        for (Object titleObject : tabTitles) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                b5.p_2.T();
                                throw null;
                            }
                            String tabTitle = (String) titleObject;
                            // The weight is the constant 1.0F, so this check and the
                            // Float.MAX_VALUE clamp below both pass 1.0F through unchanged. Each
                            // tab gets an equal share of the row, half each with two titles.
                            if (!(1.0F > 0.0)) {
                                String message = ComposeNodeInserter.concat("invalid weight ", 1.0F, "; must be greater than zero");
                                throw new IllegalArgumentException(message.toString());
                            }
                            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                                    : Float.MAX_VALUE, true);
                            composer.V(1495205971);
                            Object source = composer.L();
                            // The interaction source is built by
                            // ComposeNodeInserter.rememberInteractionSource only when the slot
                            // holds the U.l.a marker.
                            if (source == empty) {
                                source = ComposeNodeInserter.rememberInteractionSource(composer);
                            }
                            A.k_2 interactionSource = (A.k_2) source;
                            composer.q(false);
                            composer.V(1495210627);
                            // The click action is rebuilt when d(index) returns true or the slot
                            // holds the marker. So each tab's SelectIndexAction captures its own
                            // index together with the shared selectedTab.
                            boolean indexChanged = composer.d(index);
                            Object onClickObject = composer.L();
                            if (indexChanged || onClickObject == empty) {
                                onClickObject = new SelectIndexAction(index, selectedTab, 1);
                                composer.f0(onClickObject);
                            }
                            p5.a_2 onClickAction = (p5.a_2) onClickObject;
                            composer.q(false);
                            g0.o_2 tabModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.d(element,
                                    interactionSource, null, false, null, onClickAction, 28), 0.0F, 12, 1);
                            F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
                            int boxKeyHash = composer.P_2;
                            g0_2 boxLocals = composer.m();
                            g0.o_2 boxModifier = g0.a_2.c(composer, tabModifier);
                            F0.k_2.b.getClass();
                            F0.i_2 tabNodeFactory = F0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(tabNodeFactory);
                            } else {
                                composer.i0();
                            }
                            F0.h_2 tabSetPolicy = F0.j_2.f;
                            U.d_2.U(composer, boxPolicy, tabSetPolicy);
                            F0.h_2 tabSetLocals = F0.j_2.e;
                            U.d_2.U(composer, boxLocals, tabSetLocals);
                            F0.h_2 tabSetKeyHash = F0.j_2.g;
                            if (composer.O || !q5.j_2.a(composer.L(), boxKeyHash)) {
                                ComposeNodeInserter.applyKeyHash(boxKeyHash, composer, boxKeyHash, tabSetKeyHash);
                            }
                            F0.h_2 tabSetModifier = F0.j_2.d;
                            U.d_2.U(composer, boxModifier, tabSetModifier);
                            g0.e_2 centerAlignment = g0.b_2.u;
                            x_2 tabColumnPolicy = v_2.a(B.i_2.c, centerAlignment, composer, 48);
                            int tabColumnKeyHash = composer.P_2;
                            g0_2 tabColumnLocals = composer.m();
                            g0.o_2 tabColumnModifier = g0.a_2.c(composer, modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(tabNodeFactory);
                            } else {
                                composer.i0();
                            }
                            U.d_2.U(composer, tabColumnPolicy, tabSetPolicy);
                            U.d_2.U(composer, tabColumnLocals, tabSetLocals);
                            if (composer.O || !q5.j_2.a(composer.L(), tabColumnKeyHash)) {
                                ComposeNodeInserter.applyKeyHash(tabColumnKeyHash, composer, tabColumnKeyHash, tabSetKeyHash);
                            }
                            U.d_2.U(composer, tabColumnModifier, tabSetModifier);
                            R0_2 colorScheme = a0_2.a;
                            // The title takes its colour from e() of the scheme read through
                            // composer.k(a0_2.a); the underline below uses the same colour.
                            N2_2.b(tabTitle, null, ((Y_2) composer.k(colorScheme)).e(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 0, 0, 131066);
                            composer.V(-698483362);
                            // underline for the selected tab
                            if (((Number) selectedTab.getValue()).intValue() == index) {
                                // Only the tab whose index equals the state value draws these two
                                // extra elements, so at most one tab carries the underline. With
                                // the value 1, only the second tab gets it.
                                B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                                B.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                                        1.0F), 2), 16, 0.0F, 2), ((Y_2) composer.k(colorScheme)).e(), O.a), composer, 0);
                            }
                            Y5.a_2.u(composer, false, true, true);
                            index = nextIndex;
                        }
                        composer.q(false);
                        composer.q(true);
                        // selected is read after the tab row is finished and picks the list below:
                        // 0 for the save tab, 1 for the open tab. Any other value emits no items.
                        int selected = ((Number) selectedTab.getValue()).intValue();
                        d0_2 epubs = epubsState;
                        u_2 scope = this.scope;
                        HomeContent homeContent = this.state;
                        if (selected != 0) {
                            if (selected != 1) {
                                composer.V(-1318389900);
                                composer.q(false);
                            } else {
                                composer.V(-1319594839);
                                BrowserWebViewClient openLauncher;
                                // The first open-tab item uses onOpenEpub with ClickActionLambda
                                // kind 14 and passes false and no remove action, whereas each book
                                // row passes true and a RemoveItemAction.
                                MenuItems.menuItem(x0.c_2.C(R.string.open_epub, composer), false, new ClickActionLambda(openLauncher = this.onOpenEpub, 14, scope), null,
                                        composer, 48, 8);
                                // The books come from epubs.getValue() on each run of h, so a list
                                // written back by RemoveItemAction is what the next run shows.
                                for (LocalBook book : (Iterable<LocalBook>) epubs.getValue()) {
                                    // A row's text is the book title followed by the
                                    // HomeContent.formatFileSize result in parentheses.
                                    // LambdaAction kind 7 ties the row to onOpenEpub, and
                                    // RemoveItemAction kind 1 removes the book.
                                    MenuItems.menuItem(book.title + " (" + HomeContent.formatFileSize(homeContent, book.size) + ")", true, new LambdaAction(openLauncher, book, scope, 7),
                                            new RemoveItemAction(homeContent, book, epubs, 1), composer, 48, 0);
                                }
                                composer.q(false);
                            }
                        } else {
                            composer.V(-1320859205);
                            BrowserWebViewClient newLauncher;
                            // The save tab mirrors the open tab with onNewEpub, using
                            // ClickActionLambda kind 13, LambdaAction kind 6 and RemoveItemAction
                            // kind 0. The two RemoveItemAction kinds run the same steps.
                            MenuItems.menuItem(x0.c_2.C(R.string.new_epub_or_from_picker, composer), false, new ClickActionLambda(newLauncher = onNewEpub, 13, scope),
                                    null, composer, 48, 8);
                            for (LocalBook book : (Iterable<LocalBook>) epubs.getValue()) {
                                MenuItems.menuItem(book.title + " (" + HomeContent.formatFileSize(homeContent, book.size) + ")", true, new LambdaAction(newLauncher, book, scope, 6),
                                        new RemoveItemAction(homeContent, book, epubs, 0), composer, 48, 0);
                            }
                            composer.q(false);
                        }
                        composer.q(true);
                    }
                    return y_2.a;
                }
            default:
                {
                    U.p_2 composer = (U.p_2) composerObject;
                    if ((((Number) changed).intValue() & 0xB) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        BrowserWebViewClient newLauncher = onNewEpub;
                        u_2 scope = this.scope;
                        // The kind-0 copy is built from the same five fields, so the wrapper and
                        // the inner content share one epubs state, one scope and the same
                        // launchers. c0.g_2.b receives it under key -2133292596.
                        ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-2133292596, new EpubMenuContent(epubsState, newLauncher, scope, this.state, this.onOpenEpub, 0), composer), composer, 48, 1);
                    }
                    return y_2.a;
                }
        }
    }
}
