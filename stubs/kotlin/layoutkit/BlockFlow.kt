package layoutkit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * kotlinx.coroutines' flow { } builder under a descriptive name: collecting it runs the suspend
 * block (a function of the collector and the continuation) with the collector, through
 * kotlinx.coroutines' own flow. flows.FlowWrapper is the same builder under another name.
 */
@Suppress("UNCHECKED_CAST")
open class BlockFlow(block: Function2<Any?, Any?, Any?>) :
    Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)
