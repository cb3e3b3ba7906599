package flowdefaults

import app.storage.MappedFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The defaults that app/util2 AppUtils3.createFlow reads before it maps a flow: [initial], the flow
 * with no values yet (kotlinx's emptyFlow, each value kept as it is).
 */
object FlowDefaults {
    @JvmField
    val initial = MappedFlow(emptyFlow(), 0) { it }
}
