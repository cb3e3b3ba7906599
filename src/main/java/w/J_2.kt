/*
 * Calls m.a with n, then o.a only when o is non-null.
 */
package w

class J_2(
    private val m: A.k_2,
    private val n: A.j_2,
    private val o: A5.O?,
) {
    suspend fun run() {
        m.a(n)
        o?.a()
    }
}
