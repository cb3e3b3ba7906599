package c5

/**
 * Stand-in for kotlin-stdlib's set builder (the set that buildSet fills and returns) under R8's name,
 * beside c5.e_2, its map builder. app/reader/ui ScreenRenderer kind 0 casts its third value to it and
 * passes it to BrowserScaffold.ActionList beside the list of actions; no member is called, so it is
 * the type alone, a mutable set handed on to kotlin-stdlib's.
 */
class g_2<E> : MutableSet<E> by mutableSetOf()
