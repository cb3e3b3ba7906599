package app.i18n

import java.util.Locale

/**
 * The app's texts as the code writes them (in Chinese), filled in for a locale. No translation
 * table ships with the app, so a text shows as written, with its %1$s-style arguments put in.
 */
object Strings {
    @JvmStatic
    fun tr(source: String, vararg args: Any?): String = formatWithLocale(Locale.getDefault(), source, *args)

    @JvmStatic
    fun localize(source: String, vararg args: Any?): String = tr(source, *args)
}

/** The text for the current default locale (read on every call). */
fun getLocalizedString(source: String, vararg args: Any?): String = Strings.tr(source, *args)

/** The text for the given locale; without arguments it is returned as written. */
fun formatWithLocale(locale: Locale, source: String, vararg args: Any?): String =
    if (args.isEmpty()) source else String.format(locale, source, *args)
