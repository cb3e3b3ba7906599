/*
 * Shows a ContentDialog at a fixed point through the activity's fragment manager and checks which
 * item labels it lists for a link and for an image, and what a tap does. Every show records picks
 * in a shared list and idles the main looper, so the dialog is composed before its texts are read.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The page's context menu: a ContentDialog composes TranslateScreenUtils.ContextMenu through the
 * Compose stand-in, and a tapped item closes it and reaches the dialog's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDialogTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<Object> picked = new ArrayList<>();

    private ContentDialog show(ContextMenuType type, boolean canGoTo, boolean canScanQr) {
        // The arguments are a title, the menu type, the press point, the go-to flag, the QR flag
        // and the handler; the handler returns Unit.INSTANCE because Java implements a Kotlin
        // function type here.
        ContentDialog dialog = new ContentDialog("menu", type, new Point(10, 20), canGoTo, canScanQr,
                item -> {
                    picked.add(item);
                    return kotlin.Unit.INSTANCE;
                });
        dialog.show(activity.getSupportFragmentManager(), "contextMenu");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void aTappedLinkItemClosesTheMenuAndIsHandedOn() {
        ContentDialog dialog = show(ContextMenuType.Link, true, false);
        U.p_2 composer = dialog.getComposeView().getComposer();
        assertEquals(Arrays.asList("Open link in tab", "Copy link text", "Copy link", "Share text", "Go to"),
                composer.texts());

        // click returns true here for a label present in texts(); the handler has not run yet at
        // this point.
        assertTrue(composer.click("Copy link"));
        // The pick is posted out of the click.
        assertTrue(picked.isEmpty());
        // Only after the looper idles does the posted pick reach the handler, once, as
        // MenuItemType.CopyLink, and the dialog is then no longer added.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(MenuItemType.CopyLink), picked);
        assertNull(dialog.n0_3);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theImageMenuOffersTheQrScanOnlyWhenAsked() {
        ContentDialog plain = show(ContextMenuType.Image, true, false);
        assertEquals(Arrays.asList("View image", "Save image to gallery", "Search by image"),
                plain.getComposeView().getComposer().texts());
        // The first menu is dismissed before the second is shown under the same "contextMenu" tag.
        plain.dismiss();
        // The link flag plays no part in the image menu; the QR flag adds its item last.
        ContentDialog withQr = show(ContextMenuType.Image, false, true);
        assertEquals(Arrays.asList("View image", "Save image to gallery", "Search by image", "Scan qr image"),
                withQr.getComposeView().getComposer().texts());
    }
}
