package flows

/**
 * kotlinx.coroutines' flow { } builder under the name app/util2's saved-pages list gives it (Room's
 * query block made into a flow): the same as layoutkit.BlockFlow.
 */
class FlowWrapper(block: Function2<Any?, Any?, Any?>) : layoutkit.BlockFlow(block)
