/*
 * Converts between translation language codes, Locale objects and display names, and orders a
 * language list for display. Codes are checked against TranslationLanguage entries. Chinese is
 * handled apart from other languages: zh-CN and zh-TW map to the Hans and Hant scripts, get fixed
 * native names, and never count as the same language. detectLanguage guesses a code from the
 * Unicode script ranges found in text.
 */
package app.locale

import java.text.Collator
import java.text.Normalizer
import java.util.Locale

internal object LanguageTags {
    val languageCodes = TranslationLanguage.entries.map { it.code }
    /**
     * These codes always lead buildLanguageList, in this order, whether or not they are available.
     */
    private val priorityCodes = listOf("zh-CN", "zh-TW", "en")
    /**
     * After NFD decomposition, accents become separate combining marks, which this pattern removes
     * in runs.
     */
    private val diacriticPattern = Regex("\\p{M}+")

    /**
     * Only the first character changes, using locale-aware rules, and an empty string is returned
     * unchanged.
     */
    fun capitalize(
        text: String,
        locale: Locale,
    ): String =
        if (text.isNotEmpty()) {
            val first = text[0]
            val upperCase =
                if (first.isLowerCase()) {
                    val firstUpper = first.uppercase(locale)
                    if (firstUpper.length > 1) {
                        if (first == '\u0149') {
                            firstUpper
                        } else {
                            firstUpper[0].toString() + firstUpper.substring(1).lowercase()
                        }
                    } else if (firstUpper == first.toString().uppercase()) {
                        first.titlecaseChar().toString()
                    } else {
                        firstUpper
                    }
                } else {
                    first.toString()
                }
            buildString {
                append(upperCase)
                append(text.substring(1))
            }
        } else {
            text
        }

    fun localizedName(
        code: String,
        displayLocale: Locale,
    ) = if (
        displayLocale.language == "zh" && code.startsWith("zh-")
    ) {
        // Any zh- code other than zh-CN is named as Traditional Chinese.
        val traditional = displayLocale.script == "Hant" || displayLocale.country in listOf("TW", "HK", "MO")
        when (code) {
            "zh-CN" -> if (traditional) "簡體中文" else "简体中文"
            else -> if (traditional) "繁體中文" else "繁体中文"
        }
    } else {
        capitalize(
            toLocale(code).getDisplayName(displayLocale),
            displayLocale,
        )
    }

    /**
     * Kana outranks Hangul, which outranks Han, so Japanese text mixing kanji and kana gives "ja".
     * Text with only Han characters gives "zh-CN", and text with none of these scripts gives null.
     */
    fun detectLanguage(text: String): String? {
        var hasHiragana = false
        var hasHangul = false
        var hasCJK = false
        var index = 0

        while (index < text.length) {
            val codePoint = text.codePointAt(index)
            when (codePoint) {
                in 0x3040..0x30FF -> hasHiragana = true

                in 0xAC00..0xD7AF,
                in 0x1100..0x11FF,
                in 0x3130..0x318F,
                -> hasHangul = true

                in 0x3400..0x4DBF,
                in 0x4E00..0x9FFF,
                in 0xF900..0xFAFF,
                in 0x20000..0x2FA1F,
                -> hasCJK = true
            }
            // Stepping by charCount reads a surrogate pair, such as a code point from 0x20000,
            // only once.
            index += Character.charCount(codePoint)
        }

        return when {
            hasHiragana -> "ja"
            hasHangul -> "ko"
            hasCJK -> "zh-CN"
            else -> null
        }
    }

    /**
     * For example, "Café" becomes "cafe".
     */
    fun stripAccents(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(diacriticPattern, "").lowercase(Locale.ROOT)

    fun isSameLanguage(
        a: String,
        b: String,
    ): Boolean {
        // With no dash, substringBefore returns the whole tag. "en-US" and "en-GB" therefore
        // match, while "zh-CN" and "zh-TW" do not.
        if (a.equals(b, ignoreCase = true)) return true
        val tagPrimary = a.substringBefore('-', a).lowercase(Locale.ROOT)
        val otherPrimary = b.substringBefore('-', b).lowercase(Locale.ROOT)
        return tagPrimary != "zh" && tagPrimary == otherPrimary
    }

    fun nativeDisplayName(tag: String) =
        when (tag) {
            "zh-CN" -> "简体中文"
            "zh-TW" -> "繁體中文"
            else ->
                capitalize(
                    toLocale(tag).getDisplayName(toLocale(tag)),
                    toLocale(tag),
                )
        }

    fun findSupportedCode(tag: String): String? {
        // Underscores become dashes so that tags like "zh_TW" parse.
        val normalized = tag.replace('_', '-')
        val locale = Locale.forLanguageTag(normalized)
        // Alternative codes map to the codes TranslationLanguage uses, so "he" and "iw" both find one
        // entry; null when none matches.
        val canonicalLanguage =
            when (locale.language) {
                "zh" -> if (locale.script == "Hant" || locale.country in listOf("TW", "HK", "MO")) "zh-TW" else "zh-CN"
                "he" -> "iw"
                "in" -> "id"
                "ji" -> "yi"
                "jv" -> "jw"
                "fil" -> "tl"
                "nb", "nn" -> "no"
                else -> locale.language
            }
        return findEntry(canonicalLanguage)?.code
    }

    fun buildLanguageList(
        available: ArrayList<String>,
        currentCode: String,
        locale: Locale,
    ) = run {
        // The LinkedHashSet keeps insertion order and drops duplicates. Available codes without an
        // entry are dropped, but currentCode is added even if it has none.
        val ordered = LinkedHashSet(priorityCodes)
        available
            .asSequence()
            .filter { code ->
                TranslationLanguage.entries.any { it.code == code }
            }.forEach(ordered::add)
        ordered += currentCode

        val collator = Collator.getInstance(locale)
        // Codes after the priority codes are sorted by localized name with the locale's collator.
        // For example, available ["fr", "de"] in English gives [zh-CN, zh-TW, en, fr, de].
        ordered.minus(priorityCodes.toSet())
            .sortedWith { first, second ->
                collator.compare(localizedName(first, locale), localizedName(second, locale))
            }
            .let { priorityCodes + it }
    }

    fun toModernCode(code: String) =
        when (code) {
            "iw" -> "he"
            "jw" -> "jv"
            "tl" -> "fil"
            "zh-CN" -> "zh"
            "zh-TW" -> "zh-Hant"
            else -> code
        }

    /**
     * Chinese codes use script subtags so that display names come out as Simplified or
     * Traditional.
     */
    fun toLocale(tag: String): Locale =
        when (tag) {
            "zh-CN" -> Locale.forLanguageTag("zh-Hans")
            "zh-TW" -> Locale.forLanguageTag("zh-Hant")
            else -> Locale.forLanguageTag(toModernCode(tag))
        }

    /**
     * Returns null when no entry has exactly this code.
     */
    fun findEntry(code: String): TranslationLanguage? = TranslationLanguage.entries.firstOrNull { it.code == code }
}
