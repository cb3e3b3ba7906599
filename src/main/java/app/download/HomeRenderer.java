/*
 * Produces the full home page HTML for one HomePage by filling a template from the app's assets
 * with localized labels and the fragments a HomeRenderData carries. It runs as a two-argument
 * coroutine body, like HomeContentLoader: b makes a copy bound to a continuation, h runs p on it,
 * and p returns the finished string without suspending. The template text is cached in
 * HomeRepository.pendingTitle, so only the first successful call reads the asset.
 */
package app.download;

import android.content.Context;

import com.quaralio.R;


public final class HomeRenderer extends h5.j_2 implements p5.e_2 {
    public final HomeRenderData content;
    public final Context context;
    public final HomePage page;

    public HomeRenderer(HomeRenderData homeRenderData, Context context, HomePage homePage, f5.c_2 continuation) {
        // super receives 2 for the scope and continuation passed to h.
        super(2, continuation);
        this.content = homeRenderData;
        this.context = context;
        this.page = homePage;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        // The copy shares the same HomeRenderData instance; nothing in this class changes it.
        Context context = this.context;
        HomePage homePage = this.page;
        return new HomeRenderer(this.content, context, homePage, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Every call runs p on a fresh copy from b, with a5.y_2.a as the resumed value.
        return ((HomeRenderer) b((f5.c_2) continuation, scope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeRepository homeRepository = HomeRepository.INSTANCE;
        Context context = this.context;
        q5.j_2.c(context);
        // The page template is read from the assets once and cached.
        String str = HomeRepository.pendingTitle;
        // pendingTitle stays null until a read succeeds; if readAssetText throws, nothing is
        // cached and the next call tries the asset again.
        if (str == null) {
            str = LegalDocumentLoader.readAssetText(context, "recent_bookmarks.html");
            HomeRepository.pendingTitle = str;
        }
        String appTitle = context.getString(R.string.app_name);
        q5.j_2.e("getString(...)", appTitle);
        // Every label value below goes through escapeHtml or toJsonString before it is paired with
        // its token; none is inserted as it comes.
        String strReplace = y5.r_2.f0(str, "{{APP_TITLE}}", HomeRepository.escapeHtml(appTitle));
        // Some labels come from literal source text given to app.i18n.Strings.tr instead of from
        // string resources, the brand name among them.
        String localizedString = app.i18n.Strings.tr("紫霞");
        String strReplace2 = y5.r_2.f0(strReplace, "{{BRAND_NAME}}", HomeRepository.escapeHtml(localizedString));
        String string = context.getString(R.string.zx_home_shortcuts);
        q5.j_2.e("getString(...)", string);
        String strReplace3 = y5.r_2.f0(strReplace2, "{{SHORTCUTS_LABEL}}", HomeRepository.escapeHtml(string));
        String string2 = context.getString(R.string.zx_home_bookshelf);
        q5.j_2.e("getString(...)", string2);
        String strReplace4 = y5.r_2.f0(strReplace3, "{{BOOKSHELF_LABEL}}", HomeRepository.escapeHtml(string2));
        String string3 = context.getString(R.string.zx_home_show_all);
        q5.j_2.e("getString(...)", string3);
        String strReplace5 = y5.r_2.f0(strReplace4, "{{SHOW_ALL_LABEL}}", HomeRepository.escapeHtml(string3));
        String string4 = context.getString(R.string.zx_home_back);
        q5.j_2.e("getString(...)", string4);
        String strReplace6 = y5.r_2.f0(strReplace5, "{{BACK_LABEL}}", HomeRepository.escapeHtml(string4));
        String string5 = context.getString(R.string.zx_home_book_actions);
        q5.j_2.e("getString(...)", string5);
        String strReplace7 = y5.r_2.f0(strReplace6, "{{BOOK_ACTIONS_LABEL}}", HomeRepository.escapeHtml(string5));
        String string6 = context.getString(R.string.zx_home_delete);
        q5.j_2.e("getString(...)", string6);
        String strReplace8 = y5.r_2.f0(strReplace7, "{{DELETE_LABEL}}", HomeRepository.escapeHtml(string6));
        String string7 = context.getString(R.string.zx_home_share);
        q5.j_2.e("getString(...)", string7);
        String strReplace9 = y5.r_2.f0(strReplace8, "{{SHARE_LABEL}}", HomeRepository.escapeHtml(string7));
        String string8 = context.getString(R.string.zx_home_rename);
        q5.j_2.e("getString(...)", string8);
        String strReplace10 = y5.r_2.f0(strReplace9, "{{RENAME_LABEL}}", HomeRepository.escapeHtml(string8));
        String string9 = context.getString(R.string.zx_home_rename_book);
        q5.j_2.e("getString(...)", string9);
        // Tokens ending in _JS take toJsonString of the label instead of escapeHtml, so that text
        // arrives in the form toJsonString renders rather than HTML-escaped.
        String strReplace11 = y5.r_2.f0(strReplace10, "{{RENAME_BOOK_JS}}", homeRepository.toJsonString(string9));
        String localizedString2 = app.i18n.Strings.tr("选择传书方式");
        String strReplace12 = y5.r_2.f0(strReplace11, "{{READER_IMPORT_TITLE}}", HomeRepository.escapeHtml(localizedString2));
        String localizedString3 = app.i18n.Strings.tr("本地导入");
        String strReplace13 = y5.r_2.f0(strReplace12, "{{LOCAL_IMPORT_LABEL}}", HomeRepository.escapeHtml(localizedString3));
        String localizedString4 = app.i18n.Strings.tr("WiFi传书");
        String strReplace14 = y5.r_2.f0(strReplace13, "{{WIFI_TRANSFER_LABEL}}", HomeRepository.escapeHtml(localizedString4));
        String localizedString5 = app.i18n.Strings.tr("添加快捷方式");
        String strReplace15 = y5.r_2.f0(strReplace14, "{{ADD_SHORTCUT_TITLE}}", HomeRepository.escapeHtml(localizedString5));
        String localizedString6 = app.i18n.Strings.tr("名称");
        String strReplace16 = y5.r_2.f0(strReplace15, "{{NAME_LABEL}}", HomeRepository.escapeHtml(localizedString6));
        String localizedString7 = app.i18n.Strings.tr("取消");
        String strReplace17 = y5.r_2.f0(strReplace16, "{{CANCEL_LABEL}}", HomeRepository.escapeHtml(localizedString7));
        String localizedString8 = app.i18n.Strings.tr("添加");
        String strReplace18 = y5.r_2.f0(strReplace17, "{{ADD_LABEL}}", HomeRepository.escapeHtml(localizedString8));
        String localizedString9 = app.i18n.Strings.tr("编辑");
        String strReplace19 = y5.r_2.f0(strReplace18, "{{EDIT_LABEL}}", HomeRepository.escapeHtml(localizedString9));
        String localizedString10 = app.i18n.Strings.tr("编辑快捷方式");
        String strReplace20 = y5.r_2.f0(strReplace19, "{{EDIT_SHORTCUT_JS}}", homeRepository.toJsonString(localizedString10));
        // The same source text is translated again here for ADD_SHORTCUT_JS, because the title
        // token above took the HTML-escaped form.
        String localizedString11 = app.i18n.Strings.tr("添加快捷方式");
        String strReplace21 = y5.r_2.f0(strReplace20, "{{ADD_SHORTCUT_JS}}", homeRepository.toJsonString(localizedString11));
        String localizedString12 = app.i18n.Strings.tr("保存");
        String strReplace22 = y5.r_2.f0(strReplace21, "{{SAVE_JS}}", homeRepository.toJsonString(localizedString12));
        String localizedString13 = app.i18n.Strings.tr("添加");
        // HTML_CLASS is quaralio-home-night only when remote config reports a dark theme and is
        // empty otherwise; BODY_CLASS takes the class list HomeContentLoader built.
        String strReplace23 = y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(strReplace22, "{{ADD_JS}}", homeRepository.toJsonString(localizedString13)), "{{HTML_CLASS}}", HomeRepository.getRemoteConfig().isDarkTheme() ? "quaralio-home-night" : ""), "{{BODY_CLASS}}", this.content.bodyClass);
        HomePage homePage = HomePage.Default;
        HomePage homePage2 = this.page;
        // Each visibility token is empty only for its own page and is-hidden otherwise. On the
        // Shortcuts page, for example, HOME_VISIBILITY and BOOKSHELF_VISIBILITY get is-hidden and
        // SHORTCUTS_VISIBILITY stays empty.
        String strReplace24 = y5.r_2.f0(strReplace23, "{{HOME_VISIBILITY}}", homePage2 == homePage ? "" : "is-hidden");
        HomePage homePage3 = HomePage.Shortcuts;
        // The three URL tokens take constant about: values. The last six tokens take the
        // HomeRenderData strings without any escaping here, so those strings must already be the
        // markup the page should show.
        return y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(y5.r_2.f0(strReplace24, "{{SHORTCUTS_VISIBILITY}}", homePage2 == homePage3 ? "" : "is-hidden"), "{{BOOKSHELF_VISIBILITY}}", homePage2 == HomePage.Bookshelf ? "" : "is-hidden"), "{{HOME_URL}}", "about:quaralio-home"), "{{SHORTCUTS_URL}}", "about:quaralio-home-shortcuts"), "{{BOOKSHELF_URL}}", "about:quaralio-home-bookshelf"), "{{SHORTCUTS}}", this.content.shortcuts), "{{SHORTCUTS_FULL}}", this.content.shortcutsFull), "{{BOOKSHELF_CLASS}}", this.content.bookshelfClass), "{{BOOKS}}", this.content.bookshelfContent), "{{BOOKSHELF_FULL_CLASS}}", this.content.bookshelfFullClass), "{{BOOKS_FULL}}", this.content.bookshelfFullContent);
    }
}
