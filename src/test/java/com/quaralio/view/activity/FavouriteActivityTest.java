/*
 * Drives the bookmark list screen under Robolectric. Bookmarks are inserted through the favourite
 * DAO before the activity is built, so the list shows them at setup. The header action with id
 * edit_layout does two jobs: it enters edit mode, and while a single item's form is open it saves
 * that form. Deletion goes through a confirmation dialog, and the main looper is idled after
 * confirming. Only then are the DAO and the adapter checked.
 */
package com.quaralio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.quaralio.AppContext;
import com.quaralio.R;
import com.quaralio.db.Favourite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    /**
     * Inserts one bookmark with the given title and address; call it before building the activity
     * so the list picks it up at setup.
     */
    private static void add(String title, String url) {
        Favourite f = new Favourite();
        f.title = title;
        f.url = url;
        AppContext.getInstance().getFavouriteDao().insert(f);
    }

    /**
     * Reads the saved bookmarks back through the history DAO's favourite list; the assertions
     * treat this as the stored state after each action.
     */
    private static List<Favourite> stored() {
        return AppContext.getInstance().getHistoryDao().getFavouriteList();
    }

    /**
     * Builds a fresh row view for the position from the adapter, with no recycled view, so the
     * row's buttons can be reached without laying out the list. Clicks on it act only if the
     * adapter attaches its listeners in getView.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsEditsAndDeletesBookmarks() {
        add("One", "http://one.test/");
        add("Two", "http://two.test/");
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());

        // edit mode: select the first row ("Two", newest first) and delete it
        activity.findViewById(R.id.edit_layout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_edit_mode).getVisibility());
        // In edit mode an item click selects the row instead of returning its address; position 0
        // is "Two" here.
        list.performItemClick(null, 0, 0);
        activity.findViewById(R.id.clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so the deletion has reached both the store and
        // the adapter before the counts are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, stored().size());
        assertEquals("One", stored().get(0).title);
        assertEquals(1, list.getAdapter().getCount());

        // single-item edit through the row's edit button, saved by the header action
        row(list, 0).findViewById(R.id.edit_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_item_edit).getVisibility());
        ((EditText) activity.findViewById(R.id.edit_title)).setText("Uno");
        // With the item form open, this header click saves the form instead of toggling edit mode;
        // the address is unchanged because only the title field was edited.
        activity.findViewById(R.id.edit_layout).performClick();
        assertEquals("Uno", stored().get(0).title);
        assertEquals("http://one.test/", stored().get(0).url);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_item_edit).getVisibility());
    }

    @Test
    public void deletingEveryBookmarkLeavesEditMode() {
        add("One", "http://one.test/");
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        activity.findViewById(R.id.edit_layout).performClick();
        activity.findViewById(R.id.select_all).performClick();
        activity.findViewById(R.id.clear).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, stored().size());
        // With nothing left to select, the screen drops from edit mode back to the normal layout.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_edit_mode).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_normal).getVisibility());
    }

    @Test
    public void tapInNormalModeReturnsTheUrl() {
        add("One", "http://one.test/");
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // Outside edit mode a tap on row 0 hands its address back to the caller and finishes.
        list.performItemClick(null, 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://one.test/", shadowOf(activity).getResultIntent().getStringExtra("url"));
    }

    @Test
    public void emptyTitleKeepsTheFormOpen() {
        add("One", "http://one.test/");
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        activity.findViewById(R.id.edit_layout).performClick();
        row(list, 0).findViewById(R.id.edit_button).performClick();
        ((EditText) activity.findViewById(R.id.edit_title)).setText("");
        // An empty title is rejected with a tip toast; the form stays open and the stored title is
        // kept.
        activity.findViewById(R.id.edit_layout).performClick();
        assertEquals(activity.getString(R.string.favorite_item_title_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_item_edit).getVisibility());
        assertEquals("One", stored().get(0).title);
    }

    @Test
    public void deleteWithNothingSelectedOnlyWarns() {
        add("One", "http://one.test/");
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        activity.findViewById(R.id.edit_layout).performClick();
        // With no row selected, delete only warns: no confirmation dialog is created and nothing
        // is removed.
        activity.findViewById(R.id.clear).performClick();
        assertEquals(activity.getString(R.string.favorite_item_select_non), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestDialog());
        assertFalse(stored().isEmpty());
    }
}
