/*
 * Runs one of several no-argument actions chosen by type, casting wrapped to the class that branch
 * expects, so a mismatched object throws ClassCastException. Kinds 0 and 9 resolve AppSettings2
 * from a root scope, 24 builds a NavigatorGraph and 25 obtains ViewUtils for a context. Kind 27
 * compiles a statement, and every other type goes to the ValueHolder branch.
 */
package app.runtime

// The rest of SwitchLambda (kinds 1 to 8, 10 to 23, 26 and 28 are in the build, src/main/java/app/runtime/SwitchLambda.kt). Not compiled.

import app.browser.tabs.NavigatorState

import android.content.Context

import kotlin.jvm.internal.Lambda

import aiprovider.serializers.AppSettings2

import navigation.ImageLoaderConfig
import navigation.NavigatorGraph

import views.ViewUtils

import database.ProviderHolder

import values.ValueHolder


class SwitchLambda(@JvmField val type: Int, @JvmField val wrapped: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val component = wrapped as LocaleNameComparator
                android.support.v4.media.session.b_2.w(component).scopeRegistry.rootScope.get(null, null, AppSettings2::class)
            }

            9 -> {
                val component = wrapped as NavigatorState
                android.support.v4.media.session.b_2.w(component).scopeRegistry.rootScope.get(null, null, AppSettings2::class)
            }

            24 -> {
                wrapped as ImageLoaderConfig
                // The graph is built from the config's own context and navigator provider.
                NavigatorGraph(wrapped.context, wrapped.navigatorProvider)
            }

            25 -> {
                wrapped as Context
                ViewUtils.obtain(wrapped)
            }

            27 -> {
                wrapped as ProviderHolder
                val SL = wrapped.createQuery()
                val database = wrapped.database
                // Both assert calls run before writableDatabase is opened and the query is
                // compiled.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper().writableDatabase().compileStatement(SL)
            }

            else -> {
                val holder = wrapped as ValueHolder
                val transform = holder.transform
                val value = holder.value
                // A null value throws IllegalArgumentException with this message before transform
                // is applied to the holder and its value.
                requireNotNull(value) { "Value should be initialized" }
                transform.apply(holder, value)
            }
        }
    }
}
