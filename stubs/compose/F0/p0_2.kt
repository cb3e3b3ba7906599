// Stand-in for Compose's PointerInputModifierNode under its R8 name: u is onPointerEvent(event, pass,
// bounds).
package F0

interface p0_2 {
    fun u(event: z0.g_2, mode: z0.h_2, value: Long)
}
