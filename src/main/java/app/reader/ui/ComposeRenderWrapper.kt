/*
 * Keeps one call's arguments in four untyped slots, with a kind fixed by which public constructor
 * ran. invoke casts the slots back and runs the matching composable again, with the low bit of
 * changed set. The second argument of invoke is ignored.
 */
package app.reader.ui

import androidx.compose.runtime.Composer
import app.reader.ui2.AppColors
import app.reader.ui2.BadgeState
import app.reader.ui2.FilterScreens

/**
 * Two restart blocks under one name, by constructor: FilterScreens.Pagination's (the ad filter's
 * update progress) and ReaderSettingsPanel.countBadge's (the reader toolbar's count badge).
 */
class ComposeRenderWrapper private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    constructor(colors: AppColors, total: Int, remaining: Int, onCancel: LambdaAction, changed: Int) :
        this(0, colors, total, remaining, onCancel, changed)

    /**
     * Kind 1 fills the first three slots with count, colors and onClick. The fourth slot stays
     * null and is never read for this kind.
     */
    constructor(count: Int, colors: PanelColors, onClick: BadgeState, changed: Int) :
        this(1, count, colors, onClick, null, changed)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind == 0) {
            FilterScreens.Pagination(first as AppColors, second as Int, third as Int, fourth as LambdaAction, composer as Composer, U.d_2.Y(changed or 1))
        } else {
            ReaderSettingsPanel.countBadge(first as Int, second as PanelColors, third as BadgeState, composer as U.p_2, U.d_2.Y(changed or 1))
        }
        return Unit
    }
}
