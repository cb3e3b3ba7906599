/*
 * When run, passes the held A.h_2 value n to m.a.
 */
package w

class a_2(
    private val m: A.k_2,
    private val n: A.h_2,
) {
    suspend fun run() {
        m.a(n)
    }
}
