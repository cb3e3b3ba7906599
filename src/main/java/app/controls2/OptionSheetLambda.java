/*
 * Shows and updates the key-binding choices of a controller sheet, with behaviour chosen by the
 * integer kind. Kind 0 takes an index into pickable and toggles that key in the selection. Kind 1
 * fills a section with a caption of the chosen keys and a segmented control. Any other kind lays
 * out one chip per pickable key, and each chip's click goes through ProfileClickListener to a
 * kind-0 instance. Kind 0 records the new "+"-joined selection in the shared Ref and in the
 * manager's "keys" state, then calls showKeyBindingDialog to rebuild the dialog. Keys count as the
 * same when their code fields are equal.
 */
package app.controls2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.Gravity;

import callbacks.OptionListLambda;
import app.reader.ui2.SwitchLambda;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import collections.ListUtils;
import app.emulator.callbacks.Function1;
import q5.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlin.Unit;
import app.reader2.ItemMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OptionSheetLambda implements Function1 {
    public final int kind;
    /**
     * Keys that can be picked; kind 0 looks them up by the chip index given out in the default
     * branch, so the order must stay stable.
     */
    public final ArrayList pickable;
    /**
     * Current selection; it is read but never changed here, and toggles build a new list instead.
     */
    public final List selected;
    /**
     * Holds the joined selection string shared with the dialog, so each rebuild sees the latest
     * choice.
     */
    public final Ref.ObjectRef state;
    public final VirtualControllerManager owner;
    public final MenuPage sheet;
    public final String title;
    public final boolean multiSelect;
    public final Function1 callback;
    /**
     * Entries for the segmented control that kind 1 adds.
     */
    public final List options;

    public OptionSheetLambda(ArrayList arrayList, List list, Ref.ObjectRef textHolder, VirtualControllerManager virtualControllerManager, MenuPage theme, String str, boolean z, Function1 function1, List list2, int i) {
        this.kind = i;
        this.pickable = arrayList;
        this.selected = list;
        this.state = textHolder;
        this.owner = virtualControllerManager;
        this.sheet = theme;
        this.title = str;
        this.multiSelect = z;
        this.callback = function1;
        this.options = list2;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument is a chip index; ArrayList.get throws when it lies outside
                // pickable.
                int intValue2 = ((Number) obj).intValue();
                ArrayList pickable = this.pickable;
                List selected = this.selected;
                Ref.ObjectRef state = this.state;
                VirtualControllerManager manager = this.owner;
                MenuPage sheet = this.sheet;
                String title = this.title;
                Function1 callback = this.callback;
                List options = this.options;
                ControllerKey controllerKey = (ControllerKey) pickable.get(intValue2);
                // Toggle the picked key: drop it when already selected, otherwise append it
                boolean alreadySelected = false;
                if (!selected.isEmpty()) {
                    Iterator it = selected.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((ControllerKey) it.next()).code, controllerKey.code)) {
                            alreadySelected = true;
                            break;
                        }
                    }
                }
                List mutableList;
                // Example: with two keys selected, picking one of them leaves a one-key list, and
                // picking a third key gives a three-key list in pick order.
                if (alreadySelected) {
                    ArrayList filtered = new ArrayList();
                    Iterator it = selected.iterator();
                    while (it.hasNext()) {
                        Object item = it.next();
                        if (!Intrinsics.areEqual(((ControllerKey) item).code, controllerKey.code)) {
                            filtered.add(item);
                        }
                    }
                    mutableList = filtered;
                } else {
                    mutableList = CollectionUtils2.plus(selected, controllerKey);
                }
                // The new list exists only in this string, which is written to the Ref and the
                // manager state; the dialog is rebuilt from those rather than from this list.
                String str = CollectionUtils2.joinToString(mutableList, "+", null, null, new ItemMapper(27), 30);
                state.element = str;
                manager.putStateValue("keys", str);
                VirtualControllerManager.showKeyBindingDialog(title, pickable, options, callback, state, manager, sheet, this.multiSelect);
                return Unit.INSTANCE;
            }
            case 1: {
                MenuBuilder section = (MenuBuilder) obj;
                List selected2 = this.selected;
                List options2 = this.options;
                Ref.ObjectRef state2 = this.state;
                VirtualControllerManager manager2 = this.owner;
                MenuPage sheet2 = this.sheet;
                String title2 = this.title;
                Function1 callback2 = this.callback;
                ArrayList pickable2 = this.pickable;
                String str2 = CollectionUtils2.joinToString(selected2, "+", null, null, new ItemMapper(29), 30);
                Unit unit = Unit.INSTANCE;
                // An empty selection joins to an empty string, so the caption shows "—" instead.
                MenuBuilder.addCaption(section, str2.length() == 0 ? "—" : str2, null, 14);
                // OptionListLambda gets the same context, so a choice here rebuilds the dialog the
                // same way kind 0 does.
                section.addSegmentedControl(null, options2, -1, new OptionListLambda(title2, pickable2, options2, callback2, state2, manager2, sheet2, this.multiSelect));
                return unit;
            }
            default: {
                MenuBuilder section2 = (MenuBuilder) obj;
                ArrayList pickable3 = this.pickable;
                List selected3 = this.selected;
                Ref.ObjectRef state3 = this.state;
                VirtualControllerManager manager3 = this.owner;
                MenuPage sheet3 = this.sheet;
                String title3 = this.title;
                Function1 callback3 = this.callback;
                List options3 = this.options;
                // Each pickable key becomes a (label, selected) pair in the same order, so a
                // chip's position matches its index in pickable.
                Iterable iterable = pickable3;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (true) {
                    boolean z = false;
                    if (!it.hasNext()) {
                        break;
                    }
                    ControllerKey controllerKey2 = (ControllerKey) it.next();
                    String str3 = controllerKey2.label();
                    if (!selected3.isEmpty()) {
                        Iterator it2 = selected3.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                if (Intrinsics.areEqual(((ControllerKey) it2.next()).code, controllerKey2.code)) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    arrayList.add(new Pair(str3, Boolean.valueOf(z)));
                }
                // isOn is called with each chip index and decides whether an unselected chip is
                // drawn at full opacity.
                SwitchLambda isOn = new SwitchLambda(25, selected3);
                // Every chip here shares this kind-0 instance, which toggles the key at the index
                // it is given.
                OptionSheetLambda optionSheetLambda = new OptionSheetLambda(pickable3, selected3, state3, manager3, sheet3, title3, this.multiSelect, callback3, options3, 0);
                FlowLayout flowLayout = new FlowLayout(section2.context);
                flowLayout.setPadding(section2.dp(10), section2.dp(10), section2.dp(10), section2.dp(10));
                List list = arrayList;
                int i2 = 0;
                for (Object obj2 : list) {
                    int i3 = i2 + 1;
                    // The index check throws only if the counter overflows int and turns negative.
                    if (i2 < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    Pair consoleEntry = (Pair) obj2;
                    String str4 = (String) consoleEntry.getFirst();
                    boolean booleanValue = ((Boolean) consoleEntry.getSecond()).booleanValue();
                    TextView textView2 = new TextView(flowLayout.getContext());
                    textView2.setText(str4);
                    textView2.setTextSize(14.0f);
                    textView2.setGravity(Gravity.CENTER);
                    textView2.setMinWidth(section2.dp(44));
                    textView2.setPadding(section2.dp(10), 0, section2.dp(10), 0);
                    // Selected chips use opaque white text (-1 is 0xFFFFFFFF) and the selected
                    // colour; others use white text at alpha 220 over a white fill at alpha 40.
                    textView2.setTextColor(booleanValue ? -1 : Color.argb(220, 255, 255, 255));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(booleanValue ? Theme2.selectedColor : Color.argb(40, 255, 255, 255));
                    // The corner radius is scaled by screen density, so it stays 8 dp on any
                    // display.
                    gradientDrawable.setCornerRadius(8 * section2.density);
                    textView2.setBackground(gradientDrawable);
                    // An unselected chip is drawn at 0.35 alpha unless isOn returns true for its
                    // index.
                    textView2.setAlpha((booleanValue || ((Boolean) isOn.invoke(Integer.valueOf(i2))).booleanValue()) ? 1.0f : 0.35f);
                    textView2.setOnClickListener(new ProfileClickListener(booleanValue, isOn, i2, optionSheetLambda));
                    // Chips wrap to their text width, never narrower than the 44 dp minimum, and
                    // are 36 dp tall.
                    flowLayout.addView(textView2, new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, section2.dp(36)));
                    i2 = i3;
                }
                section2.addRowView(flowLayout);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds the kind-1 section filler; apart from pickable coming last and options second,
     * it takes the same values as the main constructor.
     */
    public OptionSheetLambda(List list, List list2, Ref.ObjectRef textHolder, VirtualControllerManager virtualControllerManager, MenuPage theme, String str, boolean z, Function1 function1, ArrayList arrayList) {
        this.kind = 1;
        this.selected = list;
        this.options = list2;
        this.state = textHolder;
        this.owner = virtualControllerManager;
        this.sheet = theme;
        this.title = str;
        this.multiSelect = z;
        this.callback = function1;
        this.pickable = arrayList;
    }
}
