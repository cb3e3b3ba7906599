package app.reader.ui2;

import app.controls2.ButtonProfile;
import app.controls2.ControllerProfile;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A profile change that applies update to the action button with the given id and keeps the
 * other buttons as they are (kind 14, the only one the files make).
 */
public final class UpdateAction implements Function1<Object, Object> {
    public final String id;
    public final int kind;
    public final Function1 update;

    public UpdateAction(String id, int kind, Function1 update) {
        this.id = id;
        this.kind = kind;
        this.update = update;
    }

    @Override
    public final Object invoke(Object arg) {
        ControllerProfile profile = (ControllerProfile) arg;
        ArrayList<ButtonProfile> buttons = new ArrayList<>();
        for (Object each : profile.buttons) {
            ButtonProfile button = (ButtonProfile) each;
            buttons.add(button.id.equals(id) ? (ButtonProfile) update.invoke(button) : button);
        }
        return ControllerProfile.copy$default(profile, null, null, null, null, null, buttons, null, null, 0.0d, null, null, 0x7DF);
    }
}
