package app.controls2;

import app.controls.ProfileDefaults;
import app.reader.ui.MenuFunctions;
import app.reader.ui2.ItemClickLambda;
import app.reader.ui2.SwitchLambda;

import android.os.SystemClock;
import android.view.KeyEvent;

import com.quaralio.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The rest of LayoutEditorLambda (see LayoutEditorLambda.java in src/main/java): kind 8, the saved
 * profiles' list, which waits on ItemClickLambda 22 and the profile screen. It is not
 * compiled; each part joins the class in src/main/java when its targets come back.
 *
 * Menu and input callbacks for the virtual-controller editor, one instance per kind, each bound to
 * the manager that owns the profile being edited.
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
        int index = 0;
        kotlin.Unit unit = a5.y_2.a;
        VirtualControllerManager manager = this.owner;
        switch (this.kind) {
            case 8: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                for (ControllerProfile profile : (ArrayList<ControllerProfile>) manager.listProfiles()) {
                    // Fixed preset ids identify the two built-in profiles.
                    boolean isWasdPreset = q5.j_2.a(profile.id, "3DE553C9-7EBF-4C73-85BB-E18D598E8454");
                    String id = profile.id;
                    String label = profile.name;
                    // Built-in presets show a localized label while their name is unchanged
                    if (isWasdPreset && q5.j_2.a(label, ProfileDefaults.buildKeyboardProfile(ControllerProfile.portraitKeys, false).name)) {
                        label = manager.getString2(R.string.vc_wasd_six_keys);
                    } else if (q5.j_2.a(id, "6CB8388A-77E4-4A3B-9A79-4629761F55C2")
                            && q5.j_2.a(label, ProfileDefaults.buildKeyboardProfile(ControllerProfile.portraitKeys, true).name)) {
                        label = manager.getString2(R.string.vc_arrows_six_keys);
                    }

                    // The row for the profile currently being edited is marked.
                    MenuBuilder.addItemRow$default(menu, label, null, null, 0, false, q5.j_2.a(id, manager.currentProfile.id), new ItemClickLambda(manager, 22, profile), 30);
                }

                return unit;
            }
        }
    }
}
