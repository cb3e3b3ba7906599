/*
 * Runs one of several UI callbacks chosen by caseIndex, and each branch casts the four stored
 * arguments to the types it needs. The swipe branches compare a shared offset state against a
 * density-scaled threshold, fire a callback, then reset the offset to zero. Other branches launch
 * suspend animations in a given coroutine scope, record tap coordinates before dispatching a
 * toolbar action, confirm a name and tag, hand a fling velocity to a settle animation, update
 * selection and provider state, or delete a download record. The secondary constructors only
 * reorder their parameters into the primary one, so a branch works only when each object sits in
 * the slot it casts.
 */
package app.reader.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import app.download.DownloadRecordStore
import app.download.QuaralioDownloadRecord
import app.download.QuaralioDownloadSnapshot
import app.reader.ui2.BrowserActionHandler
import app.dialog.ThemedDialogHelper
import app.toolbar.ToolbarAction
import app.ui.BaseComposeFragment
import app.result.showToast
import app.lazylist.DragSettle
import app.lazylist.FlingSettleSuspend
import aiprovider.serializers.AppSettings2
import aiprovider.serializers.SerializerRegistry
import com.quaralio.R
import io.github.edsuns.adfilter.Filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cases of ActionLambda other than 7 (in the build).
 *
 * Callback whose behaviour is selected by [caseIndex]; the meaning of the four arguments depends on the case.
 */
class ActionLambda(val firstArg: Any?, val fourthArg: Any?, val thirdArg: Any?, val secondArg: Any?, val caseIndex: Int) : () -> Unit {

    /**
     * Puts scope in firstArg, onEnd in fourthArg, animatable in thirdArg and offsetState in
     * secondArg, which are the slots case 1 reads.
     */
    constructor(scope: CoroutineScope, offsetState: MutableState<Float>, animatable: Animatable<Float, AnimationVector1D>, onEnd: () -> Unit) :
        this(scope, onEnd, animatable, offsetState, 1)

    /**
     * Puts actionType in firstArg, model in fourthArg, labels in thirdArg and currentActionType in
     * secondArg, matching the casts in case 8.
     */
    constructor(currentActionType: MutableState<SerializerRegistry>, actionType: SerializerRegistry, model: MutableState<String>, labels: Map<SerializerRegistry, String>) :
        this(actionType, model as Any?, labels, currentActionType, 8)

    constructor(firstArg: Any?, secondArg: MutableState<*>, fourthArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(firstArg, fourthArg, thirdArg, secondArg, caseIndex)

    constructor(firstArg: Any?, fourthArg: Any?, secondArg: MutableState<*>, thirdArg: Any?, caseIndex: Int) :
        this(firstArg, fourthArg, thirdArg, secondArg, caseIndex)

    override fun invoke() {
        // Any caseIndex without a branch of its own, negatives included, runs the download-removal
        // else branch.
        when (caseIndex) {
            0 -> {
                // PointerInputScope.density is pixels per dp, so this threshold is 18 dp in
                // pixels; at density 2.5 it is 45 px.
                val dismissThreshold = (firstArg as PointerInputScope).density * 18
                val offsetState = secondArg as MutableState<Float>
                when {
                    // A left drag past the threshold runs fourthArg and a right drag runs
                    // thirdArg. At a 45 px threshold, -50 takes the first branch, and any offset
                    // from -45 to 45 runs neither.
                    offsetState.value < -dismissThreshold -> {
                        (fourthArg as () -> Unit)()
                    }
                    offsetState.value > dismissThreshold -> {
                        (thirdArg as () -> Unit)()
                    }
                }
                // Resetting after the check means the next gesture starts from zero whether or not
                // a callback fired.
                offsetState.value = 0.0f
            }
            1 -> {
                val animatable = thirdArg as Animatable<Float, AnimationVector1D>
                val onEnd = fourthArg as () -> Unit
                val offsetState = secondArg as MutableState<Float>
                (firstArg as CoroutineScope).launch {
                    // The animation is tied to the given scope and is cancelled with it; invoke
                    // returns as soon as the coroutine is launched.
                    SwipeDismissSuspend(offsetState, animatable, onEnd)(this)
                }
            }
            2 -> {
                // Same layout as case 1, except that thirdArg holds the SwipeActions and fourthArg
                // the animatable.
                val swipeActions = thirdArg as SwipeActions
                val offsetState = secondArg as MutableState<Float>
                val animatable = fourthArg as Animatable<Float, AnimationVector1D>
                (firstArg as CoroutineScope).launch {
                    SwipeReleaseSuspend(offsetState, animatable, swipeActions)(this)
                }
            }
            3 -> {
                // This threshold is 72 dp in pixels, so at density 3 a drag must pass 216 px in
                // either direction.
                val dismissThreshold = (firstArg as PointerInputScope).density * 72
                val offsetState = secondArg as MutableState<Float>
                val pendingReload = thirdArg as MutableState<Boolean>
                // Branch order matters, because a right drag while pendingReload is set only
                // clears the flag. At a 216 px threshold, a drag to -300 arms the flag and a drag
                // to +300 disarms it; only a second +300 drag calls fourthArg.
                when {
                    offsetState.value < -dismissThreshold -> {
                        pendingReload.value = true
                    }
                    offsetState.value > dismissThreshold && pendingReload.value -> {
                        pendingReload.value = false
                    }
                    offsetState.value > dismissThreshold -> {
                        (fourthArg as () -> Unit)()
                    }
                }
                offsetState.value = 0.0f
            }
            4 -> {
                val x = firstArg as IntArray
                val y = fourthArg as IntArray
                val actionHandler = thirdArg as BrowserActionHandler
                val toolbarAction = secondArg as ToolbarAction
                // Only element 0 of each array is copied, and it is copied before actionHandler
                // runs, so anything reading x0 and y0 during the handler sees this tap's position.
                BaseComposeFragment.x0 = x[0]
                BaseComposeFragment.y0 = y[0]
                actionHandler(toolbarAction)
            }
            5 -> {
                // Both inputs are trimmed first, so a value made only of spaces counts as empty.
                val name = (firstArg as MutableState<String>).value.trim()
                val tag = (fourthArg as MutableState<String>).value.trim()
                val dialogHelper = thirdArg as ThemedDialogHelper
                val onConfirm = secondArg as (String, String) -> Unit
                // If either trimmed value is empty, nothing is written and onConfirm is not
                // called; the user only gets a toast.
                if (name.isEmpty() || tag.isEmpty()) {
                    val activity = dialogHelper.activity
                    activity.showToast(activity.getString(R.string.toast_input_empty))
                } else {
                    // The settings are updated before onConfirm runs, and both receive the same
                    // trimmed strings.
                    dialogHelper.settings.name = name
                    dialogHelper.settings.tag = tag
                    onConfirm(name, tag)
                }
            }
            6 -> {
                val velocityTracker = firstArg as VelocityTracker
                val dragSettle = fourthArg as DragSettle
                val scope = thirdArg as CoroutineScope
                val onFling = secondArg as (Float) -> Unit
                // Passing Float.MAX_VALUE for both axes as the maximum velocity leaves the
                // measured velocity effectively unclamped.
                val velocity = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
                // Clearing the tracker keeps this drag's samples out of the next velocity
                // calculation.
                velocityTracker.resetTracking()
                // Only the component along the drag axis is kept; for a vertical settle, a
                // velocity of (120, -900) gives -900.
                val v = when (dragSettle.orientation) {
                    Orientation.Vertical -> velocity.y
                    Orientation.Horizontal -> velocity.x
                }
                scope.launch { FlingSettleSuspend(dragSettle, v)(this) }
                // onFling is called directly with the same axis velocity and does not wait for the
                // launched settle animation.
                onFling(v)
            }
            8 -> {
                val currentActionType = secondArg as MutableState<SerializerRegistry>
                val actionType = firstArg as SerializerRegistry
                val model = fourthArg as MutableState<String>
                currentActionType.value = actionType
                // If the selected type has no entry in labels, the model text becomes an empty
                // string rather than keeping its old value.
                model.value = (thirdArg as Map<*, String>)[actionType] ?: ""
            }
            9 -> {
                val config = firstArg as AppSettings2
                val providersState = secondArg as MutableState<Any?>
                val selectedIdState = fourthArg as MutableState<Any?>
                val providerStore = config.providerStore
                // The provider list and selected id are both reloaded from the store, and then the
                // state held in thirdArg is set to null.
                providersState.value = providerStore.loadProviders()
                selectedIdState.value = providerStore.currentProvider().id
                (thirdArg as MutableState<Any?>).value = null
            }
            else -> {
                val context: Context = firstArg as Activity
                val snapshot = fourthArg as QuaralioDownloadSnapshot
                val onRemoved = thirdArg as () -> Unit
                val recordState = secondArg as MutableState<Any?>
                val record: QuaralioDownloadRecord = snapshot.record
                // Locking on DownloadRecordStore stops the load, filter and save from interleaving
                // with other code that locks the same object, so a concurrent change to the record
                // list is not overwritten.
                synchronized(DownloadRecordStore) {
                    // A negative downloadId means there is no DownloadManager entry; runCatching
                    // discards any exception from remove, so the file and the record are still
                    // deleted.
                    if (record.downloadId >= 0L) {
                        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        runCatching { manager.remove(record.downloadId) }
                    }
                    DownloadRecordStore.deleteFile(record.filePath)
                    // Records are matched by id, so every stored record with this id is dropped
                    // and the rest are saved back in their order.
                    val remaining = DownloadRecordStore.load(context).filter { it.id != record.id }
                    DownloadRecordStore.save(context, remaining)
                }
                // The UI state is cleared and onRemoved is called only after the store has been
                // saved and the lock released.
                recordState.value = null
                onRemoved()
            }
        }
    }
}
