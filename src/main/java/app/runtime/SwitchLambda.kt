/*
 * Dispatches a single invoke on type to many small, unrelated actions, each casting wrapped to the
 * class it needs. These include serial descriptor builders, input method and input connection
 * lookups, node invalidation and AppSettings2 lookups in a root scope. Others are state toggles,
 * key grouping, resuming a recomposer frame awaiter, shader creation and calling a wrapped list
 * function. Both fields are vals, so one instance repeats the same action on every invoke. Any
 * type without a branch, including 0, 9, 24, 25 and 27, throws UnsupportedOperationException that
 * names the kind.
 */
package app.runtime

import aiprovider.serializers.AppSettings2
import app.browser.tabs.PageControlPanel
import app.browser.tabs.NavigatorBackStack
import app.browser.tabs.NavigatorArgs
import app.browser.tabs.NavigatorHost


import app.font.ComposeLambdaHolder

import input.InputHolder
import input.InputViewHolder

import layout.LayoutNode
import layout.TextFieldState


import descriptors.ClassDescriptor
import descriptors.PolymorphicDescriptor
import descriptors.StringSerializerKind
import descriptors.UnitSerializerKind

import kotlinx.serialization.PolymorphicSerializer

import app.ui.compose.DrawerStateHolder
import app.ui.compose.ComposeSlotState
import app.ui.compose.ComposeKey
import app.ui.compose.ComposeEmpty

import builtins.ResultSerializer
import builtins.ResultDescriptor

import recomposition.IndexedValue
import recomposition.IndexedEntry
import recomposition.MutableStateProvider
import recomposition.SnapshotResult
import recomposition.SnapshotList
import recomposition.RecomposerState
import recomposition.RecomposerCore

import platform.ComposeView

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import collection.IntObjectMap

import java.util.concurrent.CancellationException

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import kotlinx.serialization.descriptors.SerialDescriptor

import app.input.ArticleDao


import pending.PendingEntry

import nodes.ComposeUtils

import selection.MagnifierDefaults

import geometry.SizeUtils
import geometry.SizeValue

import observers.ObserverHolder
import observers.ObserverWrapper

import app.call.ToggleState
import app.call.ToggleHolder



import graphics.ShaderHolder



/**
 * A function of no arguments chosen by type (R8 merged library lambdas and the app's into it);
 * wrapped is cast to what the type expects. Kind 7 is the page menu's (PageControlPanel's)
 * settings: Koin's AppSettings2, and 8, 10 and 11 the tabs' back stack's, arguments' and host's (NavigatorBackStack, NavigatorArgs,
 * NavigatorHost) likewise; 14 is the
 * drawer state holder's (app/ui/compose DrawerStateHolder's). The kinds that wait on classes no file
 * holds yet (0, 9, 24, 25, 27 and the default) wait in pending/ as SwitchLambda.2.kt.
 */
class SwitchLambda(@JvmField val type: Int, @JvmField val wrapped: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Wraps a function under kind 28, whose branch calls it and expects a List back.
     */
    constructor(c: () -> Any?) : this(28, c)

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        return when (type) {
            // Builds a descriptor named "kotlinx.serialization.Polymorphic" of string kind with no
            // element descriptors, then pairs it with the serializer's base class in a
            // ClassDescriptor.
            1 -> {
                val kind = StringSerializerKind.instance
                val descriptors = emptyArray<SerialDescriptor>()
                val s = wrapped as PolymorphicSerializer<*>
                val descriptor = android.support.v4.media.session.b_2.j(
                    "kotlinx.serialization.Polymorphic", kind, descriptors, ComposeLambdaHolder(15, s)
                )
                ClassDescriptor(descriptor, s.baseClass)
            }

            2 -> {
                // Only the first element is used, and on an empty list get(0) throws
                // IndexOutOfBoundsException.
                val b = wrapped as ArrayList<*>
                val pe = b.get(0) as PendingEntry
                pe.compute()
            }

            // "input_method" is the platform's input method service name, looked up through the
            // context of the holder's view.
            3 -> {
                ((wrapped as InputHolder).view as View).context.getSystemService("input_method") as InputMethodManager
            }

            4 -> {
                // false marks the connection as not belonging to a full editor.
                BaseInputConnection((wrapped as InputViewHolder).view, false)
            }

            // Kinds 5 and 6 clear the replacement, invalidate semantics, measurement and draw in
            // that order, and return true.
            5 -> {
                (wrapped as LayoutNode).replacement = null
                ComposeUtils.invalidateSemantics(wrapped)
                ComposeUtils.invalidateMeasurement(wrapped)
                ComposeUtils.invalidateDraw(wrapped)
                true
            }

            6 -> {
                val ds = wrapped as TextFieldState
                ds.replacement = null
                ComposeUtils.invalidateSemantics(ds)
                ComposeUtils.invalidateMeasurement(ds)
                ComposeUtils.invalidateDraw(ds)
                true
            }

            7 -> {
                val component = wrapped as PageControlPanel
                // Kinds 7, 8, 10 and 11 differ only in the cast; each resolves AppSettings2 from
                // the root scope with no qualifier and no parameters.
                android.support.v4.media.session.b_2.w(component).scopeRegistry.rootScope.get<AppSettings2>(AppSettings2::class, null, null)
            }

            8 -> {
                val component = wrapped as NavigatorBackStack
                android.support.v4.media.session.b_2.w(component).scopeRegistry.rootScope.get<AppSettings2>(AppSettings2::class, null, null)
            }

            10 -> {
                val component = wrapped as NavigatorArgs
                android.support.v4.media.session.b_2.w(component).scopeRegistry.rootScope.get<AppSettings2>(AppSettings2::class, null, null)
            }

            11 -> {
                val component = wrapped as NavigatorHost
                android.support.v4.media.session.b_2.w(component).scopeRegistry.rootScope.get<AppSettings2>(AppSettings2::class, null, null)
            }

            12 -> {
                val descriptor = wrapped as PolymorphicDescriptor
                // Hashes the descriptor together with its type parameters.
                ResultDescriptor.computeHash(descriptor, descriptor.typeParameters)
            }

            13 -> {
                MagnifierDefaults.spring
                val v = wrapped as MutableStateProvider<*>
                // Copies the packedValue of the provider's current SizeUtils into a new SizeUtils.
                SizeUtils((v.value as SizeUtils).packedValue)
            }

            14 -> {
                val e = wrapped as DrawerStateHolder
                // True when the holder's anchors have an entry for the expanded value.
                DrawerStateHolder.anchorsOf(e).hasAnchorFor(ComposeEmpty.expanded)
            }

            // Does nothing unless current is set. Otherwise it removes the children matched by the
            // ComposeKey predicate and invalidates the scope through its handler when both exist.
            15 -> {
                val w = wrapped as ComposeSlotState
                if (w.current != null) {
                    @Suppress("UNCHECKED_CAST")
                    w.children.removeAll(ComposeKey(1, 9) as (Any) -> Boolean)
                    val scope = w.scope
                    if (scope != null) {
                        val handler = scope.handler
                        if (handler != null) {
                            handler.invalidate(scope, null)
                        }
                    }
                }
                Unit
            }

            16 -> {
                val kind = UnitSerializerKind.instance
                val descriptors = emptyArray<SerialDescriptor>()
                val opts = wrapped as ResultSerializer
                // Same construction as kind 1, named "kotlin.Unit", of unit kind and with no
                // element descriptors.
                android.support.v4.media.session.b_2.j("kotlin.Unit", kind, descriptors, ComposeLambdaHolder(22, opts))
            }

            17 -> {
                wrapped as ObserverHolder
                ObserverWrapper(0, wrapped)
            }

            18 -> {
                val tf = wrapped as ToggleState
                // Flips the stored Boolean, so the state must hold a Boolean before the first
                // toggle.
                tf.toggled.value = !(tf.toggled.value as Boolean)
                Unit
            }

            19 -> {
                ComposeUtils.invalidateDraw(wrapped as ToggleHolder)
                Unit
            }

            // Groups key infos by key, with a combined IndexedValue when an object key is present.
            // Entries A and B with key 5 and no object key end up as the list [A, B] in one slot,
            // while C with key 5 and object key X gets its own slot. A negative slot marks a
            // missing key, and inv() turns it into the insert index, so -3 becomes 2.
            20 -> {
                val pending = wrapped as SnapshotList
                val imMap = IntObjectMap(pending.keyInfos.size)
                val list = pending.keyInfos
                for (index in 0 until list.size) {
                    val pair = list[index] as IndexedEntry
                    var entry: Any = pair
                    // entries with an object key are grouped under a combined key
                    val joinedKey: Any = if (pair.objectKey != null) {
                        IndexedValue(pair.key, pair.objectKey)
                    } else {
                        pair.key
                    }
                    val slot = imMap.findInsertIndex(joinedKey)
                    val isNew = slot < 0
                    val existing = if (isNew) null else imMap.values[slot]
                    if (existing != null) {
                        entry = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val grouped = existing as MutableList<Any?>
                            grouped.add(entry)
                            grouped
                        } else {
                            mutableListOf(existing, entry)
                        }
                    }
                    if (isNew) {
                        val insertAt = slot.inv()
                        imMap.keys[insertAt] = joinedKey
                        imMap.values[insertAt] = entry
                    } else {
                        imMap.values[slot] = entry
                    }
                }
                SnapshotResult(imMap)
            }

            21 -> {
                val recomposer = wrapped as RecomposerCore
                // The frame awaiter is taken under stateLock before the state check, so on
                // shutdown it is removed and then the CancellationException carries closeCause.
                // Resumption happens after the lock is released.
                val continuation = synchronized(recomposer.stateLock) {
                    val awaiter = recomposer.takeFrameAwaiter()
                    // At or below ShuttingDown in RecomposerState's ordering counts as shut down.
                    if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        val cause = recomposer.closeCause
                        val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        e.initCause(cause)
                        throw e
                    }
                    awaiter
                }
                continuation?.resume(Unit)
                Unit
            }

            22 -> {
                ((wrapped as ArticleDao).view as View).context.getSystemService("input_method") as InputMethodManager
            }

            23 -> {
                BaseInputConnection((wrapped as ComposeView).view, false)
            }

            26 -> {
                val c = wrapped as ShaderHolder
                // Null when packedValue equals this constant or the size is empty; otherwise the
                // brush creates a shader for the packed size.
                val f = if ((c.size.value as SizeValue).packedValue != 9205357640488583168L) {
                    if ((c.size.value as SizeValue).isEmpty()) {
                        null
                    } else c.brush.createShader((c.size.value as SizeValue).packedValue)
                } else null
                f
            }

            // Calls the wrapped function and casts its result to a List.
            // SSLPeerUnverifiedException gives an empty list, and any other exception propagates.
            28 -> {
                val peer = try {
                    @Suppress("UNCHECKED_CAST")
                    (wrapped as () -> Any?)() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
                peer
            }

            else -> throw UnsupportedOperationException("SwitchLambda kind $type")
        }
    }
}
