/*
 * Packs one of four composable calls into a single class. Each constructor records a switchId and
 * spreads its arguments over the shared host, subject, detail, action and extra slots, and h
 * switches on switchId to cast those slots back and make the matching call. Constructor 0 leads to
 * Constants.LanguagePicker, constructor 1 to i6.d_2.e, constructor 2 to
 * SettingsUi.CurrentPagePreview and constructor 3 to ImportScreenKt.ImportContent. enabled and
 * changed are common to all four, and every branch forces bit 0 of changed before passing it on.
 */
package app.reader.ui;

import app.locale.TranslationLanguage;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.ReaderActionHandler;
import app.reader.settings.SettingsUi;
import app.ui.DraggableItem;
import java.util.List;

public final class ReaderDialogContent implements p5.e_2 {

    // chooses which of the constructors' contents h() renders
    public final int switchId;

    /**
     * host holds the first argument of every constructor: a modifier for switchId 0 and 1, and a
     * PanelLayout for 2 and 3.
     */
    public final Object host;

    /**
     * What each slot means differs per constructor. Any change to where a constructor stores an
     * argument must be matched in the same case of h, or the cast there fails with
     * ClassCastException.
     */
    public final Object subject;

    public final boolean enabled;

    /**
     * detail holds onBack for switchId 0, onClick for 1, the content string for 2 and the document
     * list for 3.
     */
    public final Object detail;

    /**
     * Besides onClose, action carries a G0.p_2 for switchId 2, onDelete for 1 and a
     * ReaderActionHandler for 3, and each is cast back only in its own branch.
     */
    public final kotlin.Function action;

    public final Object extra;

    public final int changed;

    /**
     * action is typed kotlin.Function yet receives onClose here; branch 0 casts it back to p5.a_2.
     */
    public ReaderDialogContent(g0.o_2 modifier, boolean enabled, TranslationLanguage selectedLanguage, p5.a_2 onBack, p5.c_2 onSelected, p5.a_2 onClose, int changed) {
        this.switchId = 0;
        this.host = modifier;
        this.enabled = enabled;
        this.subject = selectedLanguage;
        this.detail = onBack;
        this.extra = onSelected;
        this.action = onClose;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        // Cases 0 to 2 are matched exactly. Any other switchId falls to default, and only the
        // fourth constructor sets one, namely 3.
        switch (this.switchId) {
            case 0:
                {
                    U.p_2 composer = (U.p_2) o;
                    ((Integer) o1).getClass();
                    TranslationLanguage selectedLanguage = (TranslationLanguage) this.subject;
                    q5.j_2.f("$selectedLanguage", selectedLanguage);
                    p5.a_2 onBack = (p5.a_2) this.detail;
                    q5.j_2.f("$onBack", onBack);
                    p5.c_2 onSelected = (p5.c_2) this.extra;
                    q5.j_2.f("$onSelected", onSelected);
                    p5.a_2 onClose = (p5.a_2) this.action;
                    q5.j_2.f("$onClose", onClose);
                    // changed | 1 turns 0 into 1 and 6 into 7. The same step repeats in every
                    // branch.
                    int changedFlags = U.d_2.Y(this.changed | 1);
                    Constants.LanguagePicker((g0.o_2) this.host, this.enabled, selectedLanguage, onBack, onSelected, onClose, composer, changedFlags);
                    return a5.y_2.a;
                }
            case 1:
                {
                    U.p_2 composer = (U.p_2) o;
                    ((Integer) o1).getClass();
                    g0.o_2 modifier = (g0.o_2) this.host;
                    q5.j_2.f("$modifier", modifier);
                    g0.o_2 dragModifier = (g0.o_2) this.subject;
                    q5.j_2.f("$dragModifier", dragModifier);
                    DraggableItem item = (DraggableItem) this.extra;
                    q5.j_2.f("$item", item);
                    p5.a_2 onClick = (p5.a_2) this.detail;
                    q5.j_2.f("$onClick", onClick);
                    p5.a_2 onDelete = (p5.a_2) this.action;
                    q5.j_2.f("$onDelete", onDelete);
                    int changedFlags = U.d_2.Y(this.changed | 1);
                    i6.d_2.e(modifier, dragModifier, item, this.enabled, onClick, onDelete, composer, changedFlags);
                    return a5.y_2.a;
                }
            case 2:
                {
                    U.p_2 composer = (U.p_2) o;
                    ((Integer) o1).getClass();
                    // host and both G0.p_2 slots are cast and passed on with no q5.j_2.f call,
                    // unlike title and content.
                    PanelLayout layout = (PanelLayout) this.host;
                    String title = (String) this.subject;
                    q5.j_2.f("$title", title);
                    String content = (String) this.detail;
                    q5.j_2.f("$content", content);
                    G0.p_2 primaryContent = (G0.p_2) this.action;
                    G0.p_2 secondaryContent = (G0.p_2) this.extra;
                    int changedFlags = U.d_2.Y(this.changed | 1);
                    SettingsUi.CurrentPagePreview(layout, title, content, this.enabled, primaryContent, secondaryContent, composer, changedFlags);
                    return a5.y_2.a;
                }
            default:
                {
                    U.p_2 composer = (U.p_2) o;
                    ((Integer) o1).getClass();
                    PanelLayout layout = (PanelLayout) this.host;
                    // Both lists are cast as raw List and passed straight to ImportContent, so a
                    // wrong element type is not noticed here.
                    List folderItems = (List) this.subject;
                    q5.j_2.f("$folderItems", folderItems);
                    List documentItems = (List) this.detail;
                    q5.j_2.f("$documentItems", documentItems);
                    ReaderActionHandler firstHandler = (ReaderActionHandler) this.action;
                    ReaderActionHandler secondHandler = (ReaderActionHandler) this.extra;
                    int changedFlags = U.d_2.Y(this.changed | 1);
                    ImportScreenKt.ImportContent(layout, this.enabled, folderItems, documentItems, firstHandler, secondHandler, composer, changedFlags);
                    return a5.y_2.a;
                }
        }
    }

    /**
     * For switchId 2, title goes in subject and content in detail, while primaryContent takes
     * action and secondaryContent takes extra.
     */
    public ReaderDialogContent(PanelLayout layout, String title, String content, boolean enabled, G0.p_2 primaryContent, G0.p_2 secondaryContent, int changed) {
        this.switchId = 2;
        this.host = layout;
        this.subject = title;
        this.detail = content;
        this.enabled = enabled;
        this.action = primaryContent;
        this.extra = secondaryContent;
        this.changed = changed;
    }

    /**
     * For switchId 1, item goes in extra and onClick in detail, which is the layout case 1 of h
     * reads back.
     */
    public ReaderDialogContent(g0.o_2 modifier, g0.o_2 dragModifier, DraggableItem item, boolean enabled, p5.a_2 onClick, p5.a_2 onDelete, int changed) {
        this.switchId = 1;
        this.host = modifier;
        this.subject = dragModifier;
        this.extra = item;
        this.enabled = enabled;
        this.detail = onClick;
        this.action = onDelete;
        this.changed = changed;
    }

    /**
     * No case label names switchId 3, so h reaches ImportContent only through default.
     */
    public ReaderDialogContent(PanelLayout layout, boolean enabled, List folderItems, List documentItems, ReaderActionHandler firstHandler, ReaderActionHandler secondHandler, int changed) {
        this.switchId = 3;
        this.host = layout;
        this.enabled = enabled;
        this.subject = folderItems;
        this.detail = documentItems;
        this.action = firstHandler;
        this.extra = secondHandler;
        this.changed = changed;
    }
}
