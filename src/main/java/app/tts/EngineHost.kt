package app.tts

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.reader.EngineMode
import app.reader.ui.TtsEngineItem
import app.storage.AppSettings
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The read-aloud engine host: Android's TextToSpeech with the engine and voice of the settings.
 * The system engine's text is a request it speaks itself (its parts in voices, the part spoken,
 * where to resume), which the player's pause, seek and rate changes work on under lock; the player
 * then gets a short silent clip. Other engines' text becomes an audio clip for the player.
 */
class EngineHost(val context: Context, private val config: AppSettings) : org.koin.core.component.KoinComponent {
    var tts: TextToSpeech? = null
    @Volatile var isReady = false
    val lock = Any()

    var activeRequest: String? = null
    var voices: List<String> = emptyList()
    var currentIndex = 0
    var pendingIndex = 0
    var resumeIndex = 0
    var restoreIndex = -1
    var paused = false
    var busy = false
    /** Utterance ids of the request's parts queued on the engine, and of those it has started. */
    val queueA = ArrayDeque<String>()
    val queueB = ArrayDeque<String>()

    /** Bumped whenever the engine or voice settings change. */
    val settingsRevision = MutableStateFlow(0)

    /** The engine start under way: a timeout (DeferredRunnable's last kind) of an older one gives up. */
    @JvmField @Volatile var requestId = 0

    @Volatile private var ready = CompletableDeferred<Boolean>()
    private val clips = ConcurrentHashMap<String, CompletableDeferred<Boolean>>()
    /** 50 ms of silence, a 16-bit mono 8 kHz WAV. */
    private val silence = ByteBuffer.allocate(844).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(836); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
        putInt(8000); putInt(16000); putShort(2); putShort(16); put("data".toByteArray()); putInt(800)
    }.array()

    private val progress = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
            synchronized(lock) { if (queueA.remove(utteranceId)) queueB.add(utteranceId) }
        }

        override fun onDone(utteranceId: String) {
            clips[utteranceId]?.complete(true)
            synchronized(lock) {
                if (queueB.remove(utteranceId)) {
                    currentIndex = utteranceId.substringAfterLast('-').toInt() + 1
                    if (currentIndex >= voices.size && !paused && !busy) { activeRequest?.let { clips[it]?.complete(true) }; activeRequest = null }
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String) {
            clips[utteranceId]?.complete(false)
            synchronized(lock) { if (queueA.remove(utteranceId) || queueB.remove(utteranceId)) activeRequest?.let { clips[it]?.complete(false) } }
        }
    }

    fun engineInfo(): AppSettings = config

    fun enginePackage(): String = config.settings.enginePackage.trim().ifBlank { tts?.defaultEngine.orEmpty() }

    /** The engines installed, the one in use selected. */
    fun engines(): List<TtsEngineItem> {
        val current = enginePackage()
        return tts?.engines.orEmpty().map { TtsEngineItem(it.name, it.label, it.name, it.name == current) }
    }

    /** Starts the engine of the settings once. */
    fun ensureInit() {
        if (tts == null) start(config.settings.enginePackage.trim(), ready)
    }

    /** Starts the given engine in place of the running one; done hears whether it came up. */
    fun switchEngine(pkg: String, done: CompletableDeferred<Boolean>) {
        tts?.shutdown()
        isReady = false
        ready = done
        start(requestId + 1, pkg, done)
    }

    /** Starts the given engine as request id (ExitReasonTask kind 3 hands one on). */
    fun start(id: Int, pkg: String, done: CompletableDeferred<Boolean>) {
        requestId = id
        start(pkg, done)
    }

    /** Starts the engine for the request under way; a timed-out start hands "", the system's default engine. */
    fun deliver(pkg: String, done: CompletableDeferred<Boolean>) {
        tts?.shutdown()
        start(pkg, done)
    }

    private fun start(pkg: String, done: CompletableDeferred<Boolean>) {
        tts = TextToSpeech(context, { status ->
            val engine = tts
            isReady = status == TextToSpeech.SUCCESS && engine != null
            if (isReady && engine != null) {
                engine.setOnUtteranceProgressListener(progress)
                engine.setSpeechRate(config.settings.rate / 100f)
                val key = config.settings.voiceKey
                engine.voices.orEmpty().firstOrNull { VoiceUtils.voiceId(it.name, it.locale) == key }?.let { engine.voice = it }
                // A request that was playing when the engine changed goes on where it was.
                val restore = synchronized(lock) { restoreIndex.also { restoreIndex = -1; busy = false } }
                if (restore >= 0) resumeFrom(restore)
            }
            done.complete(isReady)
        }, pkg.ifBlank { null })
    }

    /**
     * The text as audio clips for the player, or for the system engine, once it is spoken, a silent
     * one. A clip that the engine fails to make or speak comes back empty, which ends the article.
     */
    suspend fun synthesize(mode: EngineMode, text: String): List<ByteArray> {
        ensureInit()
        val engine = tts
        if (!ready.await() || engine == null) return listOf(ByteArray(0))
        val id = UUID.randomUUID().toString()
        if (mode == EngineMode.SYSTEM) return speakRequest(id, text)
        val file = File(context.cacheDir, "tts-$id.wav")
        val done = CompletableDeferred<Boolean>()
        clips[id] = done
        try {
            if (engine.synthesizeToFile(text, Bundle(), file, id) != TextToSpeech.SUCCESS || !done.await()) {
                return listOf(ByteArray(0))
            }
            return listOf(file.readBytes())
        } finally {
            clips.remove(id)
            file.delete()
        }
    }

    /** Speaks the text as the active request and waits until it is spoken through or stopped. */
    private suspend fun speakRequest(id: String, text: String): List<ByteArray> {
        val done = CompletableDeferred<Boolean>()
        clips[id] = done
        synchronized(lock) { activeRequest = id; voices = listOf(text); paused = false; busy = false }
        resumeFrom(0)
        try {
            return listOf(if (done.await()) silence else ByteArray(0))
        } finally {
            clips.remove(id)
        }
    }

    /** Speaks the request's parts from the given one on. */
    fun resumeFrom(index: Int) {
        val engine = tts ?: return
        synchronized(lock) {
            val request = activeRequest ?: return
            currentIndex = index.coerceIn(0, voices.size)
            queueA.clear()
            queueB.clear()
            for (i in currentIndex until voices.size) {
                val id = "${request.hashCode()}-$i"
                queueA.add(id)
                engine.speak(voices[i], if (i == currentIndex) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, null, id)
            }
        }
    }

    /** Pauses the request being spoken (it waits, busy, at pendingIndex); false when there is none or it waits already. */
    fun pausePlayback(): Boolean {
        synchronized(lock) {
            if (activeRequest == null || busy) return false
            busy = true
            pendingIndex = currentIndex
            queueA.clear()
            queueB.clear()
        }
        tts?.stop()
        return true
    }

    /** Ends the request and every clip being made. */
    fun stopAll() {
        synchronized(lock) {
            activeRequest = null
            voices = emptyList()
            queueA.clear()
            queueB.clear()
            paused = false
            busy = false
        }
        tts?.stop()
        for (clip in clips.values) clip.complete(false)
    }
}
