/*
 * Runs the player's popup menu choices, chosen by item id, against the activity: pause, mute, load
 * and save slot, the controller layout editor, a licenses dialog and orientation locks. The
 * licenses choice builds its text from the asset folder "emulator-licenses" and shows it in a
 * scrolling, selectable dialog with a Done button and an export button. Every id, known or not, is
 * reported as handled.
 */
package app.emulator;

import app.controls2.VirtualControllerManager;
import app.download.ChainedComparator;
import app.embed.DialogClickListener;
import app.reader.ui2.SwitchLambda;
import kotlin.collections.ArraysKt;
import collections.CollectionUtils2;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quaralio.R;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import zaltero.RankComparator;

public final class EmulatorMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EmulatorPlayerActivity activity;

    public EmulatorMenuListener(EmulatorPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Set set = EmulatorPlayerActivity.validOrientations;
        EmulatorPlayerActivity emulatorPlayerActivity = activity;
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case 1:
                emulatorPlayerActivity.togglePause();
                return true;
            case 2:
                emulatorPlayerActivity.toggleMute();
                return true;
            case 3:
                emulatorPlayerActivity.loadSlot();
                return true;
            case 4:
                emulatorPlayerActivity.saveSlot();
                return true;
            case 5:
                // Input is reset before the editor is shown; with no session, only the reset
                // happens.
                emulatorPlayerActivity.resetInput();
                VirtualControllerManager virtualControllerManager = emulatorPlayerActivity.session;
                if (virtualControllerManager != null) {
                    virtualControllerManager.showEditor();
                }
                return true;
            case 7:
                Object joined;
                try {
                    Object[] list = emulatorPlayerActivity.getAssets().list("emulator-licenses");
                    // A null listing is treated as an empty folder, so the dialog still opens.
                    if (list == null) {
                        list = new String[0];
                    }
                    RankComparator keySelector = new RankComparator(7);
                    ChainedComparator chainedComparator = new ChainedComparator(15, keySelector);
                    // The names are copied and sorted only when there are some; an empty array is
                    // used as it is.
                    if (list.length != 0) {
                        list = Arrays.copyOf(list, list.length);
                        ArraysKt.sortWith(list, chainedComparator);
                    }
                    Iterable asList = ArraysKt.asList(list);
                    ArrayList<Object> filtered = new ArrayList<>();
                    for (Object next : asList) {
                        // The source archive is left out of the text; areEqual compares by equals
                        // and allows null.
                        if (!Intrinsics.areEqual(next, "QuaralioEmulatorCoreSource.zip")) {
                            filtered.add(next);
                        }
                    }
                    // Each remaining name is turned into text by the SwitchLambda bound to the
                    // activity, and the parts are joined with a ruled separator between them.
                    joined = CollectionUtils2.joinToString(filtered, "\n\n────────\n\n", null, null, new SwitchLambda(18, emulatorPlayerActivity), 30);
                } catch (Throwable th) {
                    joined = ResultKt.createFailure(th);
                }
                // If listing or reading the assets throws, the dialog opens with empty text.
                String licenseText = (String) (joined instanceof Result.Failure ? "" : joined);
                float density = emulatorPlayerActivity.getResources().getDisplayMetrics().density;
                TextView textView = new TextView(emulatorPlayerActivity);
                textView.setText(licenseText);
                textView.setTextSize(12.0f);
                textView.setTextIsSelectable(true);
                // The padding is 20 dp in pixels; at density 2.0 that gives 40 px on the sides and
                // bottom and 20 px on top.
                int i = (int) (20 * density);
                textView.setPadding(i, i / 2, i, i);
                AlertDialog.Builder builder = new AlertDialog.Builder(emulatorPlayerActivity, android.R.style.Theme_DeviceDefault_Dialog_Alert).setTitle(R.string.emu_licenses);
                ScrollView scrollView = new ScrollView(emulatorPlayerActivity);
                scrollView.addView(textView);
                // Done only closes the dialog; the neutral button hands the activity to a
                // DialogClickListener.
                builder.setView(scrollView).setPositiveButton(R.string.emu_common_done, null).setNeutralButton(R.string.emu_export_source, new DialogClickListener(emulatorPlayerActivity, 1)).show();
                return true;
            default:
                // Ids that are not 1 to 5 or 7 come here; only 61, 62 and 63 lock the orientation,
                // each with its own value.
                switch (itemId) {
                    case 61:
                        emulatorPlayerActivity.lockOrientation(10);
                        return true;
                    case 62:
                        emulatorPlayerActivity.lockOrientation(7);
                        return true;
                    case 63:
                        emulatorPlayerActivity.lockOrientation(6);
                        return true;
                    default:
                        return true;
                }
        }
    }
}
