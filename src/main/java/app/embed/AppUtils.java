package app.embed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;

/**
 * Small helpers the browser, the Flash host, the downloads and the reader share: reading streams
 * and small system files, and checking and normalising URLs, hosts and IP literals (handed on to
 * okhttp's URL rules).
 */
public final class AppUtils {
    /** The game the emulator player opens next: set before the player starts, taken by its onCreate. */
    public static emulator.EmulatorGame globalScope;

    private AppUtils() {
    }

    /** A download's worker thread runs at background priority, below the screens' threads. */
    /**
     * The AI chat dialog's panel of saved queries (app.translate.SavedQueriesPanel); onClose closes
     * it as onDismiss does.
     */
    public static void SettingsPanel(app.reader.BookmarkListViewModel viewModel, aiprovider.serializers.AppSettings2 settings, String text,
            boolean busy, p5.a_2 onDismiss, p5.c_2 onOpen, p5.a_2 onClose, U.p_2 composer, int changed, int flags) {
        app.translate.SavedQueriesPanelKt.SavedQueriesPanel(viewModel, text, onDismiss, onOpen);
    }

    /** A saved chat query's row in that panel (app.translate.ChatQueryItem). */
    public static void chatQueryItem(app.storage.ChatGptQuery query, p5.a_2 onDelete, p5.a_2 onOpen, U.p_2 composer, int changed) {
        app.translate.SavedQueriesPanelKt.ChatQueryItem(query, onDelete, onOpen);
    }

    public static void prepareBackgroundWork() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    /**
     * A process identity as a bundle, under the keys IdentityReceiver and the Flash host's
     * restore read back.
     */
    public static android.os.Bundle toBundle(Identity identity) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("session", identity.sessionDigest);
        bundle.putInt("pid", identity.pid);
        bundle.putInt("uid", identity.uid);
        bundle.putString("process", identity.processName);
        bundle.putLong("wall", identity.startedAtEpochMillis);
        bundle.putLong("elapsed", identity.startedAtElapsedMillis);
        bundle.putLong("ticks", identity.startTimeTicks);
        bundle.putString("boot", identity.bootId);
        return bundle;
    }

    public static byte[] readAllBytes(InputStream input) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        return readAllBytes(input);
    }

    /** The first bytes (at most limit) of a small file as text, or null when it can't be read. */
    public static String readLimited(int limit, String path) {
        try (FileInputStream input = new FileInputStream(new File(path))) {
            byte[] buffer = new byte[limit];
            int length = 0;
            int n;
            while (length < limit && (n = input.read(buffer, length, limit - length)) > 0) {
                length += n;
            }
            return new String(buffer, 0, length, StandardCharsets.UTF_8);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static String readFileHead(int limit, String path) {
        return readLimited(limit, path);
    }

    /** Kotlin's whitespace: Java whitespace and the Unicode space characters (no-break spaces). */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** The title-case form of a character, as a string. */
    public static String capitalizeChar(char c) {
        return String.valueOf(Character.toTitleCase(c));
    }

    /** An http or https URL with a host. */
    public static boolean isValidHttpUrl(String url) {
        return url != null && HttpUrl.parse(url) != null;
    }

    /** The URL in its canonical form, or as given when it is no http(s) URL. */
    public static String normalizeUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? parsed.toString() : url;
    }

    /**
     * A host name or IP literal in canonical form (lower case, IDN as ASCII, IPv6 without
     * brackets), or null when it is no valid host.
     */
    public static String normalizeHost(String host) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        try {
            return new HttpUrl.Builder().scheme("http").host(host).build().host();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String normalizeDomain(String domain) {
        return normalizeHost(domain);
    }

    /**
     * A policy's to-ports: "*" (every port), or ports and ranges ("80,8000-8010") of 1 to 65535,
     * each as {first, last}; null when any part is not one.
     */
    public static java.util.List<int[]> parsePorts(String text) {
        java.util.List<int[]> ranges = new java.util.ArrayList<>();
        if (text.trim().equals("*")) {
            ranges.add(new int[] {1, 65535});
            return ranges;
        }
        for (String part : text.split(",", -1)) {
            java.util.regex.Matcher range = java.util.regex.Pattern.compile("([0-9]{1,5})(?:-([0-9]{1,5}))?").matcher(part.trim());
            if (!range.matches()) {
                return null;
            }
            int first = Integer.parseInt(range.group(1));
            int last = range.group(2) == null ? first : Integer.parseInt(range.group(2));
            if (first < 1 || last > 65535 || first > last) {
                return null;
            }
            ranges.add(new int[] {first, last});
        }
        return ranges;
    }

    /** The address an IPv4 or IPv6 literal names, or null when the text is no IP literal. */
    public static InetAddress parseIpAddress(String text) {
        String host = normalizeHost(text);
        if (host == null || !(host.indexOf(':') >= 0 || host.matches("[0-9.]+"))) {
            return null;
        }
        try {
            // A literal is parsed in place: no name is looked up.
            return InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    public static InetAddress parseIpLiteral(String text) {
        String literal = text.startsWith("[") && text.endsWith("]") ? text.substring(1, text.length() - 1) : text;
        return parseIpAddress(literal);
    }
    /**
     * The home page settings' address bar (a composable): the title, a field holding the address,
     * then Cancel, which calls onCancel, and Save, which hands the field's text to onSave.
     */
    public static void UrlBar(String url, p5.a_2 onCancel, p5.c_2 onSave, U.p_2 composer, int changed) {
        Object remembered = composer.L();
        if (remembered == U.l.a) {
            remembered = U.d_2.N(url, U.P.m);
            composer.f0(remembered);
        }
        U.d0_2 text = (U.d0_2) remembered;
        N.N2_2.b(x0.c_2.C(com.quaralio.R.string.home_settings, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 0);
        N.b1_2.a((String) text.getValue(), (p5.c_2) value -> {
            text.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, null, null, 1, 1, null, null, composer, 0, 0, 0);
        N.N2_2.b(x0.c_2.C(android.R.string.cancel, composer),
                androidx.compose.foundation.ClickableKt.clickable(g0.l.a, true, null, onCancel, 0), 0L, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        N.N2_2.b(x0.c_2.C(com.quaralio.R.string.favorite_save, composer),
                androidx.compose.foundation.ClickableKt.clickable(g0.l.a, true, null,
                        (p5.a_2) () -> onSave.k(text.getValue()), 0), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, null, composer, 0, 0, 0);
    }
}
