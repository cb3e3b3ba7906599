/*
 * Collects static helpers that serve several layers: Compose list reordering and item animation,
 * Material theme and easing lookups, scroll checks, XML DOM traversal, HTTP request bodies, and a
 * versioned save-state container. Most helpers stand alone. A few feed one another:
 * resolveMotionEasing relies on isFunctionCall and parseControlPoint; the DOM lookups are built on
 * getChildNodeSequence; animatedListItem reads the drag state that rememberReorderableListState
 * creates. packSaveState and unpackSaveState share one byte layout, so a change to one needs the
 * same change to the other.
 */
package app.util2

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.align
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.weight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.animateItemPlacement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.graphics.PathParser
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.ViewCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.quaralio.R
import info.syvara.einkbro.activity.WhiteListType
import app.i18n.Strings
import info.syvara.einkbro.activity.DataListActivity
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader
import java.io.UncheckedIOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.delay
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jsoup.helper.DataUtil
import org.jsoup.helper.Validate
import org.jsoup.nodes.Document
import org.jsoup.nodes.FormElement
import org.jsoup.parser.HtmlTreeBuilder
import org.jsoup.parser.Parser
import org.w3c.dom.Element
import org.w3c.dom.Node
import reorder.AbsolutePixelPadding
import reorder.LazyListStateAdapter
import reorder.ReorderableDefaults
import reorder.ReorderableListState

/**
 * Helpers R8 merged into one class (view, theme, list, save-state, XML and Compose helpers). The
 * members whose targets are not in the build yet wait in pending/app/util2/ViewUtils.2.kt.
 */
abstract class ViewUtils {

    abstract fun resolve(name: String, items: List<*>): List<*>

    companion object {
        @JvmStatic
        private var actionBarMenuLookupDone = false

        @JvmStatic
        private var onMenuKeyEventMethod: Method? = null

        @JvmStatic
        private var dialogListenerLookupDone = false

        @JvmStatic
        private var dialogOnKeyListenerField: Field? = null

        // Returns the item's extent along the scroll axis: height for a vertical grid, width for
        // any other orientation.
        @JvmStatic
        fun itemMainAxisSize(item: LazyGridItemInfo, orientation: Orientation): Int {
            return if (orientation == Orientation.Vertical) item.size.height else item.size.width
        }

        // Builds and remembers the reorder state for a LazyColumn or LazyRow, wiring together a
        // scroller sized by the viewport, the scroll threshold in pixels and a move test chosen by
        // orientation.
        @JvmStatic
        @Composable
        fun rememberReorderableListState(
            lazyListState: LazyListState,
            onMove: suspend (from: LazyListItemInfo, to: LazyListItemInfo) -> Unit,
        ): ReorderableListState {
            // The threshold padding is zero on every side, so the whole viewport counts toward the
            // scroll edge zones.
            val scrollThresholdPadding = PaddingValues(0.dp)
            val scrollThreshold = ReorderableDefaults.scrollThreshold
            // Each scroll step is one full viewport height; the lambda is rebuilt only when the
            // list state changes.
            val pixelAmountProvider = remember(lazyListState) {
                { lazyListState.layoutInfo.viewportSize.height.toFloat() }
            }
            val scroller = Scrollers.rememberScroller(lazyListState, pixelAmountProvider)
            val density = LocalDensity.current
            // The threshold is converted from dp to pixels with the current density, because
            // ReorderableListState works in pixels.
            val scrollThresholdPx = with(density) { scrollThreshold.toPx() }
            val scope = rememberCoroutineScope()
            // Wrapping onMove keeps the remembered state calling the newest callback without being
            // rebuilt when the caller passes a new lambda.
            val onMoveState = rememberUpdatedState(onMove)
            val layoutDirection = LocalLayoutDirection.current
            // Start and end are resolved against the layout direction, so under RTL the start
            // padding lands on the right; with zero padding this yields four zeros either way.
            val absoluteScrollThresholdPadding = with(density) {
                AbsolutePixelPadding(
                    scrollThresholdPadding.calculateStartPadding(layoutDirection).toPx(),
                    scrollThresholdPadding.calculateEndPadding(layoutDirection).toPx(),
                    scrollThresholdPadding.calculateTopPadding().toPx(),
                    scrollThresholdPadding.calculateBottomPadding().toPx(),
                )
            }
            val orientationProvider = remember(lazyListState) {
                { lazyListState.layoutInfo.orientation }
            }
            val orientationState = derivedStateOf(orientationProvider)
            // Reading orientation here and passing it as a remember key makes the state, and its
            // move test, rebuild when the list switches axis.
            val orientation = orientationState.value
            return remember(scope, lazyListState, scrollThreshold, scrollThresholdPadding, scroller, orientation) {
                // A dragged item is swapped with a target once its center on the main axis falls
                // inside the target's bounds; for example, a center y of 150 with a target
                // spanning 120..200 counts as a move.
                val shouldItemMove: (Rect, Rect) -> Boolean = when (orientationState.value) {
                    Orientation.Vertical -> { draggingItem, item -> draggingItem.center.y in item.top..item.bottom }
                    Orientation.Horizontal -> { draggingItem, item -> draggingItem.center.x in item.left..item.right }
                }
                ReorderableListState(
                    LazyListStateAdapter(lazyListState),
                    scope,
                    onMoveState,
                    scrollThresholdPx,
                    absoluteScrollThresholdPadding,
                    scroller,
                    layoutDirection,
                    shouldItemMove = shouldItemMove,
                )
            }
        }

        // Reads an integer theme attribute. It returns the attribute's data only when the
        // attribute resolves and its type code is 16; in every other case it returns defaultValue.
        @JvmStatic
        fun getThemeInt(context: Context, themeAttr: Int, defaultValue: Int): Int {
            val tv: TypedValue? = MaterialAttributes.resolve(context, themeAttr)
            return if (tv != null && tv.type == 16) {
                tv.data
            } else defaultValue
        }

        // Resolves a motion easing attribute in one of three forms. A "cubic-bezier(...)" string
        // becomes a bezier interpolator. A "path(...)" string becomes a path interpolator. Any
        // other string is loaded as an interpolator resource through its resourceId. If the
        // attribute does not resolve, fallback is returned; if it resolves to a non-string value,
        // the method throws.
        @JvmStatic
        fun resolveMotionEasing(context: Context, attrId: Int, fallback: Interpolator?): TimeInterpolator? {
            val typedValue = TypedValue()
            if (!context.theme.resolveAttribute(attrId, typedValue, true)) {
                return fallback
            }
            if (typedValue.type == TypedValue.TYPE_STRING) {
                val value: String = typedValue.string.toString()
                return if (isFunctionCall(value, "cubic-bezier") || isFunctionCall(value, "path")) {
                    if (isFunctionCall(value, "cubic-bezier")) {
                        // Strips the function name, the opening parenthesis and the trailing
                        // parenthesis, then splits on commas. "cubic-bezier(0.2,0,0,1)" gives the
                        // four strings 0.2, 0, 0 and 1, the x1, y1, x2, y2 arguments of
                        // PathInterpolatorCompat.create.
                        val controlPoints = value
                            .substring("cubic-bezier".length + 1, value.length - 1)
                            .split(",")
                            .toTypedArray()
                        if (controlPoints.size != 4) {
                            throw IllegalArgumentException(
                                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}"
                            )
                        }
                        PathInterpolatorCompat.create(
                            parseControlPoint(0, controlPoints),
                            parseControlPoint(1, controlPoints),
                            parseControlPoint(2, controlPoints),
                            parseControlPoint(3, controlPoints))
                    } else if (isFunctionCall(value, "path")) {
                        // Everything between "path(" and the final ")" is taken as SVG-style path
                        // data.
                        val path = value.substring("path".length + 1, value.length - 1)
                        val interpolatorPath = Path()
                        val nodes = PathParser.createNodesFromPathData(path)
                        try {
                            // A parse error is rethrown with the offending path data attached, to
                            // make bad theme values easy to locate.
                            PathParser.PathDataNode.nodesToPath(nodes, interpolatorPath)
                        } catch (e: RuntimeException) {
                            throw RuntimeException("Error in parsing $path", e)
                        }
                        PathInterpolatorCompat.create(interpolatorPath)
                    } else {
                        throw IllegalArgumentException("Invalid motion easing type: $value")
                    }
                } else {
                    AnimationUtils.loadInterpolator(context, typedValue.resourceId)
                }
            } else {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
                )
            }
        }

        // Runs a single scrollBy inside a scroll transaction at default priority. It suspends
        // until that transaction completes and returns the pixels actually consumed, which can be
        // less than value at a scroll bound.
        @JvmStatic
        suspend fun scrollByAmount(state: ScrollableState, value: Float): Float {
            var consumed = 0f
            state.scroll(MutatePriority.Default) {
                consumed = scrollBy(value)
            }
            return consumed
        }

        // Looks only at direct child elements of node, not deeper descendants, and filters them
        // lazily.
        @JvmStatic
        fun getElementsByTag(node: Node, tagName: String): Sequence<Element> {
            return getChildNodeSequence(node).filter { it.tagName == tagName }
        }

        // Returns the first direct child element with a matching tag name, or null if there is
        // none; nested elements are never searched.
        @JvmStatic
        fun findElementByTag(root: Node, tagName: String): Element? {
            return getChildNodeSequence(root).firstOrNull { it.tagName == tagName }
        }

        // Gives the drawable its elevation in the window, so that its elevation overlay is tinted
        // correctly. It does nothing when overlays are disabled.
        @JvmStatic
        fun updateElevation(view: View, drawable: MaterialShapeDrawable) {
            if (drawable.isElevationOverlayEnabled) {
                var currentParent = view.parent
                var absoluteElevation = 0f

                // Adds up the elevation of every ancestor that is a View. The walk stops at the
                // first parent that is not a View, which is the top of the view tree.
                while (currentParent is View) {
                    absoluteElevation += ViewCompat.getElevation(currentParent)
                    currentParent = currentParent.parent
                }

                drawable.setParentAbsoluteElevation(absoluteElevation)
            }
        }

        // Wraps one lazy list item for reordering, choosing a modifier for one of three cases. The
        // item being dragged follows the pointer. The item that was just dropped is kept at its
        // release offset while it settles. Every other item animates into its new slot.
        @JvmStatic
        @Composable
        @OptIn(ExperimentalFoundationApi::class)
        fun LazyItemScope.animatedListItem(
            state: ReorderableListState,
            key: Any,
            content: @Composable (isDragging: Boolean) -> Unit,
        ) {
            val modifier: Modifier = Modifier
            // The spring's visibility threshold is one pixel on each axis, so the placement
            // animation ends once it is within a pixel of its target.
            val animateItemModifier = Modifier.animateItemPlacement(spring(visibilityThreshold = IntOffset(1, 1)))
            val orientationProvider = remember(state) {
                { state.orientation }
            }
            val orientation by derivedStateOf(orientationProvider)
            val draggingState = state.isItemDragging(key)
            // Both the dragged item and the just-dropped item get zIndex 1 so they draw above the
            // items they pass over. The translation is set inside graphicsLayer, so offset changes
            // are read in the layer phase, and only along the list's main axis.
            val itemModifier = if (draggingState.value) {
                modifier.zIndex(1f).then(
                    when (orientation) {
                        Orientation.Vertical -> Modifier.graphicsLayer {
                            translationY = state.draggingItemOffset.y
                        }
                        Orientation.Horizontal -> Modifier.graphicsLayer {
                            translationX = state.draggingItemOffset.x
                        }
                    }
                )
            } else if (key == state.previousDraggingItemKey.value) {
                modifier.zIndex(1f).then(
                    when (orientation) {
                        Orientation.Vertical -> Modifier.graphicsLayer {
                            translationY = state.previousDraggingItemOffset.value.y
                        }
                        Orientation.Horizontal -> Modifier.graphicsLayer {
                            translationX = state.previousDraggingItemOffset.value.x
                        }
                    }
                )
            } else {
                animateItemModifier
            }
            ReorderableItems.reorderableCollectionItem(state, key, itemModifier, draggingState.value, content)
        }

        // Throws when a scrollable is measured with an unbounded maximum on its scroll axis,
        // meaning height for vertical and width for horizontal. The cross axis is not checked.
        @JvmStatic
        fun checkScrollableConstraints(constraints: Constraints, orientation: Orientation) {
            if (orientation == Orientation.Vertical) {
                if (constraints.maxHeight == Constraints.Infinity) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (constraints.maxWidth == Constraints.Infinity) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        // Encodes content as bytes for a request body. A null content type gives UTF-8 bytes with
        // no type. A type that names a charset uses that charset. A type without one is rewritten
        // to "<type>; charset=utf-8" and the bytes are encoded as UTF-8, so the header and the
        // bytes match.
        @JvmStatic
        fun createRequestBody(content: String, contentType: MediaType?): RequestBody {
            var charset: Charset = Charsets.UTF_8
            var finalContentType = contentType
            if (contentType != null) {
                val resolvedCharset = contentType.charset(null)
                if (resolvedCharset == null) {
                    finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
                } else {
                    charset = resolvedCharset
                }
            }
            val bytes = content.toByteArray(charset)
            return bytes.toRequestBody(finalContentType, 0, bytes.size)
        }

        // Maps a corner family code to a treatment: 1 gives a cut corner, and 0 or any other value
        // gives a rounded corner.
        @JvmStatic
        fun createStrategy(value: Int): CornerTreatment {
            return if (value != 0) {
                if (value != 1) {
                    RoundedCornerTreatment()
                } else {
                    CutCornerTreatment()
                }
            } else {
                RoundedCornerTreatment()
            }
        }

        // Builds an explicit intent for DataListActivity that carries the list type under the
        // extra key "type".
        @JvmStatic
        fun createDataListIntent(context: Context, type: WhiteListType): Intent {
            val intent = Intent(context, DataListActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }

        // Reads the container written by packSaveState and returns the payload after checking that
        // container's layout, the expected version, the ROM hash, the core version, the size, the
        // digest, and that the input ends exactly after the payload. Every mismatch throws
        // IllegalArgumentException; input cut short inside a field fails with an IOException from
        // DataInputStream.
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun unpackSaveState(expectedVersion: Int, romHash: String, coreVersion: String, bytes: ByteArray): ByteArray {
            // The total input length is capped before any parsing starts.
            if (bytes.size > 134221824) throw IllegalArgumentException("Invalid or oversized save file.")
            return DataInputStream(bytes.inputStream()).use { stream ->
                if (stream.readUTF() != "EXAMPLE-ANDROID-STATE-1" || stream.readInt() != expectedVersion || stream.readUTF() != romHash || stream.readUTF() != coreVersion) throw IllegalArgumentException("This save belongs to another ROM or core version.")
                val size = stream.readInt()
                // The declared size must be between 1 and 128 MiB, and at least 32 bytes must
                // remain after the payload for the digest. For example, with 1,032 bytes
                // remaining, any size above 1,000 is rejected.
                if (size !in 1..(128 * 1024 * 1024) || size > stream.available() - 32) throw IllegalArgumentException("Invalid save size.")
                val hash = ByteArray(32).also(stream::readFully)
                val payload = ByteArray(size).also(stream::readFully)
                // A trailing byte after the payload, or a SHA-256 of the payload that differs from
                // the stored digest, rejects the save.
                if (stream.read() != -1 || !MessageDigest.isEqual(hash, MessageDigest.getInstance("SHA-256").digest(payload))) throw IllegalArgumentException("The save is incomplete or damaged.")
                payload
            }
        }

        // Returns true when current equals other, or when current is other wrapped in one outer
        // pair of parentheses. For example, "( abc )" matches "abc" after trimming. "(a)(b)" fails
        // because its first group closes before the last character. "abc" fails because it does
        // not start with '('.
        @JvmStatic
        fun isWrappedEqual(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            var depth = 0
            for (index in current.indices) {
                val char = current[index]
                if (index == 0 && char != '(') {
                    return false
                }
                if (char == '(') {
                    depth++
                } else if (char == ')' && --depth == 0 && index != current.length - 1) {
                    return false
                }
            }
            // An unbalanced string such as "((a)" ends with a depth above zero and returns false.
            if (depth == 0) {
                return current.substring(1, current.length - 1).trim() == other
            }
            return false
        }

        // Counts elements for each key, keeping the keys in the order they first appear; a source
        // with no elements gives an empty map.
        @JvmStatic
        fun <T, K> groupingCount(grouping: Grouping<T, K>): Map<K, Int> {
            val counts = LinkedHashMap<K, Int>()
            val iterator = grouping.sourceIterator()
            while (iterator.hasNext()) {
                val key = grouping.keyOf(iterator.next())
                counts[key] = (counts[key] ?: 0) + 1
            }
            return counts
        }

        // Writes the container that unpackSaveState reads, in this order: a fixed header string,
        // the version, the ROM hash and the core version (each string length-prefixed by
        // writeUTF), the payload size, a 32-byte SHA-256 of the payload, and then the payload
        // itself.
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun packSaveState(saveVersion: Int, romHash: String, coreVersion: String, payload: ByteArray): ByteArray {
            // Rejects an empty payload or one over 128 MiB with IllegalArgumentException, matching
            // the size range the reader accepts.
            require(payload.isNotEmpty() && payload.size <= 128 * 1024 * 1024)
            val output = ByteArrayOutputStream()
            DataOutputStream(output).use { stream ->
                stream.writeUTF("EXAMPLE-ANDROID-STATE-1")
                stream.writeInt(saveVersion)
                stream.writeUTF(romHash)
                stream.writeUTF(coreVersion)
                stream.writeInt(payload.size)
                stream.write(MessageDigest.getInstance("SHA-256").digest(payload))
                stream.write(payload)
            }
            // Closing the DataOutputStream first flushes everything into the byte array, which is
            // still readable after the close.
            return output.toByteArray()
        }

        @JvmStatic
        fun getAttributeText(node: Node, attributeName: String): String? {
            // Returns null when the node has no attribute map or no attribute with that name.
            return node.attributes?.getNamedItem(attributeName)?.textContent
        }

        // Builds a lazy sequence over the node's direct children, keeping only Element nodes, so
        // text and comment nodes are skipped; the NodeList is read as the sequence is iterated.
        @JvmStatic
        fun getChildNodeSequence(node: Node): Sequence<Element> {
            val nodeList = node.childNodes
            return (0 until nodeList.length).asSequence().mapNotNull { index -> nodeList.item(index) as? Element }
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? {
            // Loads the drawable through the shared ResourceManagerInternal instance; this can
            // return null.
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        // Parses one bezier control point and requires it to lie in 0..1 inclusive. Text that is
        // not a number throws NumberFormatException from toFloat before the range check.
        @JvmStatic
        fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
            val controlPoint = controlPoints[index].toFloat()
            if (controlPoint < 0 || controlPoint > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $controlPoint"
                )
            }
            return controlPoint
        }

        // Finds the last value a progression from start toward end with the given step actually
        // reaches. For start 0, end 10, step 3, the result is 10 - ((1 - 0) mod 3) = 9. For start
        // 10, end 0, step -3, the result is 0 + ((1 - 0) mod 3) = 1.
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                if (start < end) {
                    return end - (end.mod(step) - start.mod(step)).mod(step)
                }
            } else {
                // This branch is reached only when step is not positive, so this test fails only
                // for a zero step.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    return end + (start.mod(-step) - end.mod(-step)).mod(-step)
                }
            }
            // With a positive step and start >= end, or a negative step and start <= end, the
            // progression reaches end at most once, so end is returned unchanged.
            return end
        }

        // Wraps the type in a projection with no in or out variance, like a plain type argument T.
        @JvmStatic
        fun invariantTypeOf(type: KType): KTypeProjection {
            return KTypeProjection(KVariance.INVARIANT, type)
        }

        // For example, "path(M 0,0)" matches the function "path"; so does "path()", which has
        // nothing inside.
        @JvmStatic
        fun isFunctionCall(value: String, function: String): Boolean {
            return value.startsWith("$function(") && value.endsWith(")")
        }

        // Returns true only when all eight radius components equal the top-left x radius. This
        // means circular corners that all share one radius; elliptical or mixed corners give
        // false.
        @JvmStatic
        fun hasUniformCorners(corners: RoundRect): Boolean {
            val radius = corners.topLeftCornerRadius
            return radius.x == radius.y &&
                radius.x == corners.topRightCornerRadius.x &&
                radius.x == corners.topRightCornerRadius.y &&
                radius.x == corners.bottomRightCornerRadius.x &&
                radius.x == corners.bottomRightCornerRadius.y &&
                radius.x == corners.bottomLeftCornerRadius.x &&
                radius.x == corners.bottomLeftCornerRadius.y
        }
    }
}
