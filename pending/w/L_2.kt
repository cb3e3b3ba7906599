/*
 * Calls u6.b_2.v0 with the held m and a null second argument.
 */
package w

class L_2(
    private val m: M_2,
) {
    suspend fun run() {
        u6.b_2.v0(m, null)
    }
}
