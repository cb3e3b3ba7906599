package callbacks;

import app.controls2.MenuPage;
import app.controls2.VirtualControllerManager;
import app.emulator.callbacks.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * A tap on one of the key binding editor's example combinations: the example becomes the typed
 * keys (also kept as the screen's "keys" value) and the editor is shown again with it.
 */
public final class OptionListLambda implements Function1 {
    public final String title;
    public final ArrayList pickable;
    public final List options;
    public final Function1 callback;
    public final Ref.ObjectRef state;
    public final VirtualControllerManager manager;
    public final MenuPage sheet;
    public final boolean isConsole;

    public OptionListLambda(String title, ArrayList pickable, List options, Function1 callback, Ref.ObjectRef state, VirtualControllerManager manager, MenuPage sheet, boolean isConsole) {
        this.title = title;
        this.pickable = pickable;
        this.options = options;
        this.callback = callback;
        this.state = state;
        this.manager = manager;
        this.sheet = sheet;
        this.isConsole = isConsole;
    }

    @Override
    public final Object apply2(Object obj) {
        String example = (String) options.get(((Number) obj).intValue());
        state.element = example;
        manager.putStateValue("keys", example);
        VirtualControllerManager.showKeyBindingDialog(title, pickable, options, callback, state, manager, sheet, isConsole);
        return Unit.INSTANCE;
    }
}
