package app.emulator;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import app.controls2.ArrowKey;
import app.controls2.KeyInputView;
import app.controls2.KeyTransition;

import com.quaralio.R;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.util.List;

/**
 * The emulator player's side of its virtual controller: the view it is shown over (the player's
 * game area), the receiver of its key changes, which reach the player as the gamepad keys its own
 * key handling maps to the game's buttons, and the game menu the controller opens for the player,
 * with the item ids EmulatorMenuListener handles.
 */
public final class EmulatorConfig implements p5.c_2, KeyInputView {
    public final EmulatorPlayerActivity activity;
    public final ViewGroup container;

    public EmulatorConfig(EmulatorPlayerActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /** The gamepad key of a console button, or 0 for a key that is none. */
    public static int gamepadKey(ArrowKey button) {
        if (button == null) return 0;
        switch (button) {
            case UP: return KeyEvent.KEYCODE_DPAD_UP;
            case DOWN: return KeyEvent.KEYCODE_DPAD_DOWN;
            case LEFT: return KeyEvent.KEYCODE_DPAD_LEFT;
            case RIGHT: return KeyEvent.KEYCODE_DPAD_RIGHT;
            case A: return KeyEvent.KEYCODE_BUTTON_A;
            case B: return KeyEvent.KEYCODE_BUTTON_B;
            case L: return KeyEvent.KEYCODE_BUTTON_L1;
            case R: return KeyEvent.KEYCODE_BUTTON_R1;
            case START: return KeyEvent.KEYCODE_BUTTON_START;
            case SELECT: return KeyEvent.KEYCODE_BUTTON_SELECT;
            default: return 0;
        }
    }

    /** Shows the game menu at anchor. */
    public void showMenu(View anchor) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        Menu menu = popup.getMenu();
        menu.add(0, 1, 0, R.string.emu_menu_pause_resume);
        menu.add(0, 2, 0, R.string.emu_menu_sound);
        menu.add(0, 3, 0, R.string.emu_load);
        menu.add(0, 4, 0, R.string.emu_save);
        menu.add(0, 5, 0, R.string.emu_menu_controller);
        SubMenu orientation = menu.addSubMenu(0, 6, 0, R.string.emu_menu_orientation);
        orientation.add(0, 61, 0, R.string.emu_orientation_auto);
        orientation.add(0, 62, 0, R.string.emu_orientation_portrait);
        orientation.add(0, 63, 0, R.string.emu_orientation_landscape);
        menu.add(0, 7, 0, R.string.emu_licenses);
        popup.setOnMenuItemClickListener(new EmulatorMenuListener(activity));
        popup.show();
    }

    /** A batch of key changes (KeyTransition) from the controller. */
    @Override
    public Object k(Object transitions) {
        for (Object each : (List) transitions) {
            KeyTransition transition = (KeyTransition) each;
            int keyCode = gamepadKey(transition.key.findBinding());
            if (keyCode != 0) {
                activity.dispatchKeyEvent(new KeyEvent(transition.down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keyCode));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return activity.dispatchKeyEvent(keyEvent);
    }

    /** No page: the controller matches no site rule here. */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean hasFocus() {
        return activity.hasWindowFocus();
    }

    /** Profiles are kept in the app's storage, not in memory only. */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setFocusable(boolean focusable) {
        container.setFocusable(focusable);
    }
}
