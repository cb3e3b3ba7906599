package app.download;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import org.koin.core.context.GlobalContext;

import aiprovider.serializers.AppSettings2;
import app.reader2.LocalBook;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Helpers shared by the reader, the downloads and the browser: book file types and files, the
 * page scripts kept in assets, script results, and the list of sites that may not open other
 * apps (SECONDARY_INSTANCE).
 */
public final class ReaderHelper {
    /** Held by every read-modify-write of the external-app navigation settings. */
    public static final Object lock = new Object();
    public static final ReaderHelper SECONDARY_INSTANCE = new ReaderHelper();

    static final String NAVIGATION_PREFS = "quaralio_external_app_navigation";
    private static final Map<String, String> assetCache = new HashMap<>();

    private static SharedPreferences navigationPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAVIGATION_PREFS, Context.MODE_PRIVATE);
    }

    /** Whether pages may open no other app at all. */
    public boolean isBlockAllEnabled(Context context) {
        synchronized (lock) {
            return navigationPrefs(context).getBoolean("block_all", false);
        }
    }

    /** Whether the site may not open other apps. */
    public boolean isDomainBlocked(Context context, String domain) {
        return getBlockedDomains(context).contains(domain);
    }

    /** The sites that may not open other apps. */
    public static Set<String> getBlockedDomains(Context context) {
        synchronized (lock) {
            Set<String> domains = navigationPrefs(context).getStringSet("blocked_domains", null);
            return domains != null ? new HashSet<>(domains) : Collections.emptySet();
        }
    }

    /**
     * Undoes the escapes of a string a page script returned as JSON (\" \\ \/ \b \f \n \r \t
     * and \\uXXXX); the quotes around it stay.
     */
    public static String unescapeString(String text) {
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c != '\\' || i + 1 >= text.length()) {
                out.append(c);
                i++;
                continue;
            }
            char next = text.charAt(i + 1);
            i += 2;
            switch (next) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (i + 4 <= text.length()) {
                        try {
                            out.append((char) Integer.parseInt(text.substring(i, i + 4), 16));
                            i += 4;
                            break;
                        } catch (NumberFormatException ignored) {
                            // not an escape: kept as written
                        }
                    }
                    out.append("\\u");
                    break;
                default: out.append(next);
            }
        }
        return out.toString();
    }

    /** The text of an asset of the app (a page script), read once and kept. */
    public static String readCachedAsset(String name) {
        synchronized (assetCache) {
            String cached = assetCache.get(name);
            if (cached != null) {
                return cached;
            }
            Context context = (Context) GlobalContext.INSTANCE.get().get(
                    kotlin.jvm.JvmClassMappingKt.getKotlinClass(Context.class), null, null);
            try (InputStream input = context.getAssets().open(name)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
                String text = bytes.toString(StandardCharsets.UTF_8.name());
                assetCache.put(name, text);
                return text;
            } catch (IOException e) {
                throw new IllegalStateException("asset " + name, e);
            }
        }
    }

    private static boolean hasExtension(String name, String extension) {
        return name != null && name.toLowerCase(Locale.ROOT).endsWith(extension);
    }

    public static boolean isZipFile(String name, String mimeType) {
        return hasExtension(name, ".zip") || "application/zip".equals(mimeType)
                || "application/x-zip-compressed".equals(mimeType);
    }

    public static boolean isRarFile(String name, String mimeType) {
        return hasExtension(name, ".rar") || "application/vnd.rar".equals(mimeType)
                || "application/x-rar-compressed".equals(mimeType);
    }

    /** A ZIP or RAR archive, opened in the archive reader. */
    public static boolean isArchive(String name, String mimeType) {
        return isZipFile(name, mimeType) || isRarFile(name, mimeType);
    }

    public static boolean isTextFile(String name, String mimeType) {
        return hasExtension(name, ".txt") || (mimeType != null && mimeType.startsWith("text/plain"));
    }

    /** A book's title from its file name: the last path segment without its extension. */
    public static String getDisplayName(String fileName) {
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String sha1Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file a book of this name is kept in, in the app's own storage. */
    public static File createBookFile(Context context, String name) {
        File dir = new File(context.getFilesDir(), "books");
        dir.mkdirs();
        return new File(dir, name.replace('/', '_'));
    }

    /** Shows the app's page of the system settings, where its permissions are granted. */
    public static void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Whether files may be written to shared storage now. Before Android 10 this needs the storage
     * permission: when it is missing it is asked for and false is returned.
     */
    public static boolean requestStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /** Keeps read and write access to a document or folder the user picked across restarts. */
    public static void takeUriPermission(Context context, Uri uri) {
        try {
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException ignored) {
            // the provider offers no lasting access: the picked URI still works for now
        }
    }

    /** Puts the book first on the shelf; an entry of the same URI is replaced. */
    public static void addBookToConfig(AppSettings2 config, LocalBook book) {
        ArrayList<LocalBook> books = config.getLocalBooks();
        books.removeIf(stored -> stored.uri.equals(book.uri));
        books.add(0, book);
        config.setLocalBooks(books);
    }

    /** Takes every book whose URI is one of the given off the shelf. */
    public static void removeBooksByUrl(Context context, AppSettings2 config, Collection<String> urls) {
        ArrayList<LocalBook> books = config.getLocalBooks();
        if (books.removeIf(stored -> urls.contains(stored.uri))) {
            config.setLocalBooks(books);
        }
    }

    /**
     * Keeps a book in the app's storage, under the file createBookFile gives its title, and returns
     * it as a LocalBook with the FileProvider URI of that file. With addToShelf it is also put first
     * on the shelf.
     */
    public static LocalBook importBook(Context context, AppSettings2 config, String title, InputStream input, boolean addToShelf) throws IOException {
        File file = createBookFile(context, title);
        try (InputStream in = input; java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        LocalBook book = new LocalBook(getDisplayName(title), uri.toString());
        if (addToShelf) {
            addBookToConfig(config, book);
        }
        return book;
    }

    /** Imports a received or picked book file and puts it on the shelf. */
    public static LocalBook importBookStream(Context context, AppSettings2 config, String title, InputStream input) throws IOException {
        return importBook(context, config, title, input, true);
    }

    /**
     * Opens a file of the given type in the reader, EpubReaderActivity: its title, whether the
     * reader puts it on the shelf, and the window it replaces when one is given (in its text form,
     * which the reader parses), with a read grant.
     */
    public static void openEpubReader(Activity activity, String title, Uri uri, String mimeType,
            Object replacedWindow, boolean saveToBookshelf) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.setClassName(activity, "info.syvara.einkbro.activity.EpubReaderActivity");
        intent.putExtra("quaralio_reader_book_title", title);
        intent.putExtra("quaralio_reader_save_to_bookshelf", saveToBookshelf);
        if (replacedWindow instanceof String) {
            intent.putExtra("quaralio_reader_replaced_window", (String) replacedWindow);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /** Opens a book: an archive in the archive reader, any other book in the reader. */
    public static void openBook(Context context, LocalBook book) {
        openBook(context, book, null, 0);
    }

    /**
     * Opens a book as above; a window (the tab it was opened from, BrowserCommandTask's "reader|"
     * command) goes with it in its text form as the window the reader replaces. The int is the
     * call's defaults mask, which changes nothing here.
     */
    public static void openBook(Context context, LocalBook book, aiprovider.serializers.AlbumInfo window, int defaults) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(book.uri));
        if (isArchive(book.uri, "") || isArchive(book.title, "")) {
            intent.setClassName(context, "info.syvara.einkbro.activity.QuaralioArchiveReaderActivity");
            intent.putExtra("quaralio_archive_title", intent.getData().getLastPathSegment());
        } else {
            intent.setClassName(context, "info.syvara.einkbro.activity.EpubReaderActivity");
            intent.putExtra("quaralio_reader_book_title", book.title);
            if (window != null) {
                intent.putExtra("quaralio_reader_replaced_window", window.toKey());
            }
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
