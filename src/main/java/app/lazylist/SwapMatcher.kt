package app.lazylist

/**
 * Whether a slot is one a released item has travelled past, over the span [from, to] of its travel.
 * Kind 0 (backward travel, from the current start to the original start): the slot's start lies in
 * the span. Kind 1 (forward travel, from the original end to the current end): the slot's end lies in
 * it. The moved item itself never matches.
 */
class SwapMatcher(
    private val from: Float,
    private val to: Float,
    private val index: Int,
    private val kind: Int,
) : (Int, SectionScope) -> Boolean {
    override fun invoke(slot: Int, info: SectionScope): Boolean {
        if (slot == index) return false
        return if (kind == 0) {
            info.offset >= from && info.offset < to
        } else {
            val end = info.offset + info.size
            end > from && end <= to
        }
    }
}
