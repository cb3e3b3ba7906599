/*
 * Fills a MenuBuilder form for choosing a key combination. It adds a first section whose hint
 * depends on whether the combination is new, then a selected-keys section and an available-keys
 * section. It then adds the manager's error message, and one more section only when the manager
 * has a saved profile. All callbacks built here share the same ObjectRef, so a value assigned to
 * its element through one is seen by the others.
 */
package app.controls2;

import app.browser.callbacks.ActionCallback;
import app.emulator.callbacks.Function1;
import com.quaralio.R;
import kotlin.Unit;
import q5.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class EditorSheetBuilder implements Function1 {
    public final ControllerBinding combo;
    public final Function1 content;
    public final boolean isNew;
    public final List available;
    public final ArrayList pickable;
    /**
     * Shared mutable holder handed to ActionCallback and both OptionSheetLambda instances, so each
     * reads the latest value assigned to element.
     */
    public final Ref.ObjectRef profile;
    public final MenuPage sheet;
    public final List selected;
    public final VirtualControllerManager owner;
    public final String title;

    /**
     * Parameter names differ from field names and the mapping is by position. editorKeys goes to
     * profile, holdCombo to combo, holdBeforeTurboKeys to selected, turboTriggerKeys to available,
     * allKeyOptions to pickable, baseTheme to sheet, triggerEndKeysTitle to title and
     * triggerEndKeysContent to content.
     */
    public EditorSheetBuilder(VirtualControllerManager owner, boolean isNew, Ref.ObjectRef editorKeys, ControllerBinding holdCombo, List holdBeforeTurboKeys, List turboTriggerKeys, ArrayList allKeyOptions, MenuPage baseTheme, String triggerEndKeysTitle, Function1 triggerEndKeysContent) {
        this.owner = owner;
        this.isNew = isNew;
        this.profile = editorKeys;
        this.combo = holdCombo;
        this.selected = holdBeforeTurboKeys;
        this.available = turboTriggerKeys;
        this.pickable = allKeyOptions;
        this.sheet = baseTheme;
        this.title = triggerEndKeysTitle;
        this.content = triggerEndKeysContent;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object obj) {
        MenuBuilder form = (MenuBuilder) obj;
        VirtualControllerManager this$0 = this.owner;
        Intrinsics.f("this$0", this$0);
        Ref.ObjectRef profile = this.profile;
        List selected = this.selected;
        List available = this.available;
        ArrayList pickable = this.pickable;
        Intrinsics.f("$pickable", pickable);
        MenuPage sheet = this.sheet;
        Intrinsics.f("$sheet", sheet);
        String title = this.title;
        Intrinsics.f("$title", title);
        Function1 content = this.content;
        Intrinsics.f("$this$form", form);
        int i = R.string.vc_type_keys_or_acombination;
        String string2 = this$0.stringOf(i);
        boolean z = this.isNew;
        // isNew picks the hint string for this first section. It is also passed to ActionCallback
        // together with the shared holder, combo and owner; combo is used nowhere else.
        MenuBuilder.addSection(form, string2, this$0.stringOf(z ? R.string.vc_console_combination_hint : R.string.vc_for_example_jkjkor_shift_jrepeated_keys_are_used_once_acombin), new ActionCallback(z, profile, this.combo, this.owner), 2);
        MenuBuilder.addSection(form, this$0.stringOf(R.string.vc_selected_keys), this$0.stringOf(R.string.vc_up_to_three_keys_modifiers_press_first_and_release_last), new OptionSheetLambda(selected, available, profile, this$0, sheet, title, z, content, pickable), 2);
        // Uses the same OptionSheetLambda arguments as the section above with the lists moved.
        // Here pickable comes first and selected second, available moves to the end, and a
        // trailing 2 is added.
        MenuBuilder.addSection(form, this$0.stringOf(R.string.vc_available_keys), null, new OptionSheetLambda(pickable, selected, profile, this$0, sheet, title, z, content, available, 2), 6);
        this$0.addErrorMessage(form);
        // The extra section is added only while savedProfile is non-null, so a form without a
        // saved profile ends after the error message.
        if (this$0.savedProfile != null) {
            MenuBuilder.addSection(form, null, null, new LayoutEditorLambda(this$0, 18), 7);
        }
        return Unit.INSTANCE;
    }
}
