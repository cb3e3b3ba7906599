/*
 * Collects the flow reached through m.u.a with a collector built by E5.m from three shared Ref
 * holders, m and 2.
 */
package w

import kotlin.jvm.internal.Ref

class D_2(
    private val m: E_2,
) {
    suspend fun run() {
        // Each Ref.ObjectRef holder starts with a null element.
        val deferredTargetReference = Ref.ObjectRef<Any?>()
        val deferredUriReference = Ref.ObjectRef<Any?>()
        val thirdReference = Ref.ObjectRef<Any?>()
        // Collecting the shared flow never completes normally.
        m.u.a.collect(E5.m(deferredTargetReference, deferredUriReference, thirdReference, m, 2))
    }
}
