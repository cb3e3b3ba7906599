package app.reader

/** The read-aloud player's state. */
enum class AgentEvent { IDLE, PREPARING, PLAYING, PAUSED }
