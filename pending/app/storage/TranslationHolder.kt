/*
 * Keeps two untyped slots, primary and secondary, whose meaning is fixed by the constructor that
 * filled them and recorded in kind. The same object can serve as an HTML node visitor, a per-class
 * serializer cache, an emoji span collector, an action mode callback wrapper, a reader for an APK
 * info block, a pair of node sets or a cached batch translator. Each method casts the slots to the
 * types its own constructor stored and does not check kind, so it only works on a holder built for
 * that role. The main logic is translateCached. It looks each text up in a per-language cache and
 * masks protected tokens so that similar texts share one request. It sends one batch to the
 * translator, then checks the placeholder markers and retries the failures one by one. It appends
 * the new pairs to a per-language .jsonl file.
 */
package app.storage

import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import androidx.work.impl.WorkDatabase_Impl
import info.syvara.einkbro.database.AppDatabase_Impl
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.net.ProtocolException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import org.json.JSONArray
import K1.p_2
import N5.l0_2
import n.a_2
import y6.q_2
import apk.ApkProtocol
import apk.UnsignedShort
import colors.TranslationLanguageLookup
import provider.ProviderRegistry
import translation.PlaceholderText
import translation.TranslationUtils
import translator.Translator

// Shared holder; what primary and secondary hold depends on kind
class TranslationHolder : q_2, l0_2, p_2, a_2 {
    /**
     * Set once at construction; toString is the only member that reads it, and only to pick the
     * kind 6 format.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    // — Constructor variants by usage site —

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        // Stores the caller's pair with no check, so the caller must give a kind that matches the
        // slot types the methods below cast to.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Database-backed variants
    constructor(db: AppDatabase_Impl){ kind = 0; primary = db
        secondary = QueryInsertAdapter(db, 12)
        ClearStatement(db, 20)
    }
    constructor(db: WorkDatabase_Impl){ kind = 10; primary = db
        secondary = QueryInsertAdapter(db, 16)
    }

    // Identity-based set holder
    constructor(map: ProviderRegistry){ kind = 5; primary = map;
        // Membership goes by reference, so two equal but distinct objects are kept as separate
        // entries.
        val set = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        secondary = set
    }

    // Variants chosen by kind
    constructor(kind: Int){
        this.kind = kind
        when(kind) {
            4 -> { primary = TranslationLanguageLookup(); secondary = K1.s_2() }
            6 -> { primary = null; secondary = null }
            else -> { primary = ScriptStatus(1); secondary = ScriptStatus(1) }
        }
    }

    // Serializer cache keyed by class
    constructor(owner: (KClass<*>) -> KSerializer<*>?){ kind = 3; primary = owner;
        // Starts empty and is filled lazily by c().
        secondary = ConcurrentHashMap<Any, Any>()
    }

    // HTML output visitor
    constructor(doc: StringBuilder, txt: w6.g_2) {
        kind = 9
        primary = doc
        secondary = txt
        // An encoder made from txt.i is stored into txt.k before any node is visited.
        val encoder = txt.i.newEncoder()
        txt.k.set(encoder)
    }

    // Action mode callback wrapper
    constructor(primary: k.z, secondary: a_2) {
        kind = 7
        // The slots are swapped on purpose: the k.z delegate goes to secondary and the wrapped
        // callback to primary, which is the layout d, e, f and i expect.
        this.secondary = primary
        this.primary = secondary
    }

    override fun toString(): String {
        // For kind 6 this prints the loaded properties and any trailing bytes; Arrays.toString
        // gives "null" when no trailing bytes were read.
        return if (kind == 6) "ApkExternalInfo [p=${primary as Properties?}, otherData=${java.util.Arrays.toString(secondary as ByteArray?)}]"
        else super.toString()
    }

    // — node visitor —

    override fun a(node: w6.q_2, depth: Int) {
        try {
            node.u(primary as StringBuilder, depth, secondary as w6.g_2)
        } catch (e: IOException) {
            // The IOException is rethrown wrapped in kotlin.NoWhenBranchMatchedException.
            throw kotlin.NoWhenBranchMatchedException(e)
        }
    }

    override fun h(node: w6.q_2, depth: Int) {
        // Text nodes are skipped here, so their output comes only from u in a().
        if (node.r() != "#text") {
            try {
                node.v(primary as StringBuilder, depth, secondary as w6.g_2)
            } catch (e: IOException) {
                throw kotlin.NoWhenBranchMatchedException(e)
            }
        }
    }

    // — serializer cache —

    override fun c(kClass: KClass<*>): KSerializer<*>? {
        // A concurrent map lets several threads share the cache.
        val cache = secondary as ConcurrentHashMap<Class<*>, N5.j_2>
        val key = kClass.java
        var entry = cache[key]
        if (entry == null) {
            // The result is wrapped in N5.j_2 even when it is null, so a class with no serializer
            // is cached too and the factory is not asked again.
            entry = N5.j_2((primary as (KClass<*>) -> KSerializer<*>?)(kClass))
            // If two threads race, both may call the factory, but only the first stored entry is
            // kept and both return it.
            val previous = cache.putIfAbsent(key, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return entry.a
    }

    // — emoji span collection —

    override fun b(): Any? = primary as K1.B_2?

    override fun g(sequence: CharSequence, start: Int, end: Int, metadata: K1.y_2): Boolean {
        // When bit 4 of metadata.c is set, the span is not added, but true is still returned so
        // processing goes on.
        if ((metadata.c and 4) > 0) {
            return true
        }
        if (primary == null) {
            // Built on first use: the input is reused if it is already Spannable, otherwise it is
            // copied into a SpannableString.
            primary = K1.B_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = K1.z(metadata)
        (primary as K1.B_2).setSpan(span, start, end, 33)
        return true
    }

    // — action mode callback —

    override fun d(mode: n.b_2, menu: o.l): Boolean {
        // I_2.c is applied to the sub-decor before the wrapped callback prepares the menu.
        val subDecor = (secondary as k.z).H
        androidx.core.view.I_2.c(subDecor)
        return (primary as a_2).d(mode, menu)
    }

    override fun e(mode: n.b_2, item: MenuItem): Boolean = (primary as a_2).e(mode, item)

    override fun f(mode: n.b_2, menu: o.l): Boolean = (primary as a_2).f(mode, menu)

    override fun i(mode: n.b_2) {
        (primary as a_2).i(mode)
        // Cleanup runs only after the wrapped callback has finished with the mode.
        val delegate = secondary as k.z
        if (delegate.D != null) {
            // A pending E callback is removed only when D is set.
            delegate.s.decorView.removeCallbacks(delegate.E)
        }
        if (delegate.C != null) {
            // Any earlier animator is finished through b() before the new one replaces it in F.
            delegate.F?.b()
            // Fade the action mode view out
            val animator = androidx.core.view.W_2.a(delegate.C)
            animator.a(0.0f)
            delegate.F = animator
            animator.d(k.q_2(2, this))
        }
        (delegate.u as k.j_2).onSupportActionModeFinished(delegate.B)
        // B is cleared after the owner has been told about it, so the callback receives the
        // finished mode.
        delegate.B = null
        androidx.core.view.I_2.c(delegate.H)
        delegate.J()
    }

    // — APK external info —

    @Throws(IOException::class)
    fun readProperties(bytes: ByteArray?) {
        // A null block leaves both slots as they were.
        if (bytes == null) return
        val buffer = java.nio.ByteBuffer.wrap(bytes)
        // First two bytes: protocol magic (little endian)
        val magicBytes = ByteArray(2); buffer.get(magicBytes)
        val magic = UnsignedShort()
        // Little-endian: bytes 0x34 then 0x12 give 0x1234.
        magic.value = (magicBytes[0].toInt() and 0xFF) or ((magicBytes[1].toInt() shl 8) and 0xFF00)
        if (ApkProtocol.MAGIC != magic) {
            throw ProtocolException("unknow protocl [${java.util.Arrays.toString(bytes)}]")
        }
        // A length field is read only when more than two bytes follow the magic, so a 4-byte block
        // holds only the magic and a length and loads nothing.
        if (bytes.size - 2 > 2) {
            val lenBytes = ByteArray(2); buffer.get(lenBytes)
            val keyValueLength = (lenBytes[0].toInt() and 0xFF) or ((lenBytes[1].toInt() shl 8) and 0xFF00)
            // If the stated length is larger than the bytes left, the properties are silently not
            // loaded.
            if (bytes.size - 2 - 2 >= keyValueLength) {
                val keyValueBytes = ByteArray(keyValueLength); buffer.get(keyValueBytes)
                (primary as Properties).load(ByteArrayInputStream(keyValueBytes))
                // The total minus 4 header bytes minus the key-value length; for example, 20 bytes
                // with length 10 leave 6 trailing bytes, which are kept in secondary.
                val remaining = bytes.size - 2 - keyValueLength - 2
                if (remaining > 0) {
                    secondary = ByteArray(remaining); buffer.get(secondary as ByteArray)
                }
            }
        }
    }

    // — paired node sets —

    fun updateSets(item: F0.G_2, isPrimary: Boolean) {
        // Primary holds a subset of secondary: a primary add goes into both sets, and a secondary
        // add is skipped if primary already has the item.
        val secondarySet = secondary as ScriptStatus
        val primarySet = primary as ScriptStatus
        if (isPrimary) {
            primarySet.add(item)
            secondarySet.add(item)
        } else {
            if (item !in primarySet.second as F0.v0_2<*>) {
                secondarySet.add(item)
            }
        }
    }

    fun containsEntry(item: F0.G_2, isPrimary: Boolean): Boolean {
        // A primary query checks only the primary set, and a secondary query accepts a hit in
        // either set.
        val contains = item in (primary as ScriptStatus).second as F0.v0_2<*>
        if (isPrimary) return contains
        return contains || item in (secondary as ScriptStatus).second as F0.v0_2<*>
    }

    fun hasEntries(): Boolean = !((secondary as ScriptStatus).second as F0.v0_2<*>).isEmpty() || !((primary as ScriptStatus).second as F0.v0_2<*>).isEmpty()

    // — cached translation —

    suspend fun translateCached(w: ScriptStatus): Any? {
        // Needs a TranslationCache in primary and a Translator in secondary, which translateTexts
        // uses.
        val cache = primary as TranslationCache
        val lang = w.first as String
        val resolved = ArrayList<Pair<String, String>>()
        val untranslated = ArrayList<String>()
        val templateGroups = LinkedHashMap<String, MutableList<Pair<String, PlaceholderText>>>()
        val plainTexts = ArrayList<String>()
        for (text in w.second as List<String>) {
            // Protected tokens become \ue000; texts already holding marker characters are not templated
            val template: PlaceholderText? = run {
                // Text that already holds one of the marker characters is not templated, since its
                // markers would clash with the ones added here.
                if (text.any { it == '\ue000' || it == '\ue001' || it == '\ue002' }) return@run null
                val matches = PlaceholderText.TOKEN_REGEX.findAll(text, 0).toList()
                // Text with no tokens or with more than 8 tokens is handled as plain text.
                if (matches.isEmpty() || matches.size > 8) return@run null
                val builder = StringBuilder()
                var start = 0
                for (match in matches) {
                    builder.append(text, start, match.range.first)
                    builder.append('\ue000')
                    start = match.range.last + 1
                }
                val masked = builder.append(text, start, text.length)
                // Records, for each token, whether an ASCII or fullwidth plus sign comes right
                // before it.
                val plusPrefixed = matches.map { match ->
                    if (match.range.first > 0) {
                        val previous = text[match.range.first - 1]
                        previous == '+' || previous == '\uff0b'
                    } else {
                        false
                    }
                }
                PlaceholderText(masked.toString(), matches.map { it.value }, plusPrefixed)
            }
            if (template != null) {
                // The masked cache entry is tried first, restored and checked against the
                // original, and an exact lookup of the full text is the fallback.
                val translation = cache.lookup(lang, template.masked)?.let { template.restore(it) }
                    ?.takeIf { TranslationUtils.isValidTranslation(text, it) }
                    ?: cache.lookup(lang, text)
                if (translation != null) {
                    resolved.add(text to translation)
                } else {
                    // Grouping by masked text means texts that differ only in their tokens share a
                    // single request.
                    templateGroups.getOrPut(template.masked) { ArrayList() }.add(text to template)
                }
            } else {
                val translation = cache.lookup(lang, text)
                if (translation != null) {
                    resolved.add(text to translation)
                } else {
                    plainTexts.add(text)
                }
            }
        }

        val translatedPlain = ArrayList<Pair<String, String>>()
        val translatedTemplates = ArrayList<Pair<String, String>>()
        val retryTexts = ArrayList<String>()
        val groups = templateGroups.values.toList()
        // Each group is sent once, using the request text of its first member.
        val requests = groups.map { it.first().second.requestText }
        // One request for all templates followed by all plain texts
        val firstPass = translateTexts(this, lang, ArrayList(requests + plainTexts))
        for ((index, group) in groups.withIndex()) {
            val template = group.first().second
            var restored: String? = firstPass[index]
            if (restored != null) {
                // Each numbered token (101, 102, ...) must appear exactly once in the translation
                for (tokenIndex in 0 until template.tokens.size) {
                    // Token i expects the marker i+101; for example, two tokens need exactly one
                    // "101" and one "102".
                    val marker = (tokenIndex + 101).toString()
                    val matches = PlaceholderText.MARKER_REGEX.findAll(restored!!, 0)
                        .filter { it.groupValues.last() == marker }
                        .toList()
                    // A missing or repeated marker rejects the translation for the whole group,
                    // and all of its members go to the retry list.
                    if (matches.size != 1) {
                        restored = null
                        break
                    }
                    restored = restored!!.replaceRange(matches[0].range, "\ue001$tokenIndex\ue002")
                }
            }
            val results = group.map { (original, placeholderText) -> original to restored?.let { placeholderText.restore(it) } }
            val valid = results.filter { (original, translation) -> TranslationUtils.isValidTranslation(original, translation) }
            // If at least one member restores validly, the group's masked translation is kept for
            // the cache and only the invalid members are retried.
            if (restored != null && valid.isNotEmpty()) {
                translatedTemplates.add(template.masked to restored)
                resolved.addAll(valid.map { (original, translation) -> original to translation!! })
                retryTexts.addAll(
                    results.filter { (original, translation) -> !TranslationUtils.isValidTranslation(original, translation) }
                        .map { it.first }
                )
            } else {
                retryTexts.addAll(results.map { it.first })
            }
        }
        for ((index, text) in plainTexts.withIndex()) {
            val translation = firstPass[groups.size + index]
            if (TranslationUtils.isValidTranslation(text, translation)) {
                translatedPlain.add(text to translation!!)
            } else {
                untranslated.add(text)
            }
        }

        // An empty retry list returns at once without calling the translator.
        val secondPass = translateTexts(this, lang, retryTexts)
        for ((original, translation) in retryTexts.zip(secondPass)) {
            if (TranslationUtils.isValidTranslation(original, translation)) {
                translatedPlain.add(original to translation!!)
            } else {
                untranslated.add(original)
            }
        }

        // Template entries map the masked text to its marker translation, and plain entries map
        // each original text to its translation.
        val newEntries = translatedTemplates + translatedPlain
        // Locks on the cache so that concurrent calls do not interleave reading the map and
        // appending to the file.
        synchronized(cache) {
            if (newEntries.isNotEmpty() && TranslationUtils.isCacheable(lang)) {
                val entries = cache.loadEntries(lang)
                // Only pairs whose stored value differs are written, which keeps repeated results
                // from growing the file.
                val changed = newEntries.filter { (original, translation) -> entries[original] != translation }
                if (changed.isNotEmpty()) {
                    for ((original, translation) in changed) {
                        entries[original] = translation
                    }
                    // One JSON array [original, translation] per line
                    val builder = StringBuilder()
                    for ((original, translation) in changed) {
                        builder.append(JSONArray().put(original).put(translation))
                        builder.append('\n')
                    }
                    // File errors are ignored, so a failed write still returns the translation
                    // result.
                    runCatching {
                        (cache.directory as File).mkdirs()
                        val file = File(cache.directory as File, lang + ".jsonl")
                        // When the append would push the file past 16777216 bytes, the file is
                        // deleted first and started again.
                        if (file.length() + builder.length > 16777216L) {
                            file.delete()
                        }
                        file.appendText(builder.toString(), Charsets.UTF_8)
                    }
                }
            }
        }
        // Template translations are not added here, because their valid members are already in
        // resolved.
        resolved.addAll(translatedPlain)
        return TranslationUtils.buildResult(lang, resolved, untranslated)
    }

    companion object {
        @JvmStatic
        suspend fun translateTexts(owner: TranslationHolder, lang: String, texts: ArrayList<String>): List<String?> {
            // An empty batch returns an empty list without calling the translator.
            if (texts.isEmpty()) return emptyList()
            // Any exception thrown by the translator makes every entry null, so the callers count
            // those texts as untranslated.
            val translated = runCatching {
                (owner.secondary as Translator).translate(texts, lang) as List<*>
            }.getOrNull()
            // The output always has one entry per input; a shorter translator result is padded
            // with null, and each value is trimmed.
            return texts.indices.map { index -> (translated?.getOrNull(index) as String?)?.trim() }
        }
    }
}
