package app.tts

import java.util.Locale

/** A voice as the read-aloud panel lists it; engineManaged marks the one entry an engine manages itself. */
data class VoiceInfo(
    val id: String,
    val name: String,
    val locale: Locale,
    val networkRequired: Boolean,
    val quality: Int,
    val latency: Int,
    val engineManaged: Boolean,
)
