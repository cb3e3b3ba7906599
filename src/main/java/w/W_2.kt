/*
 * Holds at most one A.h_2 batch in v. In Main mode, event d 4 creates a batch and passes it to
 * u.a, while d 5 wraps it in A.i_2 for u.a and clears v. E0 and k0 do the same wrap but through
 * u.b.
 */
package w

import kotlinx.coroutines.launch

class W_2 : g0.n_2(), F0.p0_2 {
    lateinit var u: A.k_2
    var v: A.h_2? = null

    override fun E0() {
        N0()
    }

    override fun k0() {
        N0()
    }

    fun N0() {
        val batch = v ?: return
        u.b(A.i_2(batch))
        v = null
    }

    override fun u(event: z0.g_2, mode: z0.h_2, value: Long) {
        if (mode != z0.h_2.Main) return
        when (event.d) {
            4 -> z0().launch { L0() }
            5 -> z0().launch { M0() }
        }
    }

    suspend fun L0() {
        // The null check keeps a repeated d 4 from replacing an open batch.
        if (v == null) {
            val batch = A.h_2()
            u.a(batch)
            v = batch
        }
    }

    suspend fun M0() {
        val batch = v ?: return
        u.a(A.i_2(batch))
        v = null
    }
}
