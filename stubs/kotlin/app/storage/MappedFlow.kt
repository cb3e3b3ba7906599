package app.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * kotlinx.coroutines' mapped flow under a descriptive name (app/util2 AppUtils3.createFlow makes one
 * over a flow { } block): collecting it collects the upstream flow and emits each value through
 * transform, by kotlinx's own map. The int that createFlow passes (7) sets no option that a file
 * reads, so it is taken and kept unused.
 */
@Suppress("UNUSED_PARAMETER")
class MappedFlow(upstream: Flow<Any?>, options: Int, transform: Function1<Any?, Any?>) :
    Flow<Any?> by upstream.map({ transform(it) })
