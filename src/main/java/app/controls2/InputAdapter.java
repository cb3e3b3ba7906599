package app.controls2;

import app.sidesheet.SideSheetHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a controller profile drives: the browser page (keyboard keys) or an emulated console (its
 * pad). id is the scope name stored with each profile. A console's action buttons become on-screen
 * buttons; its directions are bound to the stick.
 */
public enum InputAdapter {
    BROWSER("browser", Collections.emptyList()),
    NES("emulator.nes", Arrays.asList(ArrowKey.A, ArrowKey.B, ArrowKey.START, ArrowKey.SELECT)),
    GB("emulator.gb", NES.buttons),
    GBC("emulator.gbc", NES.buttons),
    GBA("emulator.gba", Arrays.asList(ArrowKey.A, ArrowKey.B, ArrowKey.L, ArrowKey.R, ArrowKey.START,
            ArrowKey.SELECT));

    public static final List<InputAdapter> all = Arrays.asList(values());

    public final String id;
    public final List<ArrowKey> buttons;

    InputAdapter(String id, List<ArrowKey> buttons) {
        this.id = id;
        this.buttons = buttons;
    }

    /**
     * Console scopes bind pad buttons and never match a page.
     */
    public final boolean isConsole() {
        return this != BROWSER;
    }

    /**
     * The console's action buttons, in the order the default layout places them.
     */
    public final List<ArrowKey> arrowKeys() {
        return buttons;
    }

    /**
     * The keys a console profile may bind: the four directions, then its action buttons. A browser
     * profile binds keyboard keys instead, so it has none here.
     */
    public final ArrayList<ControllerKey> supportedKeys() {
        ArrayList<ControllerKey> keys = new ArrayList<>();
        if (isConsole()) {
            for (ArrowKey direction : Arrays.asList(ArrowKey.UP, ArrowKey.DOWN, ArrowKey.LEFT, ArrowKey.RIGHT)) {
                keys.add(SideSheetHelper.createConsoleItem(direction));
            }
        }
        for (ArrowKey button : buttons) {
            keys.add(SideSheetHelper.createConsoleItem(button));
        }
        return keys;
    }
}
