package app.controls2;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.List;

/**
 * Menu and input callbacks for the virtual-controller editor, one instance per kind, each bound to
 * the manager that owns the profile being edited. The kinds whose targets are not in the build yet
 * wait in pending/app/controls2/LayoutEditorLambda.2.java.
 */
public final class LayoutEditorLambda implements p5.c_2 {
    public final int kind;
    public final VirtualControllerManager owner;

    public LayoutEditorLambda(VirtualControllerManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object k(Object arg) {
        kotlin.Unit unit = a5.y_2.a;
        VirtualControllerManager manager = this.owner;
        switch (this.kind) {
            case 0: {
                List transitions = (List) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("it", transitions);
                p5.c_2 panelBuilder = manager.panelBuilder;
                // When a panel builder is set, it receives the whole batch of transitions, and no
                // KeyEvents are sent to the host.
                if (panelBuilder != null) {
                    panelBuilder.k(transitions);
                } else {
                    for (KeyTransition transition : (List<KeyTransition>) transitions) {
                        int keyCode = transition.key.androidKeyCode();
                        // Keys whose Android key code is 0 have no KeyEvent form, so they are
                        // skipped.
                        if (keyCode != 0) {
                            long now = SystemClock.uptimeMillis();
                            HashMap bindingsByKey = manager.bindingsByKey;
                            ControllerKey key = transition.key;
                            int down = transition.down ? 1 : 0;
                            String code = key.code;
                            long downTime;
                            // A press records its time under the key code, so the matching release
                            // can carry the same downTime as the press.
                            if (down != 0) {
                                bindingsByKey.put(code, now);
                                downTime = now;
                            } else {
                                Long pressedAt = (Long) bindingsByKey.remove(code);
                                if (pressedAt != null) {
                                    downTime = pressedAt;
                                } else {
                                    downTime = now;
                                }
                            }
                            // Maps down to 0 (KeyEvent.ACTION_DOWN) and up to 1
                            // (KeyEvent.ACTION_UP).
                            int action = down ^ 1;
                            int modifiers = transition.modifiers;
                            // Translate modifier flags into KeyEvent meta state
                            int metaState;
                            // Each modifier bit sets both the general and the left-side meta
                            // flags: 65 is SHIFT_ON|SHIFT_LEFT_ON, 12288 is CTRL_ON|CTRL_LEFT_ON,
                            // 18 is ALT_ON|ALT_LEFT_ON, and 196608 is META_ON|META_LEFT_ON.
                            if ((modifiers & 1) != 0) {
                                metaState = 65;
                            } else {
                                metaState = 0;
                            }
                            if ((modifiers & 2) != 0) {
                                metaState |= 12288;
                            }
                            if ((modifiers & 4) != 0) {
                                metaState |= 18;
                            }
                            if ((modifiers & 8) != 0) {
                                metaState |= 196608;
                            }
                            int scanCode = key.scanCode();
                            // Repeat count 0, device id -1 (KeyCharacterMap.VIRTUAL_KEYBOARD),
                            // flags 0, and source 257 (InputDevice.SOURCE_KEYBOARD).
                            KeyEvent event = new KeyEvent(downTime, now, action, keyCode, 0, metaState, -1, scanCode, 0, 257);
                            manager.host.dispatchKeyEvent(event);
                        }
                    }
                }
                return unit;
            }
        }
        return unit;
    }
}
