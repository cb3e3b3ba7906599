package app.host

/**
 * Each constructor decides what obj holds and every other method casts obj to one type. The
 * built piece: the holder whose obj is the player screen, the float menu's host (FloatMenu reads
 * the player from host.obj). The other constructors and methods wait in
 * pending/app/host/UiListenerManager.2.kt.
 */
open class UiListenerManager {

    @JvmField
    var `obj`: Any? = null

    constructor(obj: Any?) {
        this.`obj` = obj
    }
}
