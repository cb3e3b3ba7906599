/*
 * Builds the HTML fragments of the home page in one coroutine step that never suspends. These are
 * the body class list, a shortcut strip that mixes sponsored links into the organic shortcuts, the
 * full shortcut list, and two bookshelf views that end in an add-book tile or show an empty-state
 * message. b copies the loader's inputs into a fresh instance bound to a continuation, h runs that
 * copy's p, and p returns a HomeRenderData whose seven strings HomeRenderer places into the page
 * template. HomeRepository supplies the markup and escaping for single items, and its remote
 * config supplies the alignment flag and the local books.
 */
package app.download;

import android.content.Context;

import com.quaralio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.reader2.LocalBook;

public final class HomeContentLoader extends h5.j_2 implements p5.e_2 {
    /**
     * A Compose constant R8 merged into this class: the ripple state layer's default animation spec
     * (app/call CallState animates with it where no other spec is picked), a plain tween with the
     * tween's defaults. The stand-in runs no animation frames, so only the spec object is read.
     */
    public static final compose.animation.AnimationSpecData defaultSpec =
            new compose.animation.AnimationSpecData(300, compose.animation.Easings.Standard, 2);

    public final Context context;
    public final HomePage page;
    public final List shortcuts;
    /**
     * Kept as Object. b and p cast it back to a List or an Iterable of SponsoredLink.
     */
    public final Object sponsoredShortcuts;

    public HomeContentLoader(Context context, HomePage homePage, List shortcuts, List sponsoredShortcuts, f5.c_2 continuation) {
        // super is given 2 and the continuation; h accepts exactly those two values.
        super(2, continuation);
        this.context = context;
        this.page = homePage;
        this.shortcuts = shortcuts;
        this.sponsoredShortcuts = sponsoredShortcuts;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        Object sponsored = this.sponsoredShortcuts;
        HomePage homePage = this.page;
        return new HomeContentLoader(this.context, homePage, this.shortcuts, (List) sponsored, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Each call starts from a fresh copy made by b and passes a5.y_2.a to p as the resumed
        // value.
        return ((HomeContentLoader) b((f5.c_2) continuation, scope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value p was resumed with carries a failure; p returns without
        // suspending, so obj has no other use.
        kotlin.ResultKt.throwOnFailure(obj);
        HomeRepository homeRepository = HomeRepository.INSTANCE;
        Context context = this.context;
        q5.j_2.c(context);
        boolean alignTop = HomeRepository.getRemoteConfig().layout.isAlignTop();
        HomePage homePage = this.page;
        // Locale.ROOT keeps the page-* class independent of the device language, which for some
        // languages would change how the enum name's letters lower-case.
        Locale locale = Locale.ROOT;
        String lowerCase = homePage.name().toLowerCase(locale);
        q5.j_2.e("toLowerCase(...)", lowerCase);
        // For Default with alignTop false the array holds page-default, home-fixed and
        // align-bottom; for Bookshelf with alignTop true it holds page-bookshelf and two nulls.
        String bodyClass = b5.o_2.v0(b5.l.d0(new String[]{"page-".concat(lowerCase), homePage == HomePage.Default ? "home-fixed" : null, !alignTop ? "align-bottom" : null}), " ", null, null, null, 62);
        int shortcutsShown;
        // Only the Bookshelf page hides shortcuts and only the Shortcuts page hides books; Default
        // shows both.
        if (homePage != HomePage.Bookshelf) {
            shortcutsShown = 1;
        } else {
            shortcutsShown = 0;
        }
        int booksShown;
        if (homePage != HomePage.Shortcuts) {
            booksShown = 1;
        } else {
            booksShown = 0;
        }
        Iterable books = b5.w_2.g;
        Iterable organic;
        // When shortcuts are hidden, organic falls back to the books value, but every use of
        // organic below sits behind the same shortcutsShown check.
        if (shortcutsShown != 0) {
            organic = this.shortcuts;
        } else {
            organic = books;
        }
        String shortcutsHtml;
        if (shortcutsShown != 0) {
            // At most two sponsored entries; organic shortcuts fill the rest of the seven slots.
            Iterable sponsored = b5.o_2.I0((Iterable) this.sponsoredShortcuts, 2);
            ArrayList sponsoredUrls = new ArrayList<>(b5.q_2.U(sponsored, 10));
            for (SponsoredLink sponsoredShortcut : (Iterable<SponsoredLink>) sponsored) {
                sponsoredUrls.add(sponsoredShortcut.url);
            }
            q5.j_2.f("organic", organic);
            ArrayList sponsoredKeys = new ArrayList<>();
            for (String url : (ArrayList<String>) sponsoredUrls) {
                // A sponsored URL whose normalized key is null adds nothing to the key set, yet it
                // still counts against the slots through sponsoredUrls.size().
                String key = HomeRepository.normalizeShortcutUrl(url);
                if (key != null) {
                    sponsoredKeys.add(key);
                }
            }
            Set keySet = b5.o_2.S0(sponsoredKeys);
            ArrayList remaining = new ArrayList<>();
            for (Object item : organic) {
                HomeShortcutItem shortcutItem = (HomeShortcutItem) item;
                // Both sides are compared by their normalizeShortcutUrl key, so an organic
                // shortcut with the same key as a sponsored link is dropped from this strip.
                if (!b5.o_2.j0((Iterable) keySet, HomeRepository.normalizeShortcutUrl(shortcutItem.url))) {
                    remaining.add(item);
                }
            }
            // With two sponsored URLs freeSlots is 5 and with none it is 7; the clamp only matters
            // if more than seven URLs reach this point.
            int freeSlots = 7 - sponsoredUrls.size();
            List organicShown = b5.o_2.I0(remaining, freeSlots < 0 ? 0 : freeSlots);
            kotlin.collections.builders.ListBuilder listBuilder = app.util2.B_2.t();
            HomeShortcutItem firstItem = (HomeShortcutItem) b5.o_2.p0(organicShown);
            // Tiles go in this order: the first organic shortcut, the sponsored tiles, then the
            // rest taken from organicShown. With no organic shortcut, the sponsored tiles come
            // first.
            if (firstItem != null) {
                listBuilder.add(HomeRepository.buildShortcutHtml(firstItem));
            }
            ArrayList sponsoredHtml = new ArrayList<>(b5.q_2.U(sponsored, 10));
            for (SponsoredLink sponsoredShortcut : (Iterable<SponsoredLink>) sponsored) {
                Character firstChar = y5.k_2.q0(sponsoredShortcut.name);
                String initial;
                // A sponsored name for which y5.k_2.q0 gives null gets # as its favicon initial.
                if (firstChar != null) {
                    char charValue = firstChar;
                    Locale localeDefault = Locale.getDefault();
                    q5.j_2.e("getDefault(...)", localeDefault);
                    initial = a7.u_2.u0(charValue, localeDefault);
                } else {
                    initial = "#";
                }
                String sponsoredLabel = context.getString(R.string.zx_home_sponsored);
                q5.j_2.e("getString(...)", sponsoredLabel);
                String escapedLabel = HomeRepository.escapeHtml(sponsoredLabel);
                String url = sponsoredShortcut.url;
                String escapedHref = HomeRepository.escapeHtml(url);
                String name = sponsoredShortcut.name;
                String escapedTitle = HomeRepository.escapeHtml(name);
                String escapedUrl = HomeRepository.escapeHtml(url);
                String faviconHtml = HomeRepository.buildFaviconHtml(url, initial);
                String escapedName = HomeRepository.escapeHtml(name);
                // href and data-shortcut-url both carry the escaped URL, and the title and visible
                // label carry the escaped name; every interpolated value goes through escapeHtml
                // except faviconHtml, which buildFaviconHtml returns as markup.
                sponsoredHtml.add(y5.l.V("\n            <span class=\"shortcut sponsored-shortcut\" role=\"button\" tabindex=\"0\" data-shortcut-href=\"" + escapedHref + "\" data-shortcut-title=\"" + escapedTitle + "\" data-shortcut-url=\"" + escapedUrl + "\">\n                <span class=\"app-icon\">\n                    " + faviconHtml + "\n                </span>\n                <span class=\"shortcut-label sponsor-label\">" + escapedName + "<small>" + escapedLabel + "</small></span>\n            </span>\n        "));
            }
            listBuilder.addAll(sponsoredHtml);
            Iterable restShown = b5.o_2.l0(organicShown, 1);
            ArrayList restHtml = new ArrayList<>(b5.q_2.U(restShown, 10));
            for (HomeShortcutItem shortcutItem : (Iterable<HomeShortcutItem>) restShown) {
                restHtml.add(HomeRepository.buildShortcutHtml(shortcutItem));
            }
            listBuilder.addAll(restHtml);
            String[] parts = new String[2];
            parts[0] = b5.o_2.v0(app.util2.B_2.o(listBuilder), "\n", null, null, null, 62);
            String addLabel = context.getString(R.string.zx_home_add);
            q5.j_2.e("getString(...)", addLabel);
            String escapedAddLabel = HomeRepository.escapeHtml(addLabel);
            String addShortcutLabel = context.getString(R.string.zx_home_add_shortcut);
            q5.j_2.e("getString(...)", addShortcutLabel);
            // The add-shortcut tile is built on every page that shows shortcuts, even when no
            // shortcut or sponsored link exists. The two parts are then joined with newlines after
            // dropping any part for which y5.k_2.x0 returns true.
            parts[1] = y5.l.V("\n            <span class=\"shortcut add-shortcut\" role=\"button\" aria-label=\"" + HomeRepository.escapeHtml(addShortcutLabel) + "\">\n                <span class=\"app-icon add-icon\">\n                    <svg class=\"add-plus-svg\" viewBox=\"0 0 24 24\" aria-hidden=\"true\"><path d=\"M12 5V19M5 12H19\"></path></svg>\n                </span>\n                <span class=\"shortcut-label\">" + escapedAddLabel + "</span>\n            </span>\n        ");
            Iterable partList = b5.p_2.P(parts);
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : partList) {
                if (!y5.k_2.x0((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            shortcutsHtml = b5.o_2.v0(nonBlankParts, "\n", null, null, null, 62);
        } else {
            shortcutsHtml = "";
        }
        int bookIndex;
        String shortcutsFullHtml;
        if (shortcutsShown != 0) {
            // The full list is drawn from organic, not from remaining, so it still shows shortcuts
            // that share a key with a sponsored link and never shows sponsored tiles.
            List allShortcuts = b5.o_2.I0(organic, 24);
            bookIndex = 0;
            shortcutsFullHtml = b5.o_2.v0(allShortcuts, "\n", null, null, new ModelMappers(0), 30);
        } else {
            bookIndex = 0;
            shortcutsFullHtml = "";
        }
        if (booksShown != 0) {
            // books is replaced with remote config's local books only when the bookshelf is shown;
            // both book loops below sit behind the same booksShown check.
            books = b5.o_2.g0(HomeRepository.getRemoteConfig().getLocalBooks());
        }
        String booksHtml;
        if (booksShown != 0) {
            Iterable recentBooks = b5.o_2.I0(books, 7);
            ArrayList bookItems = new ArrayList<>(b5.q_2.U(recentBooks, 10));
            int index = 0;
            for (Object book : recentBooks) {
                int nextIndex = index + 1;
                // index can turn negative only through int overflow, and that path ends in a
                // throw.
                if (index < 0) {
                    b5.p_2.T();
                    throw null;
                }
                bookItems.add(HomeRepository.buildBookHtml((LocalBook) book, context, index));
                index = nextIndex;
            }
            // buildAddBookHtml is appended after the book items, so a shown bookshelf always ends
            // with the add tile; the index passed to buildBookHtml starts at 0.
            booksHtml = b5.o_2.v0(b5.o_2.C0(bookItems, HomeRepository.buildAddBookHtml(context)), "\n", null, null, null, 62);
        } else {
            booksHtml = "";
        }
        String booksFullHtml;
        if (booksShown != 0) {
            ArrayList bookItems = new ArrayList<>(b5.q_2.U(books, 10));
            // bookIndex is set to 0 in both shortcut branches before this loop, so the full view
            // numbers its books from 0, like the short view.
            for (Object book : books) {
                int nextIndex = bookIndex + 1;
                if (bookIndex < 0) {
                    b5.p_2.T();
                    throw null;
                }
                bookItems.add(HomeRepository.buildBookHtml((LocalBook) book, context, bookIndex));
                bookIndex = nextIndex;
            }
            booksFullHtml = b5.o_2.v0(b5.o_2.C0(bookItems, HomeRepository.buildAddBookHtml(context)), "\n", null, null, null, 62);
        } else {
            booksFullHtml = "";
        }
        // The is-empty classes are taken before the placeholder replaces the text, so they
        // describe the built content, not the message.
        String bookshelfClass = y5.k_2.x0(booksHtml) ? "is-empty" : "";
        String bookshelfFullClass = y5.k_2.x0(booksFullHtml) ? "is-empty" : "";
        if (y5.k_2.x0(booksHtml)) {
            String emptyText = context.getString(R.string.zx_home_empty);
            q5.j_2.e("getString(...)", emptyText);
            booksHtml = "<div class=\"empty-bookshelf\">" + HomeRepository.escapeHtml(emptyText) + "</div>";
        }
        if (y5.k_2.x0(booksFullHtml)) {
            String emptyText = context.getString(R.string.zx_home_empty);
            q5.j_2.e("getString(...)", emptyText);
            booksFullHtml = "<div class=\"empty-bookshelf\">" + HomeRepository.escapeHtml(emptyText) + "</div>";
        }
        // HomeRenderData is positional: body class, shortcut strip and full shortcut list, then
        // the class and content for the short bookshelf and for the full one. HomeRenderer reads
        // them back by field, so the order here must match.
        return new HomeRenderData(bodyClass, shortcutsHtml, shortcutsFullHtml, bookshelfClass, booksHtml, bookshelfFullClass, booksFullHtml);
    }
}
