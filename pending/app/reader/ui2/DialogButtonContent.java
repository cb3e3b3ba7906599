/*
 * Draws one of nine fixed dialog fragments, chosen by the kind set at construction: six
 * text-button labels, one plain message for a list item and two status cards. invoke casts its
 * three arguments to the types the chosen branch expects and passes the scope to Intrinsics.f. It
 * then reads the flags and either calls composer.P() or draws the fragment. Labels and messages
 * pass through app.i18n.Strings.tr, colours come from the owner's text, accent, mutedText and
 * danger fields, and every branch returns Unit.INSTANCE.
 */
package app.reader.ui2;

import app.reader.ui.PopupColors;
import app.browser.callbacks.ValueSupplier;
import app.emulator.callbacks.Function3;
import kotlin.Unit;
import q5.Intrinsics;

/**
 * One Function3 per dialog fragment, selected by kind; each draws a fixed label or status card
 * using a colour taken from owner.
 */
public final class DialogButtonContent implements Function3 {
    /**
     * Fixed per instance; values 0 through 7 each pick their own branch, and every other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Cases 0 and 4 read text, 1 and 5 accent, 2 mutedText, and 3 and 6 danger; case 7 and the
     * default pass the whole object to StatusCard.
     */
    public final PopupColors owner;

    /**
     * Argument order is colours first, then kind; both are stored as given, with no range check on
     * kind.
     */
    public DialogButtonContent(PopupColors popupColors, int kind) {
        this.kind = kind;
        this.owner = popupColors;
    }

    /**
     * scope, composerObj and flagsObj are cast without checks, so the caller must pass the types
     * each kind expects.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        // Kinds 0, 1, 3, 4, 5 and 6 expect a B.u0_2 scope, while kind 2, kind 7 and any other
        // value expect a C.d_2 scope, so a mismatched scope throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                B.u0_2 rowScope = (B.u0_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                // Example: flags 16 gives 16 & 81 = 16, so drawing is skipped when composer.C() is
                // true; flags 17 gives 17 and flags 0 gives 0, and both of those draw. A null
                // flagsObj throws NullPointerException on unboxing.
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$TextButton", rowScope);
                // 81 = 64 + 16 + 1. The text is drawn unless, among those three bits, only bit 4
                // is set and composer.C() is true.
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The three trailing ints, 0, 0 and 131066, are the same in cases 0, 1, 3, 4,
                    // 5 and 6; only the string and the owner colour change between them.
                    N.N2_2.b(app.i18n.Strings.tr("打开原网页"), null, this.owner.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                B.u0_2 rowScope = (B.u0_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$TextButton", rowScope);
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Same call as case 0 except for the string and the accent colour, which case
                    // 5 also uses.
                    N.N2_2.b(app.i18n.Strings.tr("关闭"), null, this.owner.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Like case 7 and the default, this branch expects the list-item scope and passes
                // the literal $this$item to Intrinsics.f.
                C.d_2 itemScope = (C.d_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$item", itemScope);
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The only case that passes a size. Its masks differ from the others: 3072
                    // versus 0, and 131058 versus 131066, a difference of 8.
                    N.N2_2.b(app.i18n.Strings.tr("此旧记录没有可显示的对话上下文。"), null, this.owner.mutedText, i6.d_2.N(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                B.u0_2 rowScope = (B.u0_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$TextButton", rowScope);
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Cases 3 and 6 draw the same label in the danger colour.
                    N.N2_2.b(app.i18n.Strings.tr("删除"), null, this.owner.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                B.u0_2 rowScope = (B.u0_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$TextButton", rowScope);
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    N.N2_2.b(app.i18n.Strings.tr("取消"), null, this.owner.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                B.u0_2 rowScope = (B.u0_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$TextButton", rowScope);
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    N.N2_2.b(app.i18n.Strings.tr("保存"), null, this.owner.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                B.u0_2 rowScope = (B.u0_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$TextButton", rowScope);
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    N.N2_2.b(app.i18n.Strings.tr("删除"), null, this.owner.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                C.d_2 itemScope = (C.d_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$item", itemScope);
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The list-item cases draw a status card instead of plain text, with an empty
                    // second string.
                    ImportScreenKt.StatusCard(3456, this.owner, composer, app.i18n.Strings.tr("正在读取目录"), "", new ValueSupplier(15));
                }
                return Unit.INSTANCE;
            }
            // Covers kind 8 and above and any negative kind.
            default: {
                // A kind of 8 or above, or a negative kind, fails here when given a B.u0_2 row
                // scope, because this branch always casts to C.d_2.
                C.d_2 itemScope = (C.d_2) scope;
                U.p_2 composer = (U.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                Intrinsics.f("$this$item", itemScope);
                if ((flags & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Same call as case 7 apart from the message; each draw allocates a fresh
                    // ValueSupplier(15), and 3456 is passed unchanged in both.
                    ImportScreenKt.StatusCard(3456, this.owner, composer, app.i18n.Strings.tr("该目录没有文件"), "", new ValueSupplier(15));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
