/*
 * Implements a single callback type whose kind, fixed at construction, selects what k does for the
 * virtual controller settings screen. Kind 0 turns a list of key transitions into Android
 * KeyEvents sent to the host window, unless a panel builder is installed, in which case the whole
 * list goes to it instead. Kinds 1 to 8, 10 and the default fill a MenuBuilder section. Kind 1
 * lays out the form and creates kinds 10, 3, 4, 5 and 6 as nested section builders, and kind 3 in
 * turn creates kinds 11 to 15 as change handlers and slider labels. Value handlers write back
 * through manager.updateProfile or, for opacity, through manager.pendingOpacity.
 */
package app.controls2;

import app.controls.ProfileDefaults;
import app.reader.ui.MenuFunctions;
import app.reader.ui2.ItemClickLambda;
import app.reader.ui2.SwitchLambda;

import android.os.SystemClock;
import android.view.KeyEvent;

import com.quaralio.R;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One instance handles exactly one kind, so a menu row needs a fresh instance per role; any kind
 * outside 0 to 17 falls through to the default branch, which adds the draft caption.
 */
public final class LayoutEditorLambda implements p5.c_2 {
    public final int kind;
    public final VirtualControllerManager owner;

    public LayoutEditorLambda(VirtualControllerManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Returns the shared unit value for every kind except 9 and 14, which return the display
     * string that their caller shows as a label.
     */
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
                // When a panel builder is set it receives the transitions unchanged and nothing is
                // dispatched to the host here, so the two paths never both run for one list.
                if (panelBuilder != null) {
                    panelBuilder.k(transitions);
                } else {
                    for (KeyTransition transition : (List<KeyTransition>) transitions) {
                        int keyCode = transition.key.androidKeyCode();
                        // Keys that map to Android key code 0 have no Android equivalent and are
                        // skipped without touching bindingsByKey.
                        if (keyCode != 0) {
                            long now = SystemClock.uptimeMillis();
                            HashMap bindingsByKey = manager.bindingsByKey;
                            ControllerKey key = transition.key;
                            int down = transition.down ? 1 : 0;
                            String code = key.code;
                            long downTime;
                            // A press records its time under the key's code so the matching
                            // release can report the same downTime; a second press before a
                            // release simply overwrites the stored time.
                            if (down != 0) {
                                bindingsByKey.put(code, now);
                                downTime = now;
                            } else {
                                // On release the entry is removed, so bindingsByKey only holds
                                // keys currently held; a release with no recorded press, for
                                // example after a reset, uses the current time as downTime.
                                Long pressedAt = (Long) bindingsByKey.remove(code);
                                if (pressedAt != null) {
                                    downTime = pressedAt;
                                } else {
                                    downTime = now;
                                }
                            }
                            // Flipping the down flag gives 0 for a press and 1 for a release,
                            // which are the action codes KeyEvent uses for down and up.
                            int action = down ^ 1;
                            int modifiers = transition.modifiers;
                            // Translate modifier flags into KeyEvent meta state
                            int metaState;
                            // Each modifier bit adds its own fixed mask and the masks do not
                            // overlap, so bits combine freely; for example modifiers 3 gives 65 |
                            // 12288 = 12353, and modifiers 0 leaves metaState at 0.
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
                            // Down time, event time, action, key code, meta state and scan code
                            // come from the steps above; the repeat count is always 0 because each
                            // transition produces exactly one event.
                            KeyEvent event = new KeyEvent(downTime, now, action, keyCode, 0, metaState, -1, scanCode, 0, 257);
                            manager.host.dispatchKeyEvent(event);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$form", menu);
                // Sections are added in a fixed order: stick size, direction stick, action
                // buttons, the edit layout item, the error message from the manager, then the
                // closing caption; changing the order changes the screen order.
                MenuBuilder.addSection(menu, manager.stringOf(R.string.vc_stick_size), null, new LayoutEditorLambda(manager, 10), 6);
                MenuBuilder.addSection(menu, manager.stringOf(R.string.vc_direction_stick), null, new LayoutEditorLambda(manager, 3), 6);
                // The action buttons header shows the current count against the limit of 12 that
                // kind 4 also enforces, for example 3 buttons gives "3 / 12".
                menu.buildSection(manager.stringOf(R.string.vc_action_buttons), manager.currentProfile.buttons.size() + " / 12", manager.stringOf(R.string.vc_select_acircular_control_in_edit_layout_then_drag_the_arrow_o), new LayoutEditorLambda(manager, 4));
                MenuBuilder.addSection(menu, null, null, new LayoutEditorLambda(manager, 5), 7);
                manager.addErrorMessage(menu);
                MenuBuilder.addSection(menu, null, null, new LayoutEditorLambda(manager, 6), 7);
                return unit;
            }
            case 2: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                MenuBuilder.addCaption(menu, manager.stringOf(R.string.vc_changes_stay_in_the_layout_draft_until_save_layout_cancel_lay), null, 4);
                return unit;
            }
            case 3: {
                MenuBuilder menu = (MenuBuilder) arg;
                int index = 0;
                String[] modeLabels = new String[2];
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                String modeTitle = manager.stringOf(R.string.vc_direction_mode);
                modeLabels[0] = manager.stringOf(R.string.vc_direction_stick);
                modeLabels[1] = manager.stringOf(R.string.vc_direction_pad);
                // The selected segment is 1 only for DPAD mode and 0 for any other mode, matching
                // how kind 11 maps 1 back to DPAD and anything else to JOYSTICK.
                menu.addSegmentedControl(modeTitle, b5.p_2.P(modeLabels), manager.currentProfile.directionMode == DirectionMode.DPAD ? 1 : 0, new LayoutEditorLambda(manager, 11));
                // Orientation and key set choices are only offered when the scope is not a
                // console; the direction rows below are shown in every scope.
                if (!manager.scope.isConsole()) {
                    List orientationLabels = b5.p_2.P(new String[]{manager.stringOf(R.string.vc_button_orientation_portrait), manager.stringOf(R.string.vc_button_orientation_landscape)});
                    menu.addSegmentedControl(manager.stringOf(R.string.vc_button_orientation), orientationLabels, manager.currentProfile.buttonOrientation == ButtonOrientation.LANDSCAPE ? 1 : 0, new LayoutEditorLambda(manager, 12));
                    List keySetLabels = b5.p_2.P(new String[]{"WASD", manager.stringOf(R.string.vc_arrow_keys)});
                    JoystickBindings bindings = manager.currentProfile.joystickBindings;
                    // The selected key set is 0 when the check against wasdBindings passes, 1 when
                    // the check against altBindings passes, and -1 when the current bindings match
                    // neither preset.
                    int selectedKeySet = q5.j_2.a(bindings, JoystickBindings.wasdBindings) ? 0 : q5.j_2.a(bindings, JoystickBindings.altBindings) ? 1 : -1;
                    menu.addSegmentedControl(null, keySetLabels, selectedKeySet, new LayoutEditorLambda(manager, 13));
                }

                // Four direction entries are built in up, down, left, right order; each pairs a
                // label resource with the profile's binding for that direction.
                a5.i_2[] directionEntries = new a5.i_2[4];
                directionEntries[0] = new a5.i_2(R.string.vc_up, manager.currentProfile.joystickBindings.up);
                directionEntries[1] = new a5.i_2(R.string.vc_down, manager.currentProfile.joystickBindings.down);
                directionEntries[2] = new a5.i_2(R.string.vc_left, manager.currentProfile.joystickBindings.left);
                directionEntries[3] = new a5.i_2(R.string.vc_right, manager.currentProfile.joystickBindings.right);
                Iterator iterator = b5.p_2.P(directionEntries).iterator();
                while (true) {
                    int position = index;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    index = position + 1;
                    if (position < 0) {
                        b5.p_2.T();
                        throw null;
                    }
                    a5.i_2 entry = (a5.i_2) next;
                    int labelRes = ((Number) entry.g).intValue();
                    ControllerBinding binding = (ControllerBinding) entry.i;
                    // The zero-based position goes to SearchAction together with the label and
                    // binding, so up is 0 and right is 3; reordering the entries above shifts
                    // those positions.
                    MenuBuilder.addItemRow(menu, manager.stringOf(labelRes), binding.toLabel(), null, 0, false, false, new SearchAction(manager, labelRes, binding, position, 0), 60);
                }

                ControllerProfile profile = manager.currentProfile;
                if (profile.directionMode == DirectionMode.JOYSTICK) {
                    // In joystick mode a slider from 5 to 50 shows the dead zone as a percentage,
                    // for example a deadzone of 0.15 rounds to 15; kind 14 builds its label and
                    // kind 15 stores the new value.
                    menu.addSlider(5, 50, kotlin.math.MathKt.roundToInt(profile.joystickParameters.deadzone * 100), new LayoutEditorLambda(manager, 14), null, new LayoutEditorLambda(manager, 15));
                } else {
                    MenuBuilder.addCaption(menu, manager.stringOf(R.string.vc_dpad_eight_way_hint), null, 4);
                }

                return unit;
            }
            case 4: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                // With no buttons the hint caption is shown first, and the loop below then adds no
                // rows.
                if (manager.currentProfile.buttons.isEmpty()) {
                    MenuBuilder.addCaption(menu, manager.stringOf(R.string.vc_only_the_stick_is_shown_add_an_action_button_to_choose_its_na), null, 12);
                }

                for (ButtonProfile button : manager.currentProfile.buttons) {
                    String displayName = button.displayName;
                    String bindingLabel = button.binding.toLabel();
                    String summary;
                    // Turbo buttons show their rate through two nested format strings; for example
                    // a turboRate of 7.5 formats as "7.5", which is placed in the frequency text
                    // and then in the summary.
                    if (button.turboEnabled) {
                        String summaryFormat = manager.stringOf(R.string.vc_turbo_summary);
                        String frequencyFormat = manager.stringOf(R.string.vc_turbo_frequency);
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                        numberFormat.setMaximumFractionDigits(1);
                        // Grouping is off so a large rate prints as plain digits, while the
                        // decimal separator still follows the default locale.
                        numberFormat.setGroupingUsed(false);
                        String rateText = numberFormat.format(button.turboRate);
                        q5.j_2.e("format(...)", rateText);
                        String frequencyText = String.format(frequencyFormat, Arrays.copyOf(new Object[]{rateText}, 1));
                        summary = String.format(summaryFormat, Arrays.copyOf(new Object[]{frequencyText}, 1));
                    } else {
                        summary = manager.stringOf(R.string.vc_hold_continuous);
                    }

                    MenuBuilder.addItemRow(menu, displayName, bindingLabel, summary, 0, false, false, new DeleteButtonAction(manager, button, 0), 56);
                }

                boolean canAdd;
                // The add item is disabled once 12 buttons exist, and the caption below switches
                // to the limit message in the same case.
                if (manager.currentProfile.buttons.size() < 12) {
                    canAdd = true;
                } else {
                    canAdd = false;
                }

                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_add_action_button), 0, canAdd, new ActionLambda(manager, 15), 2);
                int captionRes = R.string.vc_add_abutton_then_change_its_name_and_binding;
                if (!canAdd) {
                    captionRes = R.string.vc_the_action_button_limit_is_reached_remove_abutton_first;
                }

                MenuBuilder.addCaption(menu, manager.stringOf(captionRes), null, 4);
                return unit;
            }
            case 5: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                // The edit layout item is a plain row whose action is handled by ActionLambda kind
                // 14.
                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_edit_layout), 0, false, new ActionLambda(manager, 14), 6);
                return unit;
            }
            case 6: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                MenuBuilder.addCaption(menu, manager.stringOf(R.string.vc_input_pauses_during_settings_and_resumes_from_aneutral_state), null, 4);
                return unit;
            }
            case 7: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                MenuBuilder.addCaption(menu, manager.stringOf(R.string.vc_this_key_has_been_removed), null, 14);
                return unit;
            }
            case 8: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                for (ControllerProfile profile : manager.listProfilesForScope()) {
                    // Two built-in presets are recognised by fixed id strings; their label is
                    // replaced by a localized one only while the stored name still equals the name
                    // the default builder produces, so a renamed preset keeps its user name.
                    boolean isWasdPreset = q5.j_2.a(profile.id, "3DE553C9-7EBF-4C73-85BB-E18D598E8454");
                    String id = profile.id;
                    String label = profile.name;
                    // Built-in presets show a localized label while their name is unchanged
                    if (isWasdPreset && q5.j_2.a(label, ProfileDefaults.buildKeyboardProfile(ControllerProfile.portraitKeys, false).name)) {
                        label = manager.stringOf(R.string.vc_wasd_six_keys);
                    } else if (q5.j_2.a(id, "6CB8388A-77E4-4A3B-9A79-4629761F55C2")
                            && q5.j_2.a(label, ProfileDefaults.buildKeyboardProfile(ControllerProfile.portraitKeys, true).name)) {
                        label = manager.stringOf(R.string.vc_arrows_six_keys);
                    }

                    // The row for the profile whose id equals the current profile's id is passed
                    // true, which sets it apart from the other rows; clicking any row passes that
                    // profile to ItemClickLambda kind 22.
                    MenuBuilder.addItemRow(menu, label, null, null, 0, false, q5.j_2.a(id, manager.currentProfile.id), new ItemClickLambda(manager, 22, profile), 30);
                }

                return unit;
            }
            case 9: {
                int frequency = (Integer) arg;
                q5.j_2.f("this$0", manager);
                // The integer frequency is widened to double so the interval division below stays
                // fractional; a frequency of 0 gives an infinite interval rather than throwing.
                double rate = frequency;
                String frequencyFormat = manager.stringOf(R.string.vc_turbo_frequency);
                NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                numberFormat.setMaximumFractionDigits(1);
                numberFormat.setGroupingUsed(false);
                String rateText = numberFormat.format(rate);
                q5.j_2.e("format(...)", rateText);
                String frequencyText = String.format(frequencyFormat, Arrays.copyOf(new Object[]{rateText}, 1));
                String intervalFormat = manager.stringOf(R.string.vc_turbo_interval);
                NumberFormat intervalNumberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                intervalNumberFormat.setMaximumFractionDigits(2);
                intervalNumberFormat.setGroupingUsed(false);
                // The interval in milliseconds is 1000 divided by the rate, kept to at most two
                // decimals: 10 gives "100", 3 gives "333.33".
                String intervalText = intervalNumberFormat.format(1000 / rate);
                q5.j_2.e("format(...)", intervalText);
                // The result joins the frequency text and the interval text with a middle dot
                // between them, giving a single label string.
                return Y5.a_2.n(frequencyText, " \u00b7 ", String.format(intervalFormat, Arrays.copyOf(new Object[]{intervalText}, 1)));
            }
            case 10: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                MenuBuilder.addCaption(menu, manager.stringOf(R.string.vc_select_acircular_control_in_edit_layout_then_drag_the_arrow_o), null, 4);
                MenuBuilder.addItem(menu, manager.stringOf(R.string.vc_resize_on_the_screen), 0, false, new ActionLambda(manager, 19), 6);
                MenuBuilder.addCaption(menu, manager.stringOf(R.string.vc_portrait_and_landscape_layouts_are_saved_separately_save_layo), null, 4);
                return unit;
            }
            case 11: {
                int selected = (Integer) arg;
                q5.j_2.f("this$0", manager);
                DirectionMode mode;
                // Only 1 selects DPAD; every other value, including out-of-range ones, selects
                // JOYSTICK.
                if (selected == 1) {
                    mode = DirectionMode.DPAD;
                } else {
                    mode = DirectionMode.JOYSTICK;
                }

                manager.updateProfile(new SwitchLambda(27, mode));
                return unit;
            }
            case 12: {
                int selected = (Integer) arg;
                q5.j_2.f("this$0", manager);
                ButtonOrientation orientation;
                if (selected == 1) {
                    orientation = ButtonOrientation.LANDSCAPE;
                } else {
                    orientation = ButtonOrientation.PORTRAIT;
                }

                // The profile is only updated when the chosen orientation differs from the current
                // one, so selecting the active segment again does nothing.
                if (orientation != manager.currentProfile.buttonOrientation) {
                    manager.updateProfile(new SwitchLambda(26, orientation));
                }

                return unit;
            }
            case 13: {
                int selected = (Integer) arg;
                q5.j_2.f("this$0", manager);
                // The raw segment index is passed on unchanged, so the update decides how 0 and 1
                // map to key sets.
                manager.updateProfile(new MenuFunctions(selected, 3));
                return unit;
            }
            case 14: {
                int percent = (Integer) arg;
                q5.j_2.f("this$0", manager);
                // Builds the slider label from the localized title and the percent, for example 20
                // gives the title followed by " 20%".
                return manager.stringOf(R.string.vc_center_dead_zone) + " " + percent + "%";
            }
            case 15: {
                int percent = (Integer) arg;
                q5.j_2.f("this$0", manager);
                // The percent from the slider goes unchanged into the profile update; any
                // conversion to a fraction happens inside that update.
                manager.updateProfile(new MenuFunctions(percent, 5));
                return unit;
            }
            case 16: {
                int percent = (Integer) arg;
                q5.j_2.f("this$0", manager);
                // Opacity is stored as a fraction on the manager rather than through
                // updateProfile, for example 75 becomes 0.75, and the view is refreshed at once to
                // show it.
                manager.pendingOpacity = percent / 100.0;
                manager.refreshView();
                return unit;
            }
            case 17: {
                int percent = (Integer) arg;
                q5.j_2.f("this$0", manager);
                // Same handling as kind 16: percent / 100.0 goes to pendingOpacity and the view is
                // refreshed.
                manager.pendingOpacity = percent / 100.0;
                manager.refreshView();
                return unit;
            }
            default: {
                MenuBuilder menu = (MenuBuilder) arg;
                q5.j_2.f("this$0", manager);
                q5.j_2.f("$this$section", menu);
                // Reached for every kind not listed above; it adds the same draft caption as kind
                // 2.
                MenuBuilder.addCaption(menu, manager.stringOf(R.string.vc_changes_stay_in_the_layout_draft_until_save_layout_cancel_lay), null, 4);
                return unit;
            }
        }
    }
}
