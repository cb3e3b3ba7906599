/*
 * Translates lists of texts into a target language. translateAll detects each text's source
 * language, sends the texts grouped by language through translateBatch, and passes any text that
 * is undetected or comes back unusable to translateWithEngines. That method tries each engine in
 * order on the indices still untranslated. translateWithEngine packs texts into length-limited
 * batches, runs them concurrently under the engine's semaphore, splits the replies back into
 * single texts, and halves any batch whose reply cannot be split. translate merges identical
 * single requests and drains one queue per language in a background job on scope, while limiterMap
 * keeps each engine's blocking state across all calls.
 */
package app.flash

import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import app.locale.LanguageTags.isSameLanguage
import kotlinx.coroutines.CompletableDeferred
import app.flash.FootnoteText as TranslationEngine

/**
 * Translator2 - erkennt die Quellsprache der Texte und übersetzt sie gebündelt.
 *
 * Was die Sammelübersetzung nicht liefert, wird der Reihe nach über die
 * konfigurierten Engines versucht. Jede Engine hat ein eigenes Rate-Limit
 * (Semaphore + Sperrzeit nach Fehlern).
 */
class Translator2(
    private val detector: LanguageDetector,
    private val translateBatch: suspend (List<String>, String, String) -> List<String>,
    private val engines: () -> List<TranslationEngine>,
    private val now: () -> Long,
    private val scope: CoroutineScope
) {
    companion object {
        /**
         * Volatile, so a write to any of these shared references from one thread is seen by
         * readers on other threads.
         */
        @Volatile
        @JvmField
        var primaryInstance: Translator2? = null

        @Volatile
        @JvmField
        var secondaryInstance: Translator2? = null

        @Volatile
        @JvmField
        var tertiaryInstance: Translator2? = null
    }

    /** Rate-Limit-Zustand je Engine-ID */
    private var limiterMap = ConcurrentHashMap<String, RequestSettings>()
    // Wartende Anfragen je Zielsprache; dient zugleich als Sperrobjekt
    private val queuesByLanguage = HashMap<String, ArrayList<PendingRequest>>()
    // Laufende Anfragen je (Zielsprache, Text), damit Duplikate zusammengelegt werden
    private val pendingByKey = HashMap<Pair<String, String>, PendingRequest>()

    /** Schließt eine Anfrage ab und liefert das Ergebnis an alle Wartenden */
    private fun finalizeRequest(request: PendingRequest, language: String, result: String?) {
        // The two-argument remove only drops the entry if it still maps to this request, so a
        // newer request for the same key stays registered; the deferred is completed after the
        // lock is released.
        synchronized(queuesByLanguage) {
            pendingByKey.remove(Pair(language, request.text), request)
        }
        request.result.complete(result)
    }

    /** Prüft, ob eine Übersetzung brauchbar ist und sich vom Original unterscheidet */
    fun isUsable(original: String, translated: String?): Boolean {
        // A null translation becomes "" and fails the check; for example " Hello " is rejected for
        // original "Hello" because both trim to the same text.
        val value = translated?.trim() ?: ""
        return value.isNotEmpty() && !value.equals("undefined", ignoreCase = true) &&
            !value.equals("null", ignoreCase = true) && value != original.trim()
    }

    /**
     * Übersetzt die Texte an den Positionen [indices] mit einer Engine.
     * Gibt die Positionen zurück, die noch nicht übersetzt wurden.
     */
    suspend fun translateWithEngine(
        engine: TranslationEngine,
        texts: List<String>,
        indices: List<Int>,
        from: String?,
        to: String,
        results: Array<String?>,
        failed: MutableSet<Int>,
        callback: (Int, String) -> Unit
    ): List<Int> {
        // getOrPut keeps the first state created for an engine id, so the semaphore size comes
        // from engine.concurrency at first use only.
        val state = limiterMap.getOrPut(engine.id) { RequestSettings(engine.concurrency) }
        // Synchronized because chunks running concurrently append to this list.
        val remaining = Collections.synchronizedList(ArrayList<Int>())
        val batchTexts = indices.map { texts[it] }
        val groups = ArrayList<List<Int>>()
        var current = ArrayList<Int>()
        val total = batchTexts.sumOf { engine.separatorLength() + it.length }
        val longest = batchTexts.maxOfOrNull { engine.separatorLength() + it.length } ?: 0
        // Gesamtlänge gleichmäßig auf die parallelen Anfragen verteilen
        val targetLength = (total + engine.concurrency - 1) / engine.concurrency + longest
        val limit = min(engine.maxBatchLength, max(engine.minBatchLength, targetLength))
        var currentLength = 0
        for ((i, text) in batchTexts.withIndex()) {
            val length = text.length
            if (length > engine.maxTextLength) continue
            // Texts containing '\n' never share a batch because the plain reply is split on
            // newlines; they, and texts that fail the other checks, form a batch of their own.
            if (engine.maxBatchLength > 0 && !text.contains('\n') &&
                engine.separatorLength() + length <= engine.maxBatchLength &&
                (!engine.numberedBatch || !text.contains("[["))
            ) {
                // A new group starts when adding this text would pass the limit or the group
                // already holds 60 texts.
                if (current.isNotEmpty() &&
                    (engine.separatorLength() + (currentLength + length) > limit || current.size >= 60)
                ) {
                    groups.add(current)
                    current = ArrayList()
                    currentLength = 0
                }
                current.add(i)
                currentLength += engine.separatorLength() + length
            } else {
                groups.add(listOf(i))
            }
        }
        if (current.isNotEmpty()) {
            groups.add(current)
        }
        // groups hold positions within batchTexts; this maps them back to the caller's indices.
        val batches = groups.map { group -> group.map { indices[it] } }
        remaining.addAll(indices - batches.flatten().toSet())

        suspend fun translateChunk(batch: List<Int>) {
            val chunkTexts = batch.map { texts[it] }
            // The blocked check runs inside the permit, so chunks queued behind a failing call see
            // the new block and return null without calling the engine.
            val translated: String? = state.semaphore.withPermit {
                if (now() < state.blockedUntil) {
                    null
                } else {
                    try {
                        val input = if (chunkTexts.size == 1) chunkTexts[0] else engine.joinBatch(chunkTexts)
                        val output = engine.translate(input, from, to)
                        state.errorCount = 0
                        output
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Erster IO-Fehler in Folge: höchstens 30 s Sperre
                        val firstIoError = e is IOException && state.errorCount++ == 0
                        state.blockedUntil = now() +
                            if (firstIoError) min(30_000L, engine.cooldownMs) else engine.cooldownMs
                        null
                    }
                }
            }
            // null means the engine was blocked or the call failed, so the whole chunk goes back
            // to remaining for the next engine.
            if (translated == null) {
                remaining.addAll(batch)
            } else if (chunkTexts.size == 1) {
                // An unusable reply is stored as null and fires no callback.
                val value = translated.trim().takeIf { isUsable(chunkTexts[0], it) }
                if (value != null) {
                    callback(batch[0], value)
                }
                results[batch[0]] = value
            } else {
                val count = chunkTexts.size
                // Antwort wieder in die einzelnen Texte zerlegen
                val parts: List<String>? = run {
                    // A numbered reply must contain exactly count markers with only whitespace
                    // before the first and numbers 1..count in order. Each part is the text up to
                    // the next marker, with whitespace collapsed. A plain reply must split into
                    // exactly count lines, and any empty part rejects the whole split.
                    if (engine.numberedBatch) {
                        val matches = TranslationEngine.markerRegex.findAll(translated).toList()
                        if (matches.size != count) return@run null
                        if (!translated.substring(0, matches[0].range.first).isBlank()) return@run null
                        matches.mapIndexed { i, match ->
                            val number = match.groupValues[1].toIntOrNull()
                            if (number == null || number != i + 1) return@run null
                            val end = matches.getOrNull(i + 1)?.range?.first ?: translated.length
                            val part = translated.substring(match.range.last + 1, end).trim()
                            TranslationEngine.whitespaceRegex.replace(part, " ")
                        }
                    } else {
                        translated.trim().split('\n').map { it.trim() }.takeIf { it.size == count }
                    }
                }?.takeUnless { list -> list.any { it.isEmpty() } }

                if (parts == null) {
                    // Zerlegung fehlgeschlagen: Stapel halbieren und erneut versuchen
                    val half = (batch.size + 1) / 2
                    coroutineScope {
                        for (piece in batch.chunked(half)) {
                            launch { translateChunk(piece) }
                        }
                    }
                } else if (chunkTexts.indices.all { parts[it] == chunkTexts[it].trim() }) {
                    // Every part equals its input, so the batch counts as untranslated and is also
                    // recorded in failed.
                    remaining.addAll(batch)
                    failed.addAll(batch)
                } else {
                    for ((i, index) in batch.withIndex()) {
                        val value = parts[i].takeIf { isUsable(chunkTexts[i], it) }
                        if (value != null) {
                            callback(index, value)
                        }
                        results[index] = value
                    }
                }
            }
        }

        // Returns only after all chunks and their halved retries finish. The order of remaining
        // follows completion, not input.
        coroutineScope {
            for (batch in batches) {
                launch { translateChunk(batch) }
            }
        }
        return remaining.toList()
    }

    /**
     * Erkennt die Sprache jedes Textes, übersetzt je Sprache gebündelt und
     * versucht den Rest über die Engines.
     */
    suspend fun translateAll(
        texts: List<String>,
        target: String,
        callback: ((Int, String) -> Unit)?
    ): List<String?> {
        val results = arrayOfNulls<String>(texts.size)
        val byLanguage = LinkedHashMap<String, MutableList<Int>>()
        val retry = LinkedHashMap<String?, MutableList<Int>>()
        for ((index, text) in texts.withIndex()) {
            // A detector exception is treated like an undetected language.
            var language = runCatching { detector.detect(text) }.getOrNull()
            // A zh-CN text with a zh-CN target is relabeled zh-TW and handled under that label
            // below.
            if (language == "zh-CN" && target == "zh-CN") {
                language = "zh-TW"
            }
            if (language == null) {
                retry.getOrPut(null) { ArrayList() }.add(index)
                continue
            }
            // Texts already in the target language are not translated; their result stays null.
            if (!isSameLanguage(language, target)) {
                byLanguage.getOrPut(language) { ArrayList() }.add(index)
            }
        }
        for ((language, indices) in byLanguage) {
            // If the batch throws or returns too few entries, the missing positions fall through
            // to retry.
            val translations = runCatching {
                translateBatch(indices.map { texts[it] }, language, target)
            }.getOrNull()
            for ((i, index) in indices.withIndex()) {
                val value = translations?.getOrNull(i)?.trim()
                if (isUsable(texts[index], value)) {
                    results[index] = value
                    // value is non-null here because isUsable rejects null.
                    callback?.invoke(index, value!!)
                } else {
                    // Only zh-TW keeps its source language for the engines; every other failure is
                    // retried with a null source.
                    retry.getOrPut(if (language == "zh-TW") language else null) { ArrayList() }.add(index)
                }
            }
        }
        for ((language, indices) in retry) {
            // Indices can reach the same key from detection and from batch failure; sorting
            // restores ascending order, and the callback maps position i back through indices[i].
            indices.sort()
            val translated = translateWithEngines(indices.map { texts[it] }, language, target) { i, value ->
                callback?.invoke(indices[i], value)
            }
            for ((i, index) in indices.withIndex()) {
                results[index] = translated[i]
            }
        }
        return results.toList()
    }

    /**
     * Übersetzt einen einzelnen Text; gleiche Anfragen werden zusammengelegt
     * und je Zielsprache gesammelt abgearbeitet.
     */
    suspend fun translate(text: String, language: String): String? {
        val key = Pair(language, text)
        val request = PendingRequest(text)
        var startWorker = false
        // Under the lock, an existing request for the same text and language is reused. Otherwise
        // the new one is registered and queued, and only the call that finds the queue empty
        // starts a worker.
        val existing = synchronized(queuesByLanguage) {
            pendingByKey[key] ?: request.also {
                pendingByKey[key] = it
                val queue = queuesByLanguage.getOrPut(language) { ArrayList() }
                queue.add(it)
                startWorker = queue.size == 1
            }
        }
        // Duplicates wait for the first request's result instead of queuing again.
        if (existing !== request) {
            return existing.result.await()
        }
        if (startWorker) {
            scope.launch {
                // The worker takes the whole queue, so requests added before it runs are included;
                // later ones start a new queue and a new worker.
                val requests = synchronized(queuesByLanguage) {
                    queuesByLanguage.remove(language)
                } ?: return@launch
                // The language of these requests is the target here. If translateAll fails, every
                // queued request is completed with null.
                val translations = runCatching {
                    translateAll(requests.map { it.text }, language, null)
                }.getOrNull()
                requests.forEachIndexed { i, queued ->
                    finalizeRequest(queued, language, translations?.getOrNull(i))
                }
            }
        }
        return request.result.await()
    }

    /** Versucht die Texte der Reihe nach mit allen Engines, die gerade nicht gesperrt sind */
    suspend fun translateWithEngines(
        texts: List<String>,
        from: String?,
        to: String,
        callback: (Int, String) -> Unit
    ): List<String?> {
        val results = arrayOfNulls<String>(texts.size)
        var remaining = texts.indices.toList()
        val failed = Collections.synchronizedSet(HashSet<Int>())
        for (engine in engines()) {
            // Before an engine with maxBatchLength 0, indices whose batch came back unchanged are
            // dropped and not tried again.
            if (engine.maxBatchLength == 0) {
                remaining = remaining - failed
            }
            if (remaining.isEmpty()) {
                break
            }
            val current = now()
            val state = limiterMap.getOrPut(engine.id) { RequestSettings(engine.concurrency) }
            // Engines still inside their block time are skipped. Each later engine writes into the
            // same results array and receives only the indices left over.
            if (current >= state.blockedUntil) {
                remaining = translateWithEngine(engine, texts, remaining, from, to, results, failed, callback)
            }
        }
        return results.toList()
    }

    /** One text waiting for its translation; duplicates of it await the same result. */
    class PendingRequest(val text: String) {
        /**
         * Completed once by finalizeRequest; each duplicate caller awaits this same deferred.
         */
        val result = CompletableDeferred<String?>()
    }
}

/** One request to a service: its fetch function with the text, the source language (null when unknown) and the target. */
@Suppress("UNCHECKED_CAST")
suspend fun TranslationEngine.translate(input: String, from: String?, to: String): String =
    (fetchFn as suspend (String, String?, String) -> String)(input, from, to)
