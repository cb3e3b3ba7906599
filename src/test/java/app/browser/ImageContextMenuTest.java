/*
 * Drives BrowserActivity's long-press handling with a JDK HttpServer on loopback that serves PNGs
 * built by png. longPressImage places a hit test result on the shadow web view, calls the long
 * click listener directly and polls until ImageSaver's contextMenu has been added. Menu items are
 * read and clicked through the dialog's composer. Saves are captured by registering an output
 * stream on the shadow content resolver for the gallery URI of the first insert. Before each press
 * saver.contextMenu is set to null, so await waits for the new menu and not an earlier one.
 */
package app.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.browser.callbacks.BrowserWebView;
import app.ui.ContentDialog;
import info.syvara.einkbro.activity.BrowserActivity;

/**
 * A long press on an image of a page (served by a local server): the web view's hit test names the
 * image, ImageSaver scans it for a QR code and shows its context menu; Save writes the served bytes
 * into the gallery, Scan opens what the code holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageContextMenuTest {
    private HttpServer server;
    private String base;

    /** A PNG of a QR code holding text; all white when text is null. */
    private static byte[] png(String text) throws Exception {
        // new BitMatrix(200) is a 200 by 200 matrix with no set cells, so the picture is all
        // white.
        BitMatrix code = text == null ? new BitMatrix(200) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage picture = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            // Set cells become black (0) and unset cells white (0xFFFFFF).
            for (int x = 0; x < 200; x++) picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    private void serve(String path, byte[] body) {
        // Each request to path gets a 200 response with the same bytes; closing the body in
        // try-with-resources completes the exchange.
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The known body length sends a fixed-length response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        // base is built from the port actually bound, so tests can form full image addresses.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; each round idles the main looper so
        // results posted from background work can land.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the condition never held within the limit.
        assertTrue(condition.getAsBoolean());
    }

    /** Long-presses the current page where the hit test finds an image at src; the menu it shows. */
    private static ContentDialog longPressImage(BrowserActivity activity, String src) throws InterruptedException {
        BrowserWebView webView = activity.getCurrentWebView();
        // An IMAGE_TYPE hit test result with src as its extra makes the press look like a press on
        // that image.
        Shadows.shadowOf((WebView) webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, src));
        ImageSaver saver = activity.imageSaver.getValue();
        saver.contextMenu = null;
        // The web view hands a long press to its long click listener (Robolectric's WebView has no
        // engine to do so).
        assertTrue(Shadows.shadowOf((android.view.View) webView).getOnLongClickListener().onLongClick(webView));
        // The menu counts as shown only once it exists and has been added.
        await(() -> saver.contextMenu != null && saver.contextMenu.isAdded());
        return saver.contextMenu;
    }

    @Test
    public void savingALongPressedImageWritesItsBytesIntoTheGallery() throws Exception {
        // An image without a code, served from a path below, so only download and save are used.
        byte[] image = png(null);
        serve("/pics/plain.png", image);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(base + "/page.html"))).setup().get();
        ContentResolver resolver = activity.getContentResolver();
        ShadowContentResolver shadowResolver = Shadows.shadowOf(resolver);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Robolectric's resolver gives the first insert id 1, so this stream receives whatever the
        // save writes to that new gallery entry.
        shadowResolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);

        ContentDialog menu = longPressImage(activity, base + "/pics/plain.png");
        U.p_2 composer = menu.getComposeView().getComposer();
        // A picture without a code gets no scan item.
        assertEquals(Arrays.asList("View image", "Save image to gallery", "Search by image"), composer.texts());

        assertTrue(composer.click("Save image to gallery"));
        // Waits for the toast, because the save downloads the image before the message appears.
        await(() -> "Image saved to the gallery".equals(ShadowToast.getTextOfLatestToast()));
        // The gallery receives exactly the served bytes, not a re-encoded picture.
        assertArrayEquals(image, gallery.toByteArray());
        android.content.ContentValues entry = shadowResolver.getInsertStatements().get(0).getContentValues();
        // Named after the image's address, with the time of the save.
        assertTrue(entry.getAsString("_display_name").matches("plain-\\d+\\.\\w+"));
        assertEquals("Pictures/Velora", entry.getAsString("relative_path"));
    }

    @Test
    public void anImageThatFailsToLoadIsNotSaved() throws Exception {
        // No contexts are registered in this test, so the server answers the image request with
        // 404.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        ContentDialog menu = longPressImage(activity, base + "/pics/missing.png");
        assertTrue(menu.getComposeView().getComposer().click("Save image to gallery"));
        await(() -> "Could not save the image".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download makes no gallery insert.
        assertTrue(Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void aQrCodeInTheImageIsOfferedAndItsAddressOpens() throws Exception {
        serve("/pics/code.png", png("https://qr.example/landing"));
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        ContentDialog menu = longPressImage(activity, base + "/pics/code.png");
        U.p_2 composer = menu.getComposeView().getComposer();
        // The scan item comes fourth, after the three fixed items.
        assertEquals("Scan qr image", composer.texts().get(3));

        int tabs = activity.tabs.size();
        assertTrue(composer.click("Scan qr image"));
        ShadowLooper.idleMainLooper();
        // Scanning opens one new tab, and that tab loads the address held in the code.
        assertEquals(tabs + 1, activity.tabs.size());
        assertEquals("https://qr.example/landing", Shadows.shadowOf((WebView) activity.getCurrentWebView()).getLastLoadedUrl());
    }

    @Test
    public void aLongPressedLinkOffersGoToOnlyWhenTheSettingIsOn() throws Exception {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        BrowserWebView webView = activity.getCurrentWebView();
        ImageSaver saver = activity.imageSaver.getValue();
        // A SRC_ANCHOR_TYPE result makes the press look like a press on a link to that address.
        Shadows.shadowOf((WebView) webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://link.example/a"));
        android.view.View.OnLongClickListener longPress = Shadows.shadowOf((android.view.View) webView).getOnLongClickListener();
        assertTrue(longPress.onLongClick(webView));
        // Only the main looper is idled here, with no polling; the menu is read straight away.
        ShadowLooper.idleMainLooper();
        U.p_2 composer = saver.contextMenu.getComposeView().getComposer();
        // With the setting off, the link menu has these four items and no Go to.
        assertEquals(Arrays.asList("Open link in tab", "Copy link text", "Copy link", "Share text"), composer.texts());
        assertTrue(composer.click("Copy link"));
        ShadowLooper.idleMainLooper();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("https://link.example/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The same listener is pressed again after the setting is turned on, so the new menu
        // reflects it.
        activity.settings.linkSetting.set(true);
        assertTrue(longPress.onLongClick(webView));
        ShadowLooper.idleMainLooper();
        composer = saver.contextMenu.getComposeView().getComposer();
        assertTrue(composer.click("Go to"));
        ShadowLooper.idleMainLooper();
        // Go to loads the link in the same web view, without opening a new tab.
        assertEquals("https://link.example/a", Shadows.shadowOf((WebView) webView).getLastLoadedUrl());
    }

    @Test
    public void anInlineDataImageIsScannedAndSavedFromItsOwnBytes() throws Exception {
        byte[] image = png("inline words");
        // The image is embedded as base64 in a data URL, so no server request is made for it.
        String src = "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(image);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        ShadowContentResolver shadowResolver = Shadows.shadowOf(activity.getContentResolver());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowResolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);

        U.p_2 composer = longPressImage(activity, src).getComposeView().getComposer();
        assertEquals("Scan qr image", composer.texts().get(3));
        assertTrue(composer.click("Save image to gallery"));
        await(() -> "Image saved to the gallery".equals(ShadowToast.getTextOfLatestToast()));
        // The saved bytes are the ones decoded from the data URL.
        assertArrayEquals(image, gallery.toByteArray());
        android.content.ContentValues entry = shadowResolver.getInsertStatements().get(0).getContentValues();
        // The type comes from the data URL's header.
        assertEquals("image/png", entry.getAsString("mime_type"));
    }
}
