/*
 * FontListContent is a callback whose constructor code picks the branch h runs. Any code other
 * than 0 emits a SiteToggleRow whose content wraps a new code-0 FontListContent built on the same
 * dialog and list, so one instance nests the other. Code 0 picks a config entry from the dialog's
 * selectedIndex and the list in character.g, or a blank entry when nothing is selected. It passes
 * that entry, the model map and two actions to ActionMenuDialog.
 */
package app.ui;

import app.reader.ui.ThemeDefaults;
import app.settings.ConfigEntry;
import aiprovider.serializers.SerializerRegistry;
import app.download.ChildFinder;
import app.download.SwitchLambda;
import app.util2.AppUiUtils;

import java.util.List;
import java.util.Map;

public final class FontListContent implements p5.e_2 {
    public final int code;
    public final GptEditDialog settings;
    public final q5.u_2 character;

    public FontListContent(GptEditDialog service, q5.u_2 fontList, int pt) {
        this.code = pt;
        this.settings = service;
        this.character = fontList;
    }

    @Override
    public final Object h(Object $fontList, Object any) {
        switch (this.code) {
            case 0:
                U.p_2 modifierListOwner = (U.p_2) $fontList;
                // The flag argument is masked with 11. The dialog is skipped, and only P() runs,
                // just when that gives 2 and C() is true. Flags 2 with C() true skip the dialog;
                // flags 3 always build it.
                if ((((Number) any).intValue() & 11) != 2 || !modifierListOwner.C()) {
                    GptEditDialog service = this.settings;
                    int fontFamily_export = service.selectedIndex;
                    q5.u_2 fontListState = this.character;
                    // A negative selectedIndex such as -1 yields an empty ConfigEntry that uses
                    // the settings' default model. Index 2 reads the third element of the list, so
                    // the list must then hold at least three entries or get throws.
                    ConfigEntry activeFont = fontFamily_export >= 0 ? (ConfigEntry) ((List) fontListState.g).get(fontFamily_export) : new ConfigEntry("", "", "", SerializerRegistry.Default, service.getAppModel().settings.getDefaultModel(), null, null, 224);
                    Map model = service.getAppModel().settings.getModels();
                    SwitchLambda action_fn = new SwitchLambda(fontListState, 19, service);
                    modifierListOwner.V(475600009);
                    boolean use_systemfont = modifierListOwner.f(service);
                    Object text_align_group = modifierListOwner.L();
                    // A new ChildFinder is made only when f(service) is true or L() returns the
                    // U.l.a sentinel, and is then handed to f0. Otherwise the object from L() is
                    // reused as the reset action.
                    if (use_systemfont || text_align_group == U.l.a) {
                        text_align_group = new ChildFinder(11, service);
                        modifierListOwner.f0(text_align_group);
                    }
                    p5.a_2 reset_label = (p5.a_2) text_align_group;
                    modifierListOwner.q(false);
                    AppUiUtils.ActionMenuDialog(fontFamily_export, activeFont, model, action_fn, reset_label, modifierListOwner, 512);
                    break;
                }
                modifierListOwner.P();
                break;
            default:
                U.p_2 color_ = (U.p_2) $fontList;
                if ((((Number) any).intValue() & 11) != 2 || !color_.C()) {
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(1838058435, new FontListContent(this.settings, this.character, 0), color_), color_, 48, 1);
                    break;
                }
                color_.P();
        }
        return a5.y_2.a;
    }
}
