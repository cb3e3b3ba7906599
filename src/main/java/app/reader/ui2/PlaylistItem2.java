/*
 * Builds the add-engine sheet's content from values fixed when the instance is made and from two
 * state holders. The name and template fields read their state on each composition and write every
 * edit back through their own callbacks. canSave and sanitizedUrl are set by whoever builds the
 * instance, so they change only when a new instance is made.
 */
package app.reader.ui2;

import app.emulator.callbacks.Factory;
import app.reader.ui.ComposeActionLambda;
import app.reader.ui.PopupColors;
import com.quaralio.R;

/**
 * The body of the search engine screen's editor sheet (SearchEngineScreens.EngineEditor): its title
 * with the close button, the name and the address template fields, and 保存, which hands the name
 * and the accepted template to onSave while both are valid.
 */
public final class PlaylistItem2 implements p5.f_2 {
    public final boolean keyboardOpen;
    public final Factory onClose;
    public final PopupColors colors;
    public final boolean canSave;
    public final ComposeActionLambda onSave;
    public final String sanitizedUrl;
    /**
     * Both hold the fields' current text; writing them through the callbacks below makes the
     * fields show the new value on the next composition.
     */
    public final runtime.MutableState name;
    public final runtime.MutableState template;

    public PlaylistItem2(boolean keyboardOpen, Factory onClose, PopupColors colors, boolean canSave, ComposeActionLambda onSave, String sanitizedUrl,
            runtime.MutableState name, runtime.MutableState template) {
        this.keyboardOpen = keyboardOpen;
        this.onClose = onClose;
        this.colors = colors;
        this.canSave = canSave;
        this.onSave = onSave;
        this.sanitizedUrl = sanitizedUrl;
        this.name = name;
        this.template = template;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changed) {
        U.p_2 composer = (U.p_2) composerArg;
        app.ui.compose.TextRenderer.render(app.i18n.Strings.tr("添加搜索引擎"), null, colors.text, units.TextUnits.sp(22), T0.m.Bold, null, 0L, null,
                units.TextUnits.sp(28), 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        SearchEngineScreens.RoundIconButton(R.drawable.icon_close, onClose, composer, 0);
        // Stores each edit of the name field as is; the returned constant is the callback's
        // required result.
        app.emulator.callbacks.Function1 onName = new app.emulator.callbacks.Function1() {
            @Override
            public Object invoke(Object value) {
                name.setValue(value);
                return a5.y_2.a;
            }
        };
        SearchEngineScreens.LabeledTextField(app.i18n.Strings.tr("名称"), (String) name.getValue(), true, onName, null, composer, 0, 16);
        app.emulator.callbacks.Function1 onTemplate = new app.emulator.callbacks.Function1() {
            @Override
            public Object invoke(Object value) {
                template.setValue(value);
                return a5.y_2.a;
            }
        };
        // The hint string is only shown in the empty field as the expected shape of a template; it
        // is never saved.
        SearchEngineScreens.LabeledTextField(app.i18n.Strings.tr("搜索网址"), (String) template.getValue(), false, onTemplate,
                "https://example.com/search?q=%s", composer, 0, 0);
        // canSave is checked again at tap time, so a tap while it is false does nothing. The saved
        // address is sanitizedUrl, not the template field's raw text.
        Factory save = () -> canSave ? onSave.h(name.getValue(), sanitizedUrl) : a5.y_2.a;
        // The muted colour only signals the invalid state; the button stays clickable and the save
        // lambda above is what blocks the save.
        SearchEngineScreens.DialogButton(app.i18n.Strings.tr("保存"), canSave ? colors.accent : colors.mutedText, save, g0.l.a, composer, 0);
        return a5.y_2.a;
    }
}
