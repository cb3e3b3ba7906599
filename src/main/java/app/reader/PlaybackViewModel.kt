/*
 * Reads queued articles aloud and publishes playback state through StateFlows that the UI and a
 * notification observe. enqueue trims and queues requests and, when idle, starts one loop under a
 * new generation number. For each article, the loop estimates per-sentence durations with
 * setContent, then plays it with playSegments. Inside playSegments, an IO coroutine synthesizes
 * sentences into a bounded channel and the loop plays each part through the media player. In
 * system-engine mode, pause, seek, skip and speed changes instead rewrite the engine host's
 * position and queues under its lock, then call resumeFrom. Bumping playGeneration makes every
 * older loop and progress ticker stop. Progress times come from the estimates, not from the audio.
 */
package app.reader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.speech.tts.TextToSpeech
import app.audio.ByteDataSource
import media.MediaPlayerWrapper
import app.embed.AppUtils
import app.reader2.ServiceFactory
import app.storage.AppSettings
import app.download.ChainedComparator
import app.download.TextSplitter
import app.tts.EngineHost
import app.tts.TtsNotificationManager
import voice.VoiceInfo
import app.tts.VoiceUtils
import app.browser.callbacks.ValueSupplier
import zaltero.RankComparator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToLong

/**
 * Settings supply engine mode, speech rate and the append option, EngineHost does synthesis and
 * system-engine control, and the notification manager mirrors every state change.
 */
class PlaybackViewModel(
    private val config: AppSettings,
    private val ttsManager: EngineHost,
    private val ttsNotificationManager: TtsNotificationManager,
) : ViewModel() {

    /**
     * Coroutine running the article queue started by enqueue; resetPlayback cancels it.
     */
    private var playJob: Job? = null
    /**
     * Raised by enqueue when it starts a run and by resetPlayback; loops, feeders and tickers
     * capture it and stop once it differs.
     */
    private var playGeneration: Int = 0
    /**
     * Deferred that pauseAndAwait suspends on. Completing it in togglePlayPause continues the
     * queue. Cancelling it in cancelSleepTimer or resetPlayback makes the await throw
     * CancellationException, which ends the enqueue loop.
     */
    private var pauseScope: CompletableDeferred<Unit>? = null
    private var isPreparing = false
    /**
     * Bounded channel (capacity 3) between the synthesis feeder and the playback loop, so the
     * feeder suspends once three parts are waiting.
     */
    private var textJob: Channel<DecodedText>? = null
    private var sleepTimerJob: Job? = null
    /**
     * Sum of sentenceDurations set by setContent; every elapsed value is capped by it.
     */
    private var totalSeconds = 0
    /**
     * Progress ticker launched by startProgressTimer; cancelled before any new ticker starts and
     * whenever playback pauses, seeks or stops.
     */
    private var sentenceJob: Job? = null

    private val mediaSession = lazy(ServiceFactory(16))

    /**
     * Read only through the mediaPlayer property, which casts its value to MediaPlayerWrapper.
     */
    private val mediaPlayerLazy = lazy(ValueSupplier(7))
    /**
     * Title of the article being played, passed to the notification.
     */
    private var title: String = ""

    val currentTitle = MutableStateFlow("")
    val progressState = MutableStateFlow(PlaybackProgress())
    val readingState = MutableStateFlow(AgentEvent.IDLE)
    val displayOption = MutableStateFlow(config.settings.displayOption)

    private val voiceCache = lazy(ValueSupplier(8))
    private val engineCache = lazy(ValueSupplier(9))

    /**
     * Pending article requests in arrival order; the queue loop takes from index 0.
     */
    private val textQueue = ArrayList<TtsArticleRequest>()
    /**
     * Mirrors textQueue.size; updateQueueSize must run after every change to the list.
     */
    val queueSize = MutableStateFlow(0)
    val statusText = MutableStateFlow("")

    /** Remaining sleep timer; -1 pauses once the current article has finished. */
    val sleepRemaining = MutableStateFlow(0)
    /**
     * Text of the sentence being spoken, either accumulated or replaced depending on
     * appendEnabled.
     */
    val currentText = MutableStateFlow("")
    val fullTextState = MutableStateFlow("")
    /**
     * Article last passed to setContent; sentences and sentenceDurations are parallel lists
     * derived from it, where entry i holds the estimated seconds of sentence i.
     */
    private var fullText: String = ""
    private var sentences: List<String> = emptyList()
    private var sentenceDurations: List<Int> = emptyList()

    /**
     * appendText checks whether currentText ends with this marker.
     */
    private val separator = "\n---\n"

    init {
        // Starts engine initialization as soon as the ViewModel exists.
        viewModelScope.launch { ttsManager.ensureInit() }
    }

    val mediaPlayer: MediaPlayerWrapper
        get() = mediaPlayerLazy.value as MediaPlayerWrapper

    /**
     * Defaults keep the current position, so publishProgress() only refreshes the queue count.
     * Elapsed time is the sum of the estimates before the current sentence. For example, durations
     * [3,5,4] with current 2 give 3 s and 3000 ms. Passing text also appends it and restarts the
     * ticker.
     */
    private fun publishProgress(
        current: Int = progressState.value.current,
        total: Int = progressState.value.total,
        text: String? = null,
    ) {
        // Counts articles still queued, not sentences.
        val remaining = textQueue.size
        val elapsed = sumDurationUpTo(current)
        val elapsedMs = sumDurationUpTo(current) * 1000L
        progressState.value = PlaybackProgress(current, total, remaining, elapsed, totalSeconds, elapsedMs)
        if (text != null) {
            appendText(text)
            startProgressTimer(current, total, remaining)
        }
        logPlaybackState()
    }

    /** Waits for the user to resume when the sleep timer is set to stop after the current article. */
    private suspend fun pauseAndAwait(generation: Int) {
        // Returns at once unless the sleep timer asked to stop after this article and the run is
        // still current.
        if (sleepRemaining.value != -1 || generation != playGeneration) return
        sleepTimerJob?.cancel(); sleepTimerJob = null; sleepRemaining.value = 0; cancelSentenceJob()
        if (sentenceDurations.isNotEmpty()) {
            val size = sentenceDurations.size
            // Marks the article as fully read: current equals total, and elapsed equals
            // totalSeconds.
            progressState.value = PlaybackProgress(size, size, textQueue.size, totalSeconds, totalSeconds, (if (totalSeconds >= 0) totalSeconds else 0) * 1000L)
        }
        readingState.value = AgentEvent.PAUSED; logPlaybackState()
        val s = CompletableDeferred<Unit>().also { pauseScope = it }
        // The finally block clears the field only if it still holds this deferred, so a newer wait
        // is not wiped.
        try { s.await() } finally { if (pauseScope == s) pauseScope = null }
    }

    /** Returns true when the text was played to its end or playback was superseded. */
    private suspend fun playSegments(rv: EngineMode, text: String, generation: Int): Boolean {
        // A fresh channel for each article; cancelling the old one makes any earlier feeder's
        // sends fail.
        textJob?.cancel(); textJob = Channel(3)
        val items = TextSplitter.splitIntoSentences(text)
        // Empty text counts as finished so the queue moves on to the next article.
        if (items.isEmpty()) return true

        // Synthesizes the chunks in the background while this loop plays them in order.
        val feeder = viewModelScope.launch(Dispatchers.IO) {
            // The channel is captured once, so this feeder keeps writing to the channel of its own
            // article even if textJob is later replaced.
            val channel = textJob
            for ((offset, chunk) in items.withIndex()) {
                // One sentence can yield several audio parts; only the last is flagged final,
                // which marks the end of the sentence.
                val parts = ttsManager.synthesize(rv, chunk.text)
                for ((partIndex, part) in parts.withIndex()) {
                    channel?.send(DecodedText(part, chunk.text, offset, partIndex == parts.lastIndex))
                }
            }
        }

        var finished = false
        try {
            var i = 0
            while (true) {
                val actor = textJob ?: break
                // Suspends until the feeder sends; offset is the 0-based sentence index.
                val decoded = actor.receive()
                val audio = decoded.data
                val offset = decoded.offset
                if (generation != playGeneration || audio == null || audio.isEmpty()) break

                // Sentence numbers are 1-based, so offset 0 is reported as sentence 1 of
                // items.size.
                publishProgress(offset + 1, items.size, decoded.text)
                // The first part that arrives switches PREPARING to PLAYING.
                if (readingState.value == AgentEvent.PREPARING) { readingState.value = AgentEvent.PLAYING; logPlaybackState() }

                // Suspends until this part has played or failed.
                if (!prepareAudio(audio)) break
                // Adds a 220 ms gap after each sentence except the last.
                if (decoded.isFinal && offset < items.lastIndex) delay(220)
                // The final part of the last sentence is the only normal exit that counts as
                // finished.
                if (offset == items.size - 1 && decoded.isFinal) { finished = true; break }
                i++
            }
        } finally {
            // Runs on every exit, including cancellation, so synthesis never outlives the loop.
            feeder.cancel()
            textJob?.cancel()
            textJob = null
        }
        // A superseded run also reports true; the caller's pauseAndAwait then returns at once
        // because the generation differs, and its loop ends.
        return finished || generation != playGeneration
    }

    /**
     * A negative value is stored as is; -1 is handled later by pauseAndAwait. Zero clears the
     * timer. A positive value counts down once a minute. For example, 2 becomes 1 after 60 s and 0
     * after 120 s, and playback then pauses.
     */
    fun setSleepTimer(mins: Int) {
        sleepTimerJob?.cancel()
        sleepRemaining.value = mins
        if (mins < 0) { sleepTimerJob = null; return }
        if (mins <= 0) { sleepTimerJob = null; return }
        sleepTimerJob = viewModelScope.launch {
            var remaining = mins
            while (remaining > 0) {
                delay(60_000L)
                remaining--
                sleepRemaining.value = remaining
            }
            // Only pauses when actually PLAYING; in PREPARING or PAUSED the timer just ends.
            if (readingState.value == AgentEvent.PLAYING) togglePlayPause()
        }
    }

    /** Sets the engine speech rate and recomputes the estimated durations. */
    fun setSpeed(rate: Float, restartSpeech: Boolean): Int {
        // The immediate restart applies only to the system engine when the caller asks for it; the
        // return value is the engine's result, or ERROR when no engine exists.
        val applyNow = restartSpeech && getEngineType() == EngineMode.SYSTEM
        var res = TextToSpeech.ERROR
        val engine = ttsManager.tts
        if (engine != null) {
            res = engine.setSpeechRate(rate)
            // Restart the current chunk so the new rate is heard right away.
            if (res != TextToSpeech.ERROR && applyNow) {
                run restart@{
                    // Under the lock, gives up if nothing is active, there are no voices, or the
                    // host is paused or busy. Otherwise it rewinds both indexes to the clamped
                    // current item and empties both queues.
                    val resumeIdx = synchronized(ttsManager.lock) {
                        if (ttsManager.activeRequest == null || ttsManager.voices.isEmpty() || ttsManager.paused || ttsManager.busy) return@restart
                        val safe = ttsManager.currentIndex.coerceIn(0, ttsManager.voices.lastIndex)
                        ttsManager.pendingIndex = safe
                        ttsManager.resumeIndex = safe
                        ttsManager.queueA.clear()
                        ttsManager.queueB.clear()
                        safe
                    }
                    // Stop and resume happen outside the lock, after the indexes are set.
                    ttsManager.tts!!.stop()
                    ttsManager.resumeFrom(resumeIdx)
                }
            }
        }
        if (fullText.isBlank()) return res
        cancelSentenceJob()
        // Recomputes the estimates from config.settings.rate and republishes progress at the same
        // sentence.
        setContent(fullText)
        publishProgress()
        return res
    }

    /**
     * Returns false for a blank, invalid or uninstalled package. Returns true without work if that
     * package is already current and ready.
     */
    fun selectEnginePackage(packageName: String): Boolean {
        val realPkg = packageName.trim()
        if (realPkg.isBlank() || !VoiceUtils.isValid(realPkg)) return false
        if (ttsManager.engines().none { it.packageName == realPkg }) return false
        if (realPkg == ttsManager.engineInfo().settings.enginePackage.trim() && ttsManager.isReady) return true
        synchronized(ttsManager.lock) {
            // While something is playing, the host records where to restore and is marked busy,
            // and its queues are emptied before the switch.
            if (ttsManager.activeRequest != null && ttsManager.voices.isNotEmpty()) {
                ttsManager.restoreIndex = ttsManager.currentIndex.coerceIn(0, ttsManager.voices.lastIndex)
                ttsManager.busy = true
                ttsManager.queueA.clear(); ttsManager.queueB.clear()
            }
        }
        ttsManager.engineInfo().settings.enginePackage = realPkg
        // The saved voice is cleared because it belonged to the previous engine.
        ttsManager.engineInfo().settings.voiceName = ""
        ttsManager.engineInfo().settings.voiceKey = ""
        ttsManager.settingsRevision.value++
        ttsManager.switchEngine(realPkg, CompletableDeferred())
        return true
    }

    fun selectVoice(id: String): Boolean {
        if (ttsManager.tts == null || !ttsManager.isReady) return false
        // For this one engine package, the managed-voice id stores no specific voice, leaving the
        // choice to the engine.
        if (id == "iflytek-engine-managed-voice" && ttsManager.enginePackage() == "com.iflytek.speechsuite") {
            ttsManager.engineInfo().settings.voiceKey = ""
            ttsManager.engineInfo().settings.voiceName = ""
            ttsManager.settingsRevision.value++
            return true
        }
        // Matches installed voices by the same id that listVoices produces; an unknown id returns
        // false.
        val voice = ttsManager
            .tts!!.voices.orEmpty().firstOrNull {
                VoiceUtils.voiceId(it.name, it.locale) == id
            } ?: return false
        if (ttsManager.tts!!.setVoice(voice) == TextToSpeech.ERROR) return false
        ttsManager.engineInfo().settings.voiceKey = VoiceUtils.voiceId(voice.name, voice.locale)
        ttsManager.engineInfo().settings.voiceName = voice.name
        // Also persists the voice's locale tag in the engine preferences.
        ttsManager.engineInfo().settings.prefs.edit().putString("sp_tts_locale", voice.locale.toLanguageTag()).apply()
        ttsManager.settingsRevision.value++
        return true
    }

    /**
     * Animates elapsed time across one sentence. For example, with durations [3,5,4] and sentence
     * 2, the ticker starts at 3000 ms and rises toward 8000 ms every 200 ms, never past the 12000
     * ms total. Estimates below 1 count as 1 s. Without estimates or a valid position, no ticker
     * starts.
     */
    private fun startProgressTimer(
        sentenceNumber: Int, totalSentences: Int, remainingCount: Int,
    ) {
        cancelSentenceJob()
        val gen = playGeneration
        val safeT = (if (totalSeconds < 0) 0 else totalSeconds) * 1000L
        val dur = if (sentenceDurations.isEmpty()) 0L else
            (sentenceDurations[(sentenceNumber - 1).coerceIn(0, sentenceDurations.lastIndex)].let { if (it < 1) 1 else it }) * 1000L
        if (safeT <= 0L || dur <= 0L || sentenceNumber <= 0 || totalSentences <= 0) return
        val startSafe = sumDurationUpTo(sentenceNumber) * 1000L
        val startTime = System.currentTimeMillis()
        sentenceJob = viewModelScope.launch(Dispatchers.Default) {
            // Advances the elapsed time within the current sentence until it ends or playback stops.
            while (playGeneration == gen && readingState.value == AgentEvent.PLAYING) {
                val deltaSafe = (startSafe + (System.currentTimeMillis() - startTime))
                    .coerceAtMost(startSafe + dur).coerceAtMost(safeT)
                progressState.value = PlaybackProgress(sentenceNumber, totalSentences, remainingCount, (deltaSafe / 1000L).toInt(), totalSeconds, deltaSafe)
                if (deltaSafe >= startSafe + dur) break
                delay(200)
            }
        }
    }

    /**
     * The system engine is stopped through the host only. Otherwise, cancelling the channel ends
     * playSegments' receive, and the player is reset.
     */
    fun stopPlayback() {
        cancelSentenceJob()
        if (getEngineType() == EngineMode.SYSTEM) {
            ttsManager.stopAll()
            return
        }
        textJob?.cancel()
        textJob?.close()
        textJob = null
        mediaPlayer.reset()
    }

    private fun cancelSentenceJob() { sentenceJob?.cancel(); sentenceJob = null }

    /**
     * Pushes title, state, the progress object's text and the current sentence to the
     * notification.
     */
    private fun logPlaybackState() {
        val t = title
        val s = readingState.value
        val st = progressState.value.toString()
        val sen = currentText.value
        ttsNotificationManager.update(t, s, st, sen)
    }

    private fun updateQueueSize() { queueSize.value = textQueue.size }

    fun canInstallTtsData(): Boolean {
        val p = ttsManager.enginePackage()
        // True only when an engine package is set and some activity resolves the
        // install-voice-data intent for it.
        return p.isNotBlank() && Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA).setPackage(p).resolveActivity(ttsManager.context.packageManager) != null
    }

    fun resetPlayback() {
        // Bumping the generation first makes running loops and tickers treat themselves as
        // superseded before their jobs are cancelled.
        playGeneration++; pauseScope?.cancel(); pauseScope = null; playJob?.cancel(); playJob = null
        textQueue.clear(); updateQueueSize(); stopPlayback()
        currentText.value = ""; statusText.value = ""; clearTextState()
        progressState.value = PlaybackProgress(); readingState.value = AgentEvent.IDLE
    }

    private fun clearTextState() {
        cancelSentenceJob(); fullText = ""; fullTextState.value = ""
        sentences = emptyList(); sentenceDurations = emptyList(); totalSeconds = 0
    }

    fun cancelSleepTimer() {
        // Cancelling a pending end-of-article wait ends the queue loop rather than continuing to
        // the next article.
        sleepTimerJob?.cancel(); sleepTimerJob = null; sleepRemaining.value = 0
        pauseScope?.cancel(); pauseScope = null
    }

    /** Sum of the estimated seconds of all sentences before the given 1-based sentence. */
    private fun sumDurationUpTo(sentenceNumber: Int): Int {
        if (sentenceDurations.isEmpty()) return 0
        // The count is clamped, so sentence numbers of 1 or less give 0 and large numbers sum
        // every entry. For example, [3,5,4] with sentenceNumber 3 sums the first two entries,
        // giving 8.
        val count = (sentenceNumber - 1).coerceIn(0, sentenceDurations.size)
        var sum = 0
        for (d in sentenceDurations.take(count)) sum += d
        return if (sum > totalSeconds) totalSeconds else sum
    }

    private fun indexOfText(idx: Int, text: String): Int? {
        val safe = text.trim()
        // Searches for the trimmed text from a clamped start; returns null for blank text or no
        // match.
        return if (safe.isNotBlank()) fullText.indexOf(safe, idx.coerceIn(0, fullText.length)).takeIf { it >= 0 } else null
    }

    fun listVoices(): List<VoiceInfo> {
        ttsManager.ensureInit()
        if (ttsManager.tts == null || !ttsManager.isReady) return emptyList()
        // For one engine package, a single synthetic entry stands in for the voice list.
        val standardVoiceInfo =
            if (ttsManager.enginePackage() == "com.iflytek.speechsuite") VoiceInfo(
                "iflytek-engine-managed-voice", "iflytek-current-speaker",
                Locale.CHINESE, false, 300, 300, true
            ) else null
        // Otherwise lists engine voices whose features lack "notInstalled", sorted, and wraps each
        // under its voiceId.
        return standardVoiceInfo?.let { listOf(it) } ?: ttsManager.tts!!.voices.orEmpty().filter {
            it.features?.contains("notInstalled") != true
        }.sortedWith(ChainedComparator(17, ChainedComparator(16, RankComparator(11)))).map {
            VoiceInfo(VoiceUtils.voiceId(it.name, it.locale), it.name, it.locale, it.isNetworkConnectionRequired, it.quality, it.latency, false)
        }
    }

    /**
     * GPT mode is treated as SYSTEM, so every mode check here takes the system branch for it.
     */
    fun getEngineType(): EngineMode = config.settings.engineMode.let { if (it == EngineMode.GPT) EngineMode.SYSTEM else it }

    private fun appendText(new: String) {
        // When append mode is on, the new text is concatenated inside a coroutine.
        if (config.settings.appendEnabled) {
            viewModelScope.launch { currentText.value = currentText.value + new }
            return
        }
        // Otherwise a trailing separator is stripped and the text stays as it is for this call; if
        // there is no separator, the text is replaced.
        if (currentText.value.endsWith(separator)) currentText.value = (currentText.value).removeSuffix(separator)
        else currentText.value = new
    }

    fun togglePlayPause() {
        if (getEngineType() == EngineMode.SYSTEM) {
            when (readingState.value) {
                // Pausing counts only if the host reports success; the ticker stops with it.
                AgentEvent.PLAYING, AgentEvent.PREPARING ->
                    if (ttsManager.pausePlayback()) { cancelSentenceJob(); readingState.value = AgentEvent.PAUSED }
                AgentEvent.PAUSED -> {
                    val pending = pauseScope
                    // A pending end-of-article wait is resumed by completing it, so the queue loop
                    // moves on to the next article.
                    if (pending != null) {
                        pauseScope = null
                        readingState.value = AgentEvent.PREPARING
                        pending.complete(Unit)
                    } else run resume@{
                        val resumeIdx = synchronized(ttsManager.lock) {
                            // Engine resume applies only when a request is active, the host is
                            // busy and it is not paused.
                            if (ttsManager.activeRequest == null || !ttsManager.busy || ttsManager.paused) return@resume
                            ttsManager.busy = false
                            ttsManager.queueA.clear()
                            ttsManager.queueB.clear()
                            // The resume point may equal voices.size, one past the last index.
                            ttsManager.pendingIndex.coerceIn(0, ttsManager.voices.size)
                        }
                        ttsManager.resumeFrom(resumeIdx)
                        readingState.value = AgentEvent.PLAYING
                    }
                }
                AgentEvent.IDLE -> {}
            }
            logPlaybackState(); return
        }
        try {
            val player = mediaPlayer
            // In media-player mode, the player's own isPlaying decides the direction; on resume,
            // the ticker restarts from the published sentence.
            if (player.isPlaying) {
                cancelSentenceJob(); readingState.value = AgentEvent.PAUSED; player.pause()
            } else {
                readingState.value = AgentEvent.PLAYING; player.start()
                startProgressTimer(progressState.value.current, progressState.value.total, progressState.value.remaining)
            }
        } catch (err: Exception) { err.message; mediaPlayer.reset() }
        logPlaybackState()
    }

    /**
     * Suspends until the callback, handed the continuation and both flags, resumes it.
     */
    private suspend fun prepareAudio(audio: ByteArray): Boolean = suspendCoroutine { continuation ->
        val printBeforeErr = Ref.BooleanRef()
        val isCancelled = Ref.BooleanRef()
        try {
            val player = mediaPlayer
            player.callback = ActionTask(this, printBeforeErr, isCancelled, continuation, 0)
            mediaPlayer.setDataSource(ByteDataSource(audio))
            mediaPlayer.setOnPreparedListener(PreparedListener(this))
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(printBeforeErr, this))
            mediaPlayer.setOnErrorListener(PlayerErrorListener(printBeforeErr, this))
            mediaPlayer.prepare()
        } catch (err: Exception) {
            err.message
            // The flag makes sure the continuation is resumed at most once from this path.
            if (!isCancelled.element) { isCancelled.element = true; continuation.resume(false) }
        }
    }

    /** Splits the text into sentences and estimates a reading time in seconds for each. */
    private fun setContent(text: String) {
        fullText = text
        fullTextState.value = text
        sentences = TextSplitter.splitIntoSentences(text).map { it.text }
        sentenceDurations = sentences.map { s ->
            val speed = (config.settings.rate / 100f).coerceIn(0.5f, 3.0f)
            var han = 0
            for (c in s) if (!AppUtils.isWhitespaceOrSpace(c)) han++
            if (han < 1) han = 1
            var punct = 0
            for (it in s) if (it == '\uff0c' || it == '\u3002' || it == '\uff01' || it == '\uff1f' || it == '\uff1b' || it == '\u3001' || it == '\uff1a' || it == ',' || it == '.' || it == '!' || it == '?' || it == ';' || it == ':') punct++
            ceil((han / 3.7f + punct * 0.42f) / speed).toInt().let { if (it < 1) 1 else it }
        }
        totalSeconds = sentenceDurations.sum()
    }

    fun speak(text: String, title: String) {
        // Wraps the text in one request with an empty id.
        enqueue(listOf(TtsArticleRequest(text, title, "")))
    }

    /**
     * Each text is trimmed, and empty ones are dropped. If a run is already active, the request
     * only joins the queue and progress is refreshed.
     */
    fun enqueue(requests: List<TtsArticleRequest>) {
        val valid = ArrayList<TtsArticleRequest>()
        for (request in requests) {
            val text = request.text.trim()
            val item = if (text.length != 0) TtsArticleRequest(text, request.title, request.id) else null
            if (item != null) valid.add(item)
        }
        if (valid.isEmpty()) return
        textQueue.addAll(valid)
        updateQueueSize()
        if (readingState.value != AgentEvent.IDLE) {
            publishProgress()
            return
        }
        readingState.value = AgentEvent.PREPARING
        logPlaybackState()
        // Pre-increment, so this loop owns the new generation.
        val gen = ++playGeneration
        playJob = viewModelScope.launch {
            while (gen == playGeneration && textQueue.isNotEmpty()) {
                val request = textQueue.removeAt(0)
                updateQueueSize()
                title = request.title
                currentTitle.value = request.title
                setContent(request.text)
                // A failed article ends the whole queue.
                if (!playSegments(getEngineType(), request.text, gen)) break
                // Cancelling the wait or the job ends the loop.
                try { pauseAndAwait(gen) } catch (e: CancellationException) { break }
            }
            // Only the current generation resets to IDLE, so an old loop cannot overwrite a newer
            // run's state.
            if (gen == playGeneration) { readingState.value = AgentEvent.IDLE; logPlaybackState() }
        }
    }

    fun clearAll() {
        // Beyond a reset, also drops the sleep timer and title and cancels the notification.
        resetPlayback()
        textQueue.clear(); updateQueueSize()
        cancelSleepTimer()
        stopPlayback()
        currentText.value = ""; statusText.value = ""; clearTextState()
        progressState.value = PlaybackProgress(); readingState.value = AgentEvent.IDLE
        title = ""
        currentTitle.value = ""
        ttsNotificationManager.cancel()
    }

    /**
     * In system mode, index is a step offset with jump = |index|/8, at least 1. For example, 30
     * moves 3 items forward and −5 moves 1 back; 0 is ignored. In player mode, index is seconds
     * added to the position: −10 at 25000 ms gives 15000 ms, clamped to the duration.
     */
    fun seek(index: Int) {
        if (getEngineType() == EngineMode.SYSTEM) {
            if (index == 0) return
            val targetIdx = synchronized(ttsManager.lock) {
                if (ttsManager.activeRequest == null || ttsManager.voices.isEmpty()) return
                val jump = (abs(index) / 8).let { if (it < 1) 1 else it }
                val target = (ttsManager.currentIndex + if (index < 0) -jump else jump).coerceIn(0, ttsManager.voices.lastIndex)
                ttsManager.busy = true
                ttsManager.pendingIndex = target
                ttsManager.resumeIndex = target
                ttsManager.queueA.clear()
                ttsManager.queueB.clear()
                target
            }

            ttsManager.tts?.stop()
            // Busy is held while stopping, then cleared with paused before resuming.
            synchronized(ttsManager.lock) { ttsManager.busy = false; ttsManager.paused = false }
            ttsManager.resumeFrom(targetIdx)
            cancelSentenceJob()
            readingState.value = AgentEvent.PLAYING
            logPlaybackState()
        } else try {
            val duration = mediaPlayer.duration
            if (duration > 0) {
                mediaPlayer.seekTo((index * 1000 + mediaPlayer.currentPosition).coerceIn(0, duration))
            }
        } catch (err: Exception) { err.message }
    }

    /**
     * Only the system-engine branch acts; the sentence index is used directly as the host's item
     * index. For example, with durations [3,5,4], index 2 publishes 8000 ms elapsed.
     */
    fun skipToSentence(requestedIdx: Int) {
        if (sentenceDurations.isEmpty()) return
        val safeIdx = requestedIdx.coerceIn(0, sentenceDurations.lastIndex)
        val safeTarget = sumDurationUpTo(safeIdx + 1) * 1000L

        if (getEngineType() == EngineMode.SYSTEM) {
            val targetIdx = synchronized(ttsManager.lock) {
                if (ttsManager.activeRequest == null || ttsManager.voices.isEmpty()) return
                val target = safeIdx.coerceIn(0, ttsManager.voices.lastIndex)
                ttsManager.busy = true
                ttsManager.pendingIndex = target; ttsManager.resumeIndex = target
                ttsManager.queueA.clear()
                ttsManager.queueB.clear()
                target
            }
            ttsManager.tts?.stop()
            synchronized(ttsManager.lock) {
                ttsManager.busy = false
                ttsManager.paused = false
            }
            ttsManager.resumeFrom(targetIdx)
            cancelSentenceJob()
            readingState.value = AgentEvent.PLAYING
            if (sentenceDurations.isNotEmpty()) {
                val safeT = (if (totalSeconds >= 0) totalSeconds else 0) * 1000L
                val cap = safeTarget.coerceIn(0L, if (safeT >= 0L) safeT else 0L)
                progressState.value = PlaybackProgress((safeIdx + 1).coerceIn(1, sentenceDurations.size), sentenceDurations.size, textQueue.size, (cap / 1000L).toInt(), totalSeconds, cap)
                logPlaybackState()
            }
        }
    }

    fun seekToFraction(fraction: Float) {
        if (sentenceDurations.isEmpty()) return
        val total = totalSeconds
        if (total <= 0) return
        // For example, with durations [3,5,4], fraction 0.5 targets 6000 ms. The running sums are
        // 3000 and 8000, so index 1 is chosen. Fraction 1 matches nothing and keeps the last
        // index.
        val target = (fraction.coerceIn(0f, 1f) * (total * 1000L)).roundToLong()
        var index = sentenceDurations.lastIndex
        var acc = 0L
        for ((i, duration) in sentenceDurations.withIndex()) {
            acc += (if (duration < 1) 1 else duration) * 1000L
            if (target < acc) { index = i; break }
        }
        skipToSentence(index)
    }

    /** Maps a tapped line of the displayed text to its sentence and jumps there. */
    fun highlightSentence(index: Int, displayText: String) {
        if (fullText.isBlank() || sentences.isEmpty()) return
        // Line numbers count only non-blank trimmed lines.
        val b = displayText.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        if (index < 0 || index >= b.size) return
        val first = b.firstOrNull()
        // Locate the first displayed line, preferring a spot where the next lines follow it.
        val from = if (first == null) 0 else run {
            // Each occurrence of the first line is tried, checking that up to three following
            // lines appear after it in order. If none fits, the first occurrence is used, or 0
            // when there is none.
            var ci = -1
            var f = 0
            while (f < fullText.length) {
                f = fullText.indexOf(first, f)
                if (f < 0) break
                if (ci < 0) ci = f
                var next = first.length + f
                val following = b.drop(1).take(3)
                if (following.isEmpty()) return@run f
                var matchedAll = true
                for (line in following) {
                    val at = indexOfText(next, line)
                    if (at == null) { matchedAll = false; break }
                    next = line.length + at
                }
                if (matchedAll) return@run f
                f++
            }
            if (ci >= 0) ci else 0
        }
        var matchPos = from
        for ((ci, it) in b.withIndex()) {
            // Each line is searched after the previous match, then from the start; if it is not
            // found, the previous position is kept.
            val foundAt = indexOfText(matchPos, it) ?: indexOfText(0, it)
            if (foundAt != null) matchPos = foundAt
            if (ci == index) {
                var targetIdx = 0
                if (sentences.isNotEmpty()) {
                    val pos = matchPos.coerceIn(0, fullText.length)
                    targetIdx = sentences.lastIndex
                    var acc = 0
                    // Each sentence is located from a running offset, and the first sentence
                    // ending at or after pos wins. For example, with ends at 10 and 25, pos 12
                    // picks index 1; if none fits, the last sentence is picked.
                    for ((si, s) in sentences.withIndex()) {
                        val idx = fullText.indexOf(s, acc)
                        if (idx >= 0) acc = idx
                        acc = (s.length + acc).coerceIn(acc, fullText.length)
                        if (pos <= acc) { targetIdx = si; break }
                    }
                }
                skipToSentence(targetIdx)
                return
            }
            // Moves past the matched line so the next search starts after it.
            matchPos = (it.length + matchPos).coerceIn(0, fullText.length)
        }
    }
}
