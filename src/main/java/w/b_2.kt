/*
 * When run, passes the held A.i_2 value n to m.a.
 */
package w

class b_2(
    private val m: A.k_2,
    private val n: A.i_2,
) {
    suspend fun run() {
        m.a(n)
    }
}
