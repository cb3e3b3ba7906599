/*
 * Draws one list item, choosing by variant which item type is read from items and which row
 * function draws it; handler and colors hold different types in different variants. The
 * index-based variants fetch the row at the given index and merge dirty bits from changed. When
 * those bits allow it and C() returns true, they call P() instead of drawing the row. Otherwise a
 * click object is bound to the handler and the item, then passed with the item to the row
 * function. Variants 0, 4, 5 and default reuse that object through L() and f0, while variants 1, 6
 * and 7 build it on each run; variant 2 instead takes an entry and may swap it for an equal one
 * from a list held in colors.
 */
package app.reader.ui;

import android.graphics.drawable.Drawable;

import app.browse.BrowseHelper;
import app.browser.callbacks.ItemAction;
import app.chapters.ChapterSelectAction;
import app.dialog.IntentChooserDialog;
import app.dialog.ShareTarget;
import app.download.AppLanguage;
import app.embed.AppUtils;
import app.reader.BookmarkListViewModel;
import app.reader.ui2.DocumentOpenAction;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.LanguagePickerHandler;
import app.reader.ui2.LocalDocumentItem;
import app.reader.ui2.LocalFolderItem;
import app.reader.ui2.OptionSelectionHandler;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderListEntry;
import app.reader2.ReaderChapterItem;
import app.reader2.TitleOption;
import app.rows.EntryRowKt;
import app.sidesheet.SideSheetHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Composable content shared by several lists and the navigation host; {@code variant} selects which one,
 * and the meaning of the captured values depends on it.
 *
 * The rest of ReaderSectionContent2 (src/main/java/app/reader/ui/ReaderSectionContent2.java holds
 * variant 3, the saved chat-query rows): the other variants, whose classes are in other parts or
 * in no file. Not compiled.
 */
public final class ReaderSectionContent2 extends q5.k_2 implements p5.g_2 {
    /**
     * Chooses the branch of n: 0, 1, 2, 4, 5, 6 and 7 have their own case, and every other value,
     * 3 included, falls into the default chapter-row branch.
     */
    public final int variant;
    /**
     * Cast to a List of rows in every case except 1, where it must be an ArrayList, and 2, where
     * it is handed on as a d0.g_2.
     */
    public final Object items;
    /**
     * Holds a different type per variant: OptionSelectionHandler in 0, k.g_2 in 1, U.W_2 in 2, a
     * String language code in 5, and ReaderActionHandler in 4, 6, 7 and default.
     */
    public final Object handler;
    /**
     * This is PopupColors only in 0, 4, 6, 7 and default; it carries an IntentChooserDialog in 1,
     * a U.Q0_2 list holder in 2 and the LanguagePickerHandler in 5.
     */
    public final Object colors;

    public ReaderSectionContent2(Object items, Object handler, Object colors, int variant) {
        // The 4 passed up equals the number of parameters n takes.
        super(4);
        this.variant = variant;
        this.items = items;
        this.handler = handler;
        this.colors = colors;
    }

    /**
     * For row variants the four arguments are the item scope, the row index, the composer and the
     * caller's changed bits; variant 2 instead gets a u.e_2 scope and an entry, and every branch
     * returns a5.y_2.a.
     */
    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                C.d_2 scope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                // When a parameter's bits in changed are clear, they are filled here: 4 or 2 for
                // the scope and 32 or 16 for the index. Example: changed = 0 with f(scope) and
                // d(index) both false gives dirty = 18, and 18 & 147 = 18, not 146, so the row is
                // drawn. Skipping needs bit 128 from the caller, since nothing here sets it.
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Skip when nothing relevant changed and the composer allows skipping.
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    // The index must lie inside the list or get throws. Each V call in a branch is
                    // matched by a q(false) before the branch returns, so a return placed between
                    // them would leave them unbalanced.
                    TitleOption option = (TitleOption) ((List) this.items).get(index);
                    composer.V(-1432229725);
                    String title = option.title;
                    g0.o_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F), ReaderDimens.horizontalPadding, 0.0F, 2);
                    composer.V(-1154572796);
                    OptionSelectionHandler selectionHandler = (OptionSelectionHandler) this.handler;
                    // The | operator evaluates both f calls, never skipping the second. A new
                    // ItemAction is made and passed to f0 only when either call returns true or
                    // L() returned U.l.a; otherwise the object L() returned is reused.
                    boolean inputsChanged = composer.f(selectionHandler) | composer.f(option);
                    Object remembered = composer.L();
                    if (inputsChanged || remembered == U.l.a) {
                        // The 10 selects the action inside ItemAction; the other variants pass 21,
                        // 26 and 28 with their own handlers.
                        remembered = new ItemAction(selectionHandler, 10, option);
                        composer.f0(remembered);
                    }
                    p5.a_2 onClick = (p5.a_2) remembered;
                    composer.q(false);
                    g0.o_2 clickableModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7), 24, 14);
                    PopupColors popupColors = (PopupColors) this.colors;
                    boolean selected = option.selected;
                    // selected decides both the text color and the T0.m value passed fifth, so a
                    // selected option differs from the rest in both.
                    long textColor = selected ? popupColors.selectedTextColor : popupColors.textColor;
                    long fontSize = i6.d_2.N(16);
                    long lineHeight = i6.d_2.N(22);
                    N.N2_2.b(title, clickableModifier, textColor, fontSize, selected ? T0.m.o : T0.m.l, null, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer, 3072, 3126, 119760);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            case 1: {
                C.d_2 scope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    ShareTarget shareTarget = (ShareTarget) ((ArrayList) this.items).get(index);
                    composer.V(1042482724);
                    String label = shareTarget.label;
                    composer.V(172179453);
                    Drawable icon = shareTarget.icon;
                    // A share target without an icon gets a null painter, and P2.d_2.a runs only
                    // when a Drawable exists.
                    s0.c_2 painter = icon == null ? null : P2.d_2.a(icon, composer);
                    composer.q(false);
                    // A new BoxLayout is built on each run, holding the handler, the item scope,
                    // the dialog taken from colors, and this target.
                    BrowseHelper.shareTargetItem(label, painter, new BoxLayout((k.g_2) this.handler, scope, (IntentChooserDialog) this.colors, shareTarget), composer, 64);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            case 2: {
                u.e_2 contentScope = (u.e_2) obj;
                V1.h_2 entry = (V1.h_2) obj2;
                U.p_2 composer = (U.p_2) obj3;
                ((Number) obj4).intValue();
                // When the handler's value is true, the passed entry is used as given; when false,
                // it is replaced by a match from the list held in colors.
                if (!(Boolean) ((U.W_2) this.handler).getValue()) {
                    // Use the last visible entry equal to the current one, or none.
                    List visibleEntries = (List) ((U.Q0_2) this.colors).getValue();
                    ListIterator iterator = visibleEntries.listIterator(visibleEntries.size());
                    Object match = null;
                    while (iterator.hasPrevious()) {
                        Object candidate = iterator.previous();
                        // Matching goes through q5.j_2.a, so the match may be a different
                        // instance, and the list's instance is the one drawn. Example: in [a, b,
                        // c] where both a and c equal entry, the scan from the end stops at c.
                        if (q5.j_2.a(entry, (V1.h_2) candidate)) {
                            match = candidate;
                            break;
                        }
                    }
                    entry = (V1.h_2) match;
                }
                // A null entry, whether from no match or from an empty list, draws nothing for
                // this call.
                if (entry != null) {
                    // The content captures the resolved entry and contentScope through B.s_2 with
                    // 15; items is read here as a d0.g_2, not as a list.
                    c0.b_2 content = c0.g_2.b(-1263531443, new B.s_2(entry, 15, contentScope), composer);
                    u6.b_2.I(entry, (d0.g_2) this.items, content, composer, 384);
                }
                return a5.y_2.a;
            }
            case 4: {
                C.d_2 scope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    ReaderListEntry listEntry = (ReaderListEntry) ((List) this.items).get(index);
                    composer.V(2040538911);
                    composer.V(342919770);
                    ReaderActionHandler actionHandler = (ReaderActionHandler) this.handler;
                    // This uses the same reuse rule as variant 0, with code 21, and entryRow draws
                    // the row with the PopupColors from colors.
                    boolean inputsChanged = composer.f(actionHandler) | composer.f(listEntry);
                    Object remembered = composer.L();
                    if (inputsChanged || remembered == U.l.a) {
                        remembered = new ItemAction(actionHandler, 21, listEntry);
                        composer.f0(remembered);
                    }
                    p5.a_2 onClick = (p5.a_2) remembered;
                    composer.q(false);
                    EntryRowKt.entryRow((PopupColors) this.colors, listEntry, onClick, composer, 0);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            case 5: {
                C.d_2 scope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    AppLanguage appLanguage = (AppLanguage) ((List) this.items).get(index);
                    composer.V(1875190518);
                    // handler holds the current code as a String, and String.equals gives false
                    // for a null handler, so then no row is marked; appLanguage.code must be
                    // non-null.
                    boolean equals = appLanguage.code.equals((String) this.handler);
                    composer.V(476137349);
                    LanguagePickerHandler pickerHandler = (LanguagePickerHandler) this.colors;
                    // The picker handler comes from colors here, not from handler.
                    boolean inputsChanged = composer.f(pickerHandler) | composer.f(appLanguage);
                    Object remembered = composer.L();
                    if (inputsChanged || remembered == U.l.a) {
                        remembered = new ItemAction(pickerHandler, 26, appLanguage);
                        composer.f0(remembered);
                    }
                    p5.a_2 onClick = (p5.a_2) remembered;
                    composer.q(false);
                    SideSheetHelper.languageItem(appLanguage, equals, onClick, composer, 0);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            case 6: {
                C.d_2 scope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    LocalFolderItem localFolderItem = (LocalFolderItem) ((List) this.items).get(index);
                    composer.V(-679474366);
                    // Unlike variants 0, 4 and 5, the action is not reused: a new ItemAction with
                    // code 28 is created every time this row runs.
                    ItemAction onClick = new ItemAction((ReaderActionHandler) this.handler, 28, localFolderItem);
                    ImportScreenKt.folderItem((PopupColors) this.colors, localFolderItem, onClick, composer, 64);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            case 7: {
                C.d_2 scope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    LocalDocumentItem localDocumentItem = (LocalDocumentItem) ((List) this.items).get(index);
                    composer.V(-679336757);
                    // A new DocumentOpenAction is made per run as well; the trailing 0 and the
                    // false passed to documentItem are the same for every document row.
                    DocumentOpenAction onClick = new DocumentOpenAction((ReaderActionHandler) this.handler, localDocumentItem, 0);
                    ImportScreenKt.documentItem((PopupColors) this.colors, localDocumentItem, false, onClick, composer, 448);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            default: {
                C.d_2 scope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    Object item = ((List) this.items).get(index);
                    // Keeps bits 2 through 64 of dirty (126 = 2 + 4 + 8 + 16 + 32 + 64), the scope
                    // and index bits.
                    int scopeAndIndexBits = dirty & 126;
                    ReaderChapterItem chapterItem = (ReaderChapterItem) item;
                    composer.V(440948481);
                    composer.V(1676793524);
                    ReaderActionHandler actionHandler = (ReaderActionHandler) this.handler;
                    boolean inputsChanged = composer.f(actionHandler) | composer.f(chapterItem);
                    Object remembered = composer.L();
                    if (inputsChanged || remembered == U.l.a) {
                        // ChapterSelectAction follows the same reuse rule as the ItemAction of
                        // variant 0, keyed on the handler and the chapter item.
                        remembered = new ChapterSelectAction(actionHandler, chapterItem);
                        composer.f0(remembered);
                    }
                    p5.a_2 onClick = (p5.a_2) remembered;
                    composer.q(false);
                    // Shifting by 3 and masking with 896 keeps only the former 16, 32 and 64 bits,
                    // now 128, 256 and 512, while the scope bits shift to 16 and 32 and are masked
                    // off. Example: dirty = 18 gives 18 & 126 = 18, 18 << 3 = 144, and 144 & 896 =
                    // 128.
                    ImportScreenKt.chapterItem((PopupColors) this.colors, chapterItem, index, onClick, composer, scopeAndIndexBits << 3 & 896);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
        }
    }

    /**
     * Used where handler is a kotlin.jvm.internal.FunctionReferenceImpl. Arguments arrive as list, colors, handler, unlike the first
     * constructor.
     */
    public ReaderSectionContent2(List list, PopupColors popupColors, kotlin.jvm.internal.FunctionReferenceImpl handler, int variant) {
        // Fills the same fields as the first constructor, with only the parameter order and
        // declared types changed, so callers must not swap colors and handler.
        super(4);
        this.variant = variant;
        this.items = list;
        this.colors = popupColors;
        this.handler = handler;
    }
}
