/*
 * Builds one of two menu sections for a button. Kind 0 adds a row with a label and a switch for
 * turboEnabled, and the switch reports changes to KeyActionListener kind 1. A 2..20 rate slider is
 * added only when turbo was on at build time. Kind 1 shows the button's binding as a caption, then
 * an item that starts the binding editor through ProfileAction, then a second caption.
 */
package app.controls2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.view.Gravity;

import app.emulator.callbacks.Function1;
import app.widgets.CheckedChangeListener;
import com.quaralio.R;
import kotlin.Unit;
import q5.Intrinsics;

public final class TurboSection implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ButtonProfile f$0;
    public final /* synthetic */ VirtualControllerManager f$1;
    public final /* synthetic */ String f$2;

    /**
     * Argument order decides the kind: manager first gives kind 0, button first gives kind 1.
     */
    public /* synthetic */ TurboSection(VirtualControllerManager controlsVirtualController, ButtonProfile buttonProfile, String id) {
        this.$r8$classId = 0;
        this.f$1 = controlsVirtualController;
        this.f$0 = buttonProfile;
        this.f$2 = id;
    }

    public /* synthetic */ TurboSection(ButtonProfile buttonProfile, VirtualControllerManager controlsVirtualController, String id) {
        this.$r8$classId = 1;
        this.f$0 = buttonProfile;
        this.f$1 = controlsVirtualController;
        this.f$2 = id;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                MenuBuilder section = (MenuBuilder) obj;
                VirtualControllerManager this$0 = this.f$1;
                Intrinsics.f("this$0", this$0);
                String id = this.f$2;
                Intrinsics.f("$id", id);
                Intrinsics.f("$this$section", section);
                String string2 = this$0.stringOf(R.string.vc_turbo);
                ButtonProfile buttonProfile = this.f$0;
                KeyActionListener keyActionListener = new KeyActionListener(this$0, id, 1);
                LinearLayout linearLayout = new LinearLayout(section.context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setMinimumHeight(section.dp(46));
                linearLayout.setPadding(section.dp(14), section.dp(4), section.dp(10), section.dp(4));
                TextView textView = new TextView(linearLayout.getContext());
                textView.setText(string2);
                textView.setTextSize(15.0f);
                textView.setTextColor(Color.WHITE);
                // Width 0 with weight 1.0 gives the label all the row width the switch does not
                // take, which pushes the switch to the end of the row.
                linearLayout.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                Switch switchC = new Switch(linearLayout.getContext());
                boolean z = buttonProfile.turboEnabled;
                switchC.setChecked(z);
                switchC.setThumbTintList(ColorStateList.valueOf(-1));
                // The track color comes from turboEnabled as read at build time: the accent color
                // when on, and white at alpha 90 of 255 when off.
                switchC.setTrackTintList(ColorStateList.valueOf(z ? Theme2.accentColor : Color.argb(90, 255, 255, 255)));
                switchC.setOnCheckedChangeListener(new CheckedChangeListener(1, keyActionListener));
                linearLayout.addView(switchC);
                section.addRowView(linearLayout);
                // The slider starts at turboRate rounded to the nearest int, so 7.5 gives 8, and
                // its changes go to KeyActionListener kind 2.
                if (z) {
                    section.addSlider(2, 20, kotlin.math.MathKt.roundToInt(buttonProfile.turboRate), new LayoutEditorLambda(this$0, 9), null, new KeyActionListener(this$0, id, 2));
                }
                return Unit.INSTANCE;
            default:
                MenuBuilder section2 = (MenuBuilder) obj;
                VirtualControllerManager this$02 = this.f$1;
                Intrinsics.f("this$0", this$02);
                String id2 = this.f$2;
                Intrinsics.f("$id", id2);
                Intrinsics.f("$this$section", section2);
                ButtonProfile buttonProfile2 = this.f$0;
                // Shows binding.toLabel() for the button as it was when the section was built.
                MenuBuilder.addCaption(section2, buttonProfile2.binding.toLabel(), null, 14);
                // ProfileAction kind 0 pushes the binding editor step for this button and id.
                MenuBuilder.addItem(section2, this$02.stringOf(R.string.vc_choose_keys_or_acombination), 0, false, new ProfileAction(this$02, buttonProfile2, id2, 0), 6);
                MenuBuilder.addCaption(section2, this$02.stringOf(R.string.vc_trigger_hold), null, 12);
                return Unit.INSTANCE;
        }
    }
}
