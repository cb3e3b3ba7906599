package app.reader

/** The read-aloud engine: the device's text-to-speech engine, or the AI voice (played through it). */
enum class EngineMode { SYSTEM, GPT }
