/*
 * Checks the home page settings screen, where the recommended choice starts checked and picking
 * the custom row moves the check mark. The header action saves the choice through ClearDataPrefs
 * and finishes. A saved custom address is read back by a newly built activity. Saving the custom
 * choice with no address is refused.
 */
package com.quaralio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.quaralio.R;
import com.quaralio.data.store.ClearDataPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsActivityTest {

    @Test
    public void customHomePageIsSavedByTheHeaderAction() {
        HomeSettingsActivity activity = Robolectric.buildActivity(HomeSettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_recommend_check).getVisibility());
        activity.findViewById(R.id.settings_custom).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_custom_check).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_recommend_check).getVisibility());
        ((EditText) activity.findViewById(R.id.edit_custom)).setText(" http://home.test/ ");
        // The address was typed with surrounding spaces, and the stored value shows they are
        // trimmed on save.
        activity.findViewById(R.id.edit_layout).performClick();
        assertTrue(activity.isFinishing());
        // Index 2 is what the custom choice stores.
        assertEquals(2, ClearDataPrefs.getHomePageIndex(activity));
        assertEquals("http://home.test/", ClearDataPrefs.getCustomHomePage(activity));

        // A second activity built after saving restores the custom check and fills the field from
        // the stored address.
        HomeSettingsActivity again = Robolectric.buildActivity(HomeSettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_custom_check).getVisibility());
        assertEquals("http://home.test/", ((EditText) again.findViewById(R.id.edit_custom)).getText().toString());
    }

    @Test
    public void customWithoutAddressIsRefused() {
        HomeSettingsActivity activity = Robolectric.buildActivity(HomeSettingsActivity.class).setup().get();
        activity.findViewById(R.id.settings_custom).performClick();
        activity.findViewById(R.id.edit_layout).performClick();
        // The refused save keeps the screen open and leaves the stored index at its default of 0.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.home_settings_custom_none), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ClearDataPrefs.getHomePageIndex(activity));
    }
}
