package app.flash;

import java.net.URI;
import java.util.Locale;

import app.embed.AppUtils;
import kotlin.Result;
import q5.Intrinsics;
import text.StringBuilderExt;
import kotlin.text.Regex;
import text.StringUtils;

// Reduces user input to an http(s) origin: scheme, host and port only.
public abstract class UrlNormalizer {

    public static final Regex schemePattern = new Regex("^[A-Za-z][A-Za-z0-9+.-]*://");

    public static String normalizeOrigin(String rawUrl) {
        Intrinsics.checkNotNullParameter("value", rawUrl);
        CharSequence trimmedValue = StringUtils.trim(rawUrl);
        String trimmed = trimmedValue.toString();

        boolean blank = StringUtils.isBlank(trimmed);

        if (!blank) {
            for (int i = 0; i < trimmed.length(); i++) {
                char ch = trimmed.charAt(i);
                // Any character AppUtils classes as whitespace that remains after trimming, as in
                // "a b.com", rejects the input.
                if (AppUtils.isWhitespaceOrSpace(ch)) return null;
            }
            if (!schemePattern.containsMatchIn(trimmed)) {
                // Input without a scheme and without a dot is accepted only as localhost, in any
                // case.
                if (!StringUtils.containsChar(trimmed, '.')) {
                    Locale locale = Locale.ROOT;
                    if (!StringBuilderExt.lowercase(locale, "ROOT", trimmed, locale, "toLowerCase(...)")
                            .equals("localhost")) return null;
                }
                trimmed = "https://" + trimmed;
            }

            Object raw;
            try {
                raw = new URI(trimmed);
            } catch (Throwable t) {
                raw = kotlin.ResultKt.createFailure(t);
            }
            // A malformed URI yields null through the Result failure marker instead of throwing.
            URI uri = (URI) ((raw instanceof Result.Failure) ? null : raw);

            if (uri == null) return null;

            String scheme = uri.getScheme();
            String schemeLower =
                    scheme != null
                            ? StringBuilderExt.lowercase(Locale.ROOT, "ROOT", scheme, Locale.ROOT, "toLowerCase(...)")
                            : null;

            boolean isHttp = Intrinsics.areEqual(schemeLower, "http");
            if (!isHttp) {
                boolean isHttps = Intrinsics.areEqual(schemeLower, "https");
                if (!isHttps) return null;
            }

            String host = uri.getHost();
            // When URI finds no server host, as with an underscore in the host name, getHost is
            // null and the method falls through to return null.
            if (host != null) {
                Locale locale = Locale.ROOT;
                String hostLower = StringBuilderExt.lowercase(locale, "ROOT", host, locale, "toLowerCase(...)");
                if (StringUtils.isBlank(hostLower)) hostLower = null;
                if (hostLower == null) return null;

                int port = uri.getPort();
                // URI reports -1 for no port, so the suffix is left off; an explicit default port
                // such as :443 is kept as given.
                Integer portValue = port < 0 ? null : port;
                String portSuffix =
                        portValue != null
                                ? StringBuilderExt.intPrefixed(portValue.intValue(), ":")
                                : null;

                StringBuilder sb = new StringBuilder();
                sb.append(schemeLower);
                sb.append("://");
                sb.append(hostLower);
                if (portSuffix == null) portSuffix = "";
                sb.append(portSuffix);
                return sb.toString();
            }
        }
        return null;
    }
}
