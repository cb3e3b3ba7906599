/*
 * Tests ClearDataActivity. Tapping option rows changes a mask kept in ClearDataPrefs. The OK
 * button posts the mask on RxBus under the clear_data_signal tag and shows a toast. When nothing
 * is chosen, no event is posted and a different toast appears.
 */
package com.quaralio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaralio.R;
import com.quaralio.data.store.ClearDataPrefs;

import io.galvafen.library.rx.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class ClearDataActivityTest {

    @Test
    public void chosenOptionsAreKeptAndSentAsAMask() {
        List<Integer> sent = new ArrayList<>();
        // The subscription exists before the click, and the list is read without idling the
        // looper, so the event must arrive during performClick. Unsubscribing before the asserts
        // keeps later posts out of the list.
        Subscription sub = RxBus.getDefault().receiveEvent(Integer.class, "clear_data_signal").subscribe(sent::add);
        ClearDataActivity activity = Robolectric.buildActivity(ClearDataActivity.class).setup().get();
        activity.findViewById(R.id.ll_clear_cache).performClick();
        activity.findViewById(R.id.ll_clear_history).performClick();
        // 5 is the mask that the cache and history choices make together.
        assertEquals(5, ClearDataPrefs.getClearDataOptions(activity));
        activity.findViewById(R.id.clear_data_ok).performClick();
        RxBus.unSubscribe(sub);
        assertEquals(List.of(5), sent);
        assertEquals(activity.getString(R.string.clear_data_action_ok_tips), ShadowToast.getTextOfLatestToast());

        // A second screen in the same test, where one tap on the cache row must leave the stored
        // mask at 4.
        ClearDataActivity again = Robolectric.buildActivity(ClearDataActivity.class).setup().get();
        again.findViewById(R.id.ll_clear_cache).performClick();
        assertEquals(4, ClearDataPrefs.getClearDataOptions(again));
    }

    @Test
    public void nothingChosenSendsNothing() {
        List<Integer> sent = new ArrayList<>();
        Subscription sub = RxBus.getDefault().receiveEvent(Integer.class, "clear_data_signal").subscribe(sent::add);
        ClearDataActivity activity = Robolectric.buildActivity(ClearDataActivity.class).setup().get();
        activity.findViewById(R.id.clear_data_ok).performClick();
        RxBus.unSubscribe(sub);
        assertTrue(sent.isEmpty());
        assertEquals(activity.getString(R.string.clear_data_action_non), ShadowToast.getTextOfLatestToast());
    }
}
