/*
 * Groups static helpers for unrelated jobs: a merge test for blocks, two jsoup HTML parsers,
 * Compose screens for editing a toolbar, an animated scroll, pre-API-28 key dispatch, URL
 * normalisation and saved-state owner lookup on views. In the toolbar screens, toolbarSettingsList
 * owns the highlight state and the add and remove lambdas. It passes them either to its own two
 * panels or to toolbarConfigContent, and both build their grids through wrapItems and drawItemRow.
 * setSavedStateOwner and findSavedStateOwner share one view tag key. dispatchKeyEventCompat keeps
 * cached reflection results between calls, so its lookups run at most once per process.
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
import display.DisplayInfo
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
import merge.BlockInfo
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jsoup.helper.DataUtil
import org.jsoup.helper.Validate
import org.jsoup.internal.ConstrainableInputStream
import org.jsoup.nodes.Document
import org.jsoup.nodes.FormElement
import org.jsoup.parser.HtmlTreeBuilder
import org.jsoup.parser.HtmlTreeBuilderState
import org.jsoup.parser.Parser
import org.jsoup.parser.TokeniserState
import org.w3c.dom.Element
import org.w3c.dom.Node
import reorder.AbsolutePixelPadding
import reorder.LazyListStateAdapter
import reorder.ReorderableDefaults
import reorder.ReorderableListState
import settings.ToolbarPreview
import site.NormalizedUrl
import toolbar.ToolbarAction
import toolbar.ToolbarActionEntry

// The rest of ViewUtils (src/main/java/app/util2/ViewUtils.kt holds the members that compile): not
// compiled; each member joins the class there when what it names is in the build.
abstract class ViewUtils {

    companion object {
        @JvmStatic
        fun canMergeBlocks(block1: Collection<BlockInfo>, block2: BlockInfo): Boolean {
            // singleOrNull gives null both when no block is an anchor and when more than one is,
            // so an empty block1 or one with two anchors fails the test at once.
            val anchor = block1.singleOrNull { it.isAnchor }
            // Every condition must hold. The block counts must sum to exactly 1, the link counts
            // must sum to one less than the number of blocks, and no block may be pending. The
            // length test rounds half the anchor length up. For example, an anchor of length 5
            // gives (5+1)/2 = 3, so block2 needs a length of at least 3, and an anchor of length 4
            // gives 5/2 = 2.
            return anchor != null &&
                !block2.isAnchor &&
                block2.count == 1 &&
                anchor.length > 0L &&
                block1.sumOf { it.linkCount } + 1 == block1.size &&
                block2.length >= (anchor.length + 1L) / 2 &&
                block1.sumOf { it.count } == 1 &&
                block1.all { it.pendingCount == 0 }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseHtml(input: ByteArrayInputStream): Document {
            // A fresh Parser and tree builder are made on every call, so parses never share
            // tokeniser or stack state.
            val parser = Parser(HtmlTreeBuilder())
            // The mark set below lets the stream be rewound after the BOM probe. use closes the
            // wrapped input stream on every exit path, including a thrown exception.
            return ConstrainableInputStream(BufferedInputStream(input, 32768)).use { source ->
                // Peek at the first bytes to detect a byte order mark, then rewind.
                source.mark(32768)
                // At most 5119 bytes are collected for the BOM probe, and no single read asks for
                // more than the chunk holds.
                val chunk = ByteArray(5119)
                val firstBytes = ByteArrayOutputStream(5119)
                // remaining counts how many probe bytes are still wanted. It caps each read, so
                // the total never goes past the limit.
                var remaining = 5119
                while (true) {
                    // For example, a first read of 3000 bytes leaves remaining at 2119, so the
                    // next read asks for at most 2119 bytes.
                    val read = source.read(chunk, 0, Math.min(remaining, 5119))
                    // End of stream ends the probe early. A short document therefore gives a
                    // buffer holding just its own bytes, and an empty one gives an empty buffer.
                    if (read == -1) {
                        break
                    }
                    // When a read returns as many bytes as are still wanted, only remaining bytes
                    // are kept and the loop stops.
                    if (read >= remaining) {
                        firstBytes.write(chunk, 0, remaining)
                        break
                    }
                    remaining -= read
                    firstBytes.write(chunk, 0, read)
                }
                // Only the gathered probe bytes go into the BOM check. The stream itself is
                // rewound to its mark before any decoding starts.
                val buffer = ByteBuffer.wrap(firstBytes.toByteArray())
                source.read()
                source.reset()
                val bom = DataUtil.detectCharsetFromBom(buffer)
                // Without a BOM the input is always decoded as UTF-8. Charset declarations inside
                // the HTML are not consulted here.
                val charsetName = if (bom != null) bom.charset else "UTF-8"
                val treeBuilder = parser.treeBuilder as HtmlTreeBuilder
                Validate.notNull(
                    charsetName,
                    "Must set charset arg to character set of file to parse. Set to null to attempt to detect from HTML"
                )
                // Decoding starts at the rewound mark, so the reader sees the full input including
                // any BOM bytes.
                BufferedReader(InputStreamReader(source, Charset.forName(charsetName)), 32768).use { reader ->
                    if (bom != null && bom.offset) {
                        Validate.isTrue(reader.skip(1L) == 1L)
                    }
                    // A base URI of "" is passed, so relative links in the document stay
                    // unresolved.
                    val document = try {
                        treeBuilder.parse(reader, "", parser)
                    } catch (e: UncheckedIOException) {
                        throw e.cause
                    }
                    // A name equal to jsoup's default charset name maps straight to
                    // Charsets.UTF_8. Any other name is looked up with Charset.forName.
                    val charset = if (charsetName == DataUtil.defaultCharsetName) {
                        Charsets.UTF_8
                    } else {
                        Charset.forName(charsetName)
                    }
                    document.outputSettings().charset(charset)
                    // When the chosen charset cannot encode, the document falls back to UTF-8.
                    if (!charset.canEncode()) {
                        document.charset(Charsets.UTF_8)
                    }
                    document
                }
            }
        }

        @JvmStatic
        fun parseBodyFragment(html: String): Document {
            // The document is built by hand with an html, head and body skeleton, and the fragment
            // is parsed with that body as its context element.
            val document = Document("")
            val htmlElement = document.appendElement("html")
            htmlElement.appendElement("head")
            htmlElement.appendElement("body")
            val body = document.body()
            val treeBuilder = HtmlTreeBuilder()
            val parser = Parser(treeBuilder)
            // Fragment mode needs the context element, the quirks mode and the tokeniser state set
            // before runParser, because the tree builder reads them while it builds.
            treeBuilder.state = HtmlTreeBuilderState.Initial
            treeBuilder.initialiseParse(StringReader(html), "", parser)
            treeBuilder.contextElement = body
            treeBuilder.fragmentParsing = true
            if (body.ownerDocument() != null) {
                treeBuilder.doc.quirksMode(body.ownerDocument()!!.quirksMode())
            }
            // The context here is the body created above, so the else branch applies and
            // tokenising starts in Data. The other branches are for contexts whose content is raw
            // text, RCDATA, script data or plaintext.
            val contextName = body.tag().normalName()
            when (contextName) {
                "template" -> {
                    treeBuilder.tokeniser.transition(TokeniserState.Data)
                    treeBuilder.transition(HtmlTreeBuilderState.InTemplate)
                }
                "iframe", "xmp", "style", "noframes", "noembed" -> treeBuilder.tokeniser.transition(TokeniserState.Rawtext)
                "textarea", "title" -> treeBuilder.tokeniser.transition(TokeniserState.Rcdata)
                "script" -> treeBuilder.tokeniser.transition(TokeniserState.ScriptData)
                "plaintext" -> treeBuilder.tokeniser.transition(TokeniserState.PLAINTEXT)
                else -> treeBuilder.tokeniser.transition(TokeniserState.Data)
            }
            // A synthetic root element named after the context tag is pushed onto the stack.
            // resetInsertionMode then picks the insertion mode from it, so parsed nodes collect
            // under root.
            val root = org.jsoup.nodes.Element(
                treeBuilder.tagFor(contextName, "http://www.w3.org/1999/xhtml", treeBuilder.settings),
                "",
                null
            )
            treeBuilder.doc.appendChild(root)
            treeBuilder.stack.add(root)
            treeBuilder.resetInsertionMode()
            // Walking from body up through its ancestors finds the nearest enclosing form, if
            // there is one, so form controls in the fragment can be tied to it. The cast holds
            // because every parent on this chain is an element or the document.
            var node: org.jsoup.nodes.Node? = body
            while (node != null) {
                if (node is FormElement) {
                    treeBuilder.formElement = node
                    break
                }
                node = node.parentNode() as org.jsoup.nodes.Element?
            }
            treeBuilder.runParser()
            val rootParent = root.parentNode()
            // Nodes the parser placed beside root, under the same parent, are moved into root so
            // that none of the parsed output is lost. The capacity is size minus one because root
            // itself is skipped.
            val siblings: List<org.jsoup.nodes.Node> = if (rootParent == null) {
                emptyList()
            } else {
                val children = rootParent.ensureChildNodes()
                val others = ArrayList<org.jsoup.nodes.Node>(children.size - 1)
                for (child in children) {
                    if (child !== root) {
                        others.add(child)
                    }
                }
                others
            }
            if (siblings.isNotEmpty()) {
                root.appendChildren(siblings)
            }
            // The children are copied into an array first, so the detach and append loops below do
            // not iterate over a list they are changing.
            val nodes = root.childNodes().toTypedArray()
            // The loop runs down to index 1 and leaves the first node in place. appendChild below
            // moves every node into body, the first one included.
            for (index in nodes.size - 1 downTo 1) {
                nodes[index].remove()
            }
            // Order is kept, so the fragment's top-level nodes appear in body in source order. An
            // empty fragment leaves body empty.
            for (child in nodes) {
                body.appendChild(child)
            }
            return document
        }

        @JvmStatic
        fun setSavedStateOwner(view: View, owner: SavedStateRegistryOwner?) {
            // Stores the owner under the same tag key that findSavedStateOwner reads. Passing null
            // clears the tag, so a later lookup falls back to an ancestor.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun wrapItems(items: List<ToolbarAction>): List<ToolbarActionEntry> {
            // Every action is wrapped with the flag false, and input order is kept.
            return items.map { item ->
                ToolbarActionEntry(item, false)
            }
        }

        @JvmStatic
        @Composable
        fun drawItemRow(itemWrapper: ToolbarActionEntry, onClick: () -> Unit) {
            // The whole cell is clickable, icon and label together, and the vertical padding is
            // applied before clickable, so it sits outside the click area.
            Column(
                modifier = Modifier.padding(vertical = 5.dp).clickable(onClick = onClick),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val item = itemWrapper.action
                // An action's own ImageVector is preferred. The vector resource id is used only
                // when icon is null.
                val icon = item.icon ?: ImageVector.vectorResource(item.iconResId)
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .padding(horizontal = 6.dp)
                        .align(Alignment.CenterHorizontally),
                    tint = MaterialTheme.colors.onBackground,
                )
                Text(
                    text = stringResource(item.titleResId),
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                )
            }
        }

        /**
         * Two variants share this layout. On wide screens each caption sits in the same row as its
         * title, and on narrow screens it goes on its own line below. Only the bottom padding of
         * the preview caption differs between the two.
         */
        @JvmStatic
        @Composable
        fun toolbarConfigContent(
            actions: MutableState<List<ToolbarAction>>,
            isWideScreen: Boolean,
            onAdd: (ToolbarAction) -> Unit,
            onRemove: (ToolbarAction) -> Unit,
            highlighted: ToolbarAction?,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 1.dp, top = 8.dp, end = 1.dp, bottom = 50.dp),
                verticalArrangement = Arrangement.Bottom,
            ) {
                // The weight makes the actions section take all height left over after the
                // preview. Bottom arrangement keeps it pressed against the preview.
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            Strings.tr("可用操作"),
                            modifier = Modifier.padding(start = 10.dp, bottom = 5.dp),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.h6,
                        )
                        if (isWideScreen) {
                            Text(
                                Strings.tr("点击图标添加到工具栏"),
                                modifier = Modifier.padding(start = 10.dp, bottom = 10.dp),
                                color = MaterialTheme.colors.onBackground,
                                style = MaterialTheme.typography.caption,
                            )
                        }
                    }
                    if (!isWideScreen) {
                        Text(
                            Strings.tr("点击图标添加到工具栏"),
                            modifier = Modifier.padding(start = 10.dp, bottom = 10.dp),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(84.dp),
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The grid lists only actions not already in the toolbar. Adding one takes
                        // it out of this grid on the next composition, so the same action cannot
                        // be added twice from here.
                        val available = wrapItems(ToolbarAction.entries.filterNot { it in actions.value })
                        items(available) { entry ->
                            drawItemRow(entry) { onAdd(entry.action) }
                        }
                    }
                }
                Spacer(Modifier.size(10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        Strings.tr("预览"),
                        modifier = Modifier.padding(10.dp),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h6,
                    )
                    if (isWideScreen) {
                        Text(
                            Strings.tr("点击图标从工具栏移除；长按拖动排序"),
                            modifier = Modifier.padding(start = 10.dp, bottom = 10.dp),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                }
                if (!isWideScreen) {
                    Text(
                        Strings.tr("点击图标从工具栏移除；长按拖动排序"),
                        modifier = Modifier.padding(start = 10.dp, bottom = 20.dp),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.caption,
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, MaterialTheme.colors.onBackground, RectangleShape),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The preview gets onRemove and the highlighted action, so a newly added entry
                    // can be marked there.
                    ToolbarPreview(actions, Strings.tr("工具栏配置"), onRemove, highlighted)
                }
            }
        }

        @JvmStatic
        @Composable
        fun toolbarSettingsList(
            list: MutableState<List<ToolbarAction>>,
            isWideLayout: Boolean = false,
            gridFirst: Boolean = false,
            header: @Composable () -> Unit = {},
        ) {
            // isWideScreen, read from the display, only picks the caption layout inside
            // toolbarConfigContent. isWideLayout, the parameter, picks between the two-panel row
            // and the single column.
            val isWideScreen = DisplayInfo.isWideScreen(LocalContext.current)
            // selected holds the most recently added action, for highlighting in the preview.
            val selected = remember { mutableStateOf<ToolbarAction?>(null) }
            val selectedAction = selected.value
            // The effect is keyed on the selected action. Adding another action within the second
            // cancels the old timer and starts a new 1000 ms one, so the highlight always lasts
            // one second after the latest add.
            LaunchedEffect(selectedAction) {
                if (selectedAction != null) {
                    delay(1000)
                    selected.value = null
                }
            }
            // remember(list) keeps the same lambdas across recompositions and rebuilds them only
            // when a different state object is passed in.
            val onAdd: (ToolbarAction) -> Unit = remember(list) {
                { action ->
                    list.value = list.value + action
                    selected.value = action
                }
            }
            val onRemove: (ToolbarAction) -> Unit = remember(list) {
                { action -> list.value = list.value - action }
            }
            if (isWideLayout) {
                val previewPanel: @Composable () -> Unit = {
                    Column {
                        ToolbarPreview(list, Strings.tr("工具栏配置"), onRemove, selected.value)
                    }
                }
                val actionsPanel: @Composable () -> Unit = {
                    Column {
                        header()
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(84.dp),
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            val available = wrapItems(ToolbarAction.entries.filterNot { it in list.value })
                            items(available) { entry ->
                                drawItemRow(entry) { onAdd(entry.action) }
                            }
                        }
                    }
                }
                // gridFirst only swaps the panels. In both orders the grid takes all width left by
                // the preview, through its weight.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    if (gridFirst) {
                        Box(Modifier.weight(1f, true), contentAlignment = Alignment.Center) {
                            actionsPanel()
                        }
                        previewPanel()
                    } else {
                        previewPanel()
                        Box(Modifier.weight(1f, true), contentAlignment = Alignment.Center) {
                            actionsPanel()
                        }
                    }
                }
            } else {
                Column(Modifier.fillMaxSize()) {
                    header()
                    toolbarConfigContent(list, isWideScreen, onAdd, onRemove, selected.value)
                }
            }
        }

        /**
         * Scrolls by value pixels along the animation curve and returns the distance actually
         * consumed. Each frame asks scrollBy for the gap between the animated value and the total
         * consumed so far. For example, animating to 100 with frames at 30, 70 and 100 asks for
         * 30, 40 and 30. If the content ends after 80 pixels are consumed, the result is 80, not
         * 100.
         */
        @JvmStatic
        suspend fun animateFloatValue(
            state: ScrollableState,
            value: Float,
            animationSpec: AnimationSpec<Float>,
        ): Float {
            var previousValue = 0f
            // The whole animation runs inside one scroll session at Default priority, so a
            // higher-priority scroll can interrupt it.
            state.scroll(MutatePriority.Default) {
                animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
                    previousValue += scrollBy(currentValue - previousValue)
                }
            }
            return previousValue
        }

        /**
         * Returns true when an earlier pass captured this key code for a view. On API 28 and
         * above, on a repeat of the same event object, and when nothing was captured, it returns
         * false.
         */
        @JvmStatic
        fun dispatchUnhandledKey(rootView: View, event: KeyEvent): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // The manager is created once per root view and kept in a view tag, so its
                // captured keys survive between events.
                var manager = rootView.getTag(R.id.tag_unhandled_key_event_manager) as ViewCompat.UnhandledKeyEventManager?
                var reference: WeakReference<View>? = null
                if (manager == null) {
                    manager = ViewCompat.UnhandledKeyEventManager()
                    manager.mViewsContainingListeners = null
                    manager.mCapturedKeys = null
                    manager.mLastDispatchedPreViewKeyEvent = null
                    rootView.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastDispatched = manager.mLastDispatchedPreViewKeyEvent
                // The same KeyEvent object is processed only once. A second call with it falls
                // through to false.
                if (lastDispatched == null || lastDispatched.get() !== event) {
                    manager.mLastDispatchedPreViewKeyEvent = WeakReference(event)
                    if (manager.mCapturedKeys == null) {
                        manager.mCapturedKeys = SparseArray()
                    }
                    val capturedKeys = manager.mCapturedKeys!!
                    // On key up the captured entry is taken out as it is used, so a key is
                    // released once. Other actions only look the entry up.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index)
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode)
                    }
                    if (reference != null) {
                        val target = reference.get()
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    // No listener type survives in this build, so any registered entry fails the cast.
                                    listeners[lastIndex]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // A captured key counts as handled even when its view is gone or no longer
                        // attached.
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Sends a key event down the usual chain for the callback type. At API 28 and above the
         * component handles it directly. Below that, activities and dialogs are handled step by
         * step, and any other callback goes through the root view's unhandled-key hook and then
         * the component.
         */
        @JvmStatic
        fun dispatchKeyEventCompat(
            listener: KeyEventDispatcher.Component?,
            rootView: View?,
            callback: Window.Callback,
            event: KeyEvent,
        ): Boolean {
            // With no component there is nothing to dispatch to, and false is returned.
            if (listener == null) return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return listener.superDispatchKeyEvent(event)
            } else if (callback is Activity) {
                // Calls onUserInteraction before anything else, so the activity sees the key even
                // when the action bar consumes it.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The onMenuKeyEvent lookup runs once and its result is cached. When it
                        // fails the method stays null and the menu key goes through the normal
                        // path.
                        if (!actionBarMenuLookupDone) {
                            try {
                                onMenuKeyEventMethod = actionBar::class.java.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            actionBarMenuLookupDone = true
                        }
                        var handled = false
                        val menuKeyMethod = onMenuKeyEventMethod
                        if (menuKeyMethod != null) {
                            try {
                                val result = menuKeyMethod.invoke(actionBar, event)
                                if (result != null) {
                                    // A null result from the invoked method leaves handled false.
                                    handled = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                                // Fall through to the regular dispatch.
                            } catch (e: InvocationTargetException) {
                                // Fall through to the regular dispatch.
                            }
                        }
                        if (handled) return true
                    }
                }
                // The order is window first, then the unhandled-key listeners, and last the
                // callback's own KeyEvent handling. The first step that handles the key ends the
                // dispatch.
                if (window.superDispatchKeyEvent(event)) return true

                val decor = window.decorView
                if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decor, event)) return true

                return event.dispatch(callback, decor?.keyDispatcherState, callback)
            } else if (callback is Dialog) {
                // The dialog's key listener field is looked up reflectively once and the field is
                // cached. When the field is missing, no listener is consulted.
                if (!dialogListenerLookupDone) {
                    try {
                        dialogOnKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener").apply {
                            isAccessible = true
                        }
                    } catch (e: NoSuchFieldException) {
                    }
                    dialogListenerLookupDone = true
                }
                val listenerField = dialogOnKeyListenerField
                val keyListener: DialogInterface.OnKeyListener? = if (listenerField != null) {
                    try {
                        listenerField[callback] as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                // A dialog key listener that handles the key stops dispatch with true. Otherwise
                // the same window, unhandled-key and callback order as for activities follows.
                if (keyListener == null || !keyListener.onKey(callback, event.keyCode, event)) {
                    val window: Window = callback.window!!
                    if (window.superDispatchKeyEvent(event)) return true

                    val decor = window.decorView
                    if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decor, event)) return true

                    return event.dispatch(callback, decor?.keyDispatcherState, callback)
                }
                return true
            } else {
                // For other callbacks the root view's unhandled-key listeners are tried first, and
                // only then the component's own dispatch.
                if (rootView != null && ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(rootView, event)) return true

                if (listener.superDispatchKeyEvent(event)) return true

                return false
            }
        }

        @JvmStatic
        fun normalizeUrl(url: String?): NormalizedUrl? {
            if (url == null) return null
            val uri = runCatching { URI(url) }.getOrNull() ?: return null
            val scheme = uri.scheme?.lowercase(Locale.ROOT)?.takeIf { it == "http" || it == "https" }
                ?: return null
            val host = uri.host?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } ?: return null
            if (uri.rawUserInfo != null) return null
            val port = uri.port
            // Default ports are left out, so a URL with and without :80 or :443 gives the same
            // site. A port such as 8080 is kept as ":8080".
            val explicitPort = if (port == -1 || scheme == "http" && port == 80 || scheme == "https" && port == 443) {
                null
            } else {
                port
            }
            val portSuffix = explicitPort?.let { ":$it" }.orEmpty()
            val site = "$scheme://$host$portSuffix"
            // An empty path becomes "/". Trailing slashes are then stripped but a lone "/" is
            // kept, so "/a/" and "/a" match.
            var path = (uri.rawPath ?: "").ifEmpty { "/" }
            while (path.length > 1 && path.endsWith("/")) {
                path = path.dropLast(1)
            }
            // A path longer than 512 characters is replaced by null, while the site is still
            // returned.
            return NormalizedUrl(site, path.takeIf { it.length <= 512 })
        }

        @JvmStatic
        fun findSavedStateOwner(view: View): SavedStateRegistryOwner? {
            // Checks the view and then each parent that is a View, and returns the first owner
            // found in the shared tag. A null tag or a tag of another type is skipped, and if none
            // is found the result is null.
            return generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
                .firstOrNull()
        }

    }
}
