/*
 * Builds a file name for an image, loads the image bytes either from a data: URL or through the
 * network, and writes them into a subfolder of the shared Pictures directory. On API 29 and up the
 * write goes through MediaStore; below that, it writes a plain file and then runs a media scan.
 * The static helpers take the saver as an explicit first argument and use its activity as the
 * Context. The instance also keeps the current context-menu dialog, a touch point, a lazily built
 * value, and a queue of addresses that other tasks read through the getters.
 */
package app.browser;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import kotlin.LazyKt;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import app.browser.callbacks.BrowserWebView;
import app.download.BrowserUtils;
import app.download.HomeRepository;
import app.lazylist.SwitchLambda;
import app.reader.PlaybackViewModel;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.BrowserState;
import app.reader.ui2.ChromeState;
import app.reader.ui2.ContextMenuListener;
import app.reader.ui2.MenuLabel;
import app.reader.ui2.MenuToggle;
import aiprovider.serializers.AppSettings2;
import app.sidesheet.SideSheetHelper;
import app.ui.ContentDialog;
import app.ui.ContextMenuType;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.text.Charsets;
import text.StringMatchUtilsKt;
import text.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Pattern;

/** Saves page images to the gallery and shows the page context menu. */
public final  class ImageSaver {

    /**
     * Holds the dialog from the latest showContextMenu call; each call replaces it.
     */
    public ContentDialog contextMenu;

    /**
     * Set to true each time showContextMenu opens a dialog.
     */
    public boolean contextMenuShown;

    public BrowserWebView webView;

    public final  FragmentActivity activity;

    public final  AppSettings2 config;

    public final  BrowserState state;

    public final  PlaybackViewModel ttsViewModel;

    public final BrowserActionHandler actionHandler;

    public final  MenuToggle menuToggle;

    public final MenuLabel menuLabel;

    public final  ChromeState trigger;

    public final  ChromeState trigger2;

    public final  ChromeState trigger3;

    /**
     * Built from SwitchLambda(19, this) only on first access; it captures this, so it can reach
     * the saver's other fields.
     */
    public final Lazy deferred;

    /**
     * Starts at the origin, (0, 0).
     */
    public Point touchPoint;

    public final ArrayList items;

    /** The addresses queued to load after the page read aloud (loadNextUrlTask reads the queue under this name). */
    @SuppressWarnings("unchecked")
    public ArrayList<String> getPendingItems() {
        return items;
    }

    /** The browser's settings (blockDomainTask reads them under this name). */
    public AppSettings2 getSettings() {
        return config;
    }

    /** The browser's state (blockDomainTask reads it under this name). */
    public BrowserState getPageState() {
        return state;
    }

    public ImageSaver(final FragmentActivity activity, final AppSettings2 config, final BrowserState state, final PlaybackViewModel ttsViewModel, final BrowserActionHandler actionHandler, final MenuToggle menuToggle, final MenuLabel menuLabel, final ChromeState trigger, final ChromeState trigger2, final ChromeState trigger3, final ChromeState extraState, final MenuLabel extraLabel) {
        this.activity = activity;
        this.config = config;
        this.state = state;
        this.ttsViewModel = ttsViewModel;
        this.actionHandler = actionHandler;
        this.menuToggle = menuToggle;
        this.menuLabel = menuLabel;
        this.trigger = trigger;
        this.trigger2 = trigger2;
        this.trigger3 = trigger3;
        this.deferred = LazyKt.lazy(new SwitchLambda(19, this));
        this.touchPoint = new Point(0, 0);
        this.items = new ArrayList<>();
    }


    /**
     * Returns base-timestamp.extension. The extension comes from the MIME type; failing that, from
     * the URL's last path segment when its suffix is 1 to 5 characters; failing that, jpg.
     * Example: a segment "my cat:1.gif" with a MIME type the map does not know gives the extension
     * gif, and a base name "my cat:1" becomes "my_cat_1-<millis>.gif".
     */
    public static final String buildImageFileName(final ImageSaver saver, final String url, final String mimeType) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // A blank extension from the MIME map is treated as unknown.
        if (extension != null && StringUtils.isBlank(extension)) {
            extension = null;
        }
        if (extension == null) {
            final String lastPathSegment = Uri.parse(url).getLastPathSegment();
            if (lastPathSegment != null) {
                final String lastPathSegment2 = StringUtils.substringAfterLast(lastPathSegment, '.', "");
                // The suffix must be 1 to 5 characters: "v1.backup" gives "backup", which has 6
                // characters and is rejected, so jpg is used.
                if (1 <= lastPathSegment2.length() && lastPathSegment2.length() < 6) {
                    extension = lastPathSegment2;
                }
            }
            if (extension == null) {
                extension = "jpg";
            }
        }
        String lastPathSegment = Uri.parse(url).getLastPathSegment();
        if (lastPathSegment != null) {
            lastPathSegment = StringUtils.baseName(lastPathSegment, "");
        }
        if (lastPathSegment == null || StringUtils.isBlank(lastPathSegment)) {
            lastPathSegment = "velora-image";
        }
        // Each run of \ / : * ? " < > | or whitespace collapses into a single underscore.
        final  Pattern compile = Pattern.compile("[\\\\/:*?\"<>|\\s]+");
        final String sanitized = compile.matcher((CharSequence) lastPathSegment).replaceAll("_");
        // Leading and trailing underscores are trimmed and the base is capped at 80 characters. If
        // nothing is left, the fixed fallback base is used.
        final String w0 = StringUtils.take(80, StringUtils.trim(sanitized, '_'));
        final String s = !StringUtils.isBlank(w0) ? w0 : "velora-image";
        // The millisecond timestamp keeps repeated saves of the same URL from sharing a name
        // unless they fall within the same millisecond.
        return s + "-" + System.currentTimeMillis() + "." + extension;
    }

    /**
     * For a data:image URL, decodes it locally into a Pair of the bytes and the MIME type. Any
     * other string goes to HomeRepository.fetchPage with 15000 and the continuation, and that
     * call's result is returned as it is.
     */
    public static final Serializable loadImageBytes(final ImageSaver saver, final String string, final kotlin.coroutines.Continuation task) {
        if (StringMatchUtilsKt.startsWith(true, string, "data:image")) {
            // For "data:image/png;base64,<payload>", the header is "data:image/png;base64", the
            // MIME type is "image/png", and the payload is base64-decoded.
            final String header = StringUtils.substringBefore(string, ',', string);
            final String payload = StringUtils.substringAfter(string, ',', "");
            final String withoutScheme = StringUtils.removePrefix(header, "data:");
            final String type = StringUtils.substringBefore(withoutScheme, ';', withoutScheme);
            String mimeType = type;
            if (StringUtils.isBlank(type)) {
                mimeType = "image/jpeg";
            }
            final boolean isBase64 = StringUtils.contains(header, ";base64", true);
            byte[] array;
            if (isBase64) {
                // Flag 0 is Base64.DEFAULT.
                array = Base64.decode(payload, 0);
            } else {
                // Without ";base64", the payload is percent-decoded and the resulting text is
                // encoded as UTF-8.
                final String decode = Uri.decode(payload);
                array = decode.getBytes(Charsets.UTF_8);
            }
            return (Serializable) new Pair(array, mimeType);
        }
        final BrowserUtils instance = BrowserUtils.INSTANCE;
        return (Serializable) HomeRepository.INSTANCE.fetchPage(string, 15000, task);
    }

    /**
     * On API 29 and up, inserts a MediaStore row marked is_pending=1, streams the bytes into it,
     * then sets is_pending to 0, so the image becomes visible only once it is complete. Below 29,
     * writes a file and asks the media scanner to index it. Any Throwable, checked ones included,
     * reaches the caller unchanged through rethrow.
     */
    public static final void saveImageToGallery(final ImageSaver saver, final byte[] bytes, final String fileName, final String mimeType) throws IOException {
        try {
            final Context context = saver.activity;
            if (Build.VERSION.SDK_INT >= 29) {
                final  ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", mimeType);
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Velora");
                contentValues.put("is_pending", Integer.valueOf(1));
                final  Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // insert returns null when the row cannot be created; this becomes an exception
                // instead of a later null dereference.
                if (insert == null) {
                    throw new IllegalStateException("Cannot create gallery image");
                }
                try {
                    final  OutputStream stream = context.getContentResolver().openOutputStream(insert);
                    if (stream == null) {
                        throw new IllegalStateException("Cannot open gallery image");
                    }
                    try {
                        stream.write(bytes);
                    } catch (Throwable t) {
                        SideSheetHelper.closeSuppressed(stream, t);
                        throw t;
                    }
                    // The stream is closed before the pending flag is cleared, so all bytes are
                    // written before the entry is published.
                    stream.close();
                    contentValues.clear();
                    contentValues.put("is_pending", Integer.valueOf(0));
                    context.getContentResolver().update(insert, contentValues, null, null);
                    return;
                } catch (Throwable t) {
                    // Remove the unfinished gallery entry.
                    context.getContentResolver().delete(insert, null, null);
                    throw t;
                }
            }
            final File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Velora");
            // If the folder still does not exist afterwards, the FileOutputStream below throws
            // FileNotFoundException to the caller.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            final File target = new File(directory, fileName);
            final  FileOutputStream fileOutputStream = new FileOutputStream(target);

            try {
                fileOutputStream.write(bytes);
            } catch (Throwable t) {
                SideSheetHelper.closeSuppressed(fileOutputStream, t);
                throw t;
            }
            fileOutputStream.close();
            // On older versions, this scan is what lists the file in the gallery; no completion
            // listener is passed.
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mimeType}, (MediaScannerConnection.OnScanCompletedListener) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Opens a ContentDialog at the given point and keeps it as the current menu. The fourth
     * argument is true only for a link menu while linkSetting is enabled. The fifth is true only
     * when uriString is non-blank. The remaining strings go to a new ContextMenuListener bound to
     * this saver.
     */
    public final  void showContextMenu(final String title, final ContextMenuType kind, final  Point point, final String mimeType, final  String pageUrl, final String label, final String deleteUrl, final String uriString) {
        final ContentDialog owner = this.contextMenu = new ContentDialog(title, kind, point,
                kind == ContextMenuType.Link && this.config.linkSetting.isEnabled(),
                uriString != null && !StringUtils.isBlank(uriString),
                new ContextMenuListener(this, mimeType, pageUrl, label, deleteUrl, uriString));
        this.contextMenuShown = true;
        owner.show(this.activity.getSupportFragmentManager(), "contextMenu");
    }

    /**
     * Throws t without wrapping it: the unchecked cast to T lets a checked Throwable pass as
     * unchecked, and the RuntimeException return type lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

}
