@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import app.activity.BackPressCallback
import app.cache.CacheRowMapper
import compose.ComposableBlock
import app.di.AppModules
import app.di.AuthModule
import app.flow.PingChannel
import app.keys.ActionArgs
import app.lazylist.ListContentScope
import androidx.compose.foundation.lazy.LazyListScope
import app.lazylist.addItems
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.SetGroupedNotifications
import app.order.ActionState
import app.order.FilterOption
import app.order.OrderStatsViewModel
import app.order.OutletViewModel
import app.order.ProcessingViewModel
import app.order.SelectDateFilter
import app.order.SetFilter
import app.order.UpdateServiceData
import app.promo.state.PromoManagementState
import app.promo.state.SelectTab
import app.report.LazyItemContent
import app.runtime.LongState
import app.runtime.ObservedState
import app.staff.StaffViewModel
import app.staff.TogglePermission
import app.state.ItemStateList
import app.stock.StockState
import app.sync.PendingItemsState
import app.sync.ShowDiscardDialog
import app.sync.SyncHistoryState
import app.sync.ToggleData
import app.task.CancellableTask
import app.task.TaskHandler
import app.ui5.CategoryItemProvider
import app.ui5.CategoryLambdas
import app.ui5.CategoryTypeLambda
import app.model.Warehouse
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.Relay
import com.arkivanov.decompose.backhandler.DefaultChildBackHandler
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimationKt
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator
import com.arkivanov.decompose.router.children.ChildrenFactoryKt
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.http.CodecsKt
import io.ktor.websocket.PingPongKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import org.koin.core.KoinApplication
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// The kinds of [SwitchFunction] that nothing in the tree constructs (all but 1), moved here unchanged: they use
// list, state, back-press, ping and task classes that are not in the tree, and library members under
// R8 names (kinds 4-7, 16-19, 22-26) that no library has (see README, "Files left out").
// One callback object shared by many call sites; [kind] selects what is done with [target].
class SwitchFunctionRest(val target: Any?, val kind: Int) : (Any?) -> Any? {
    // The handler is not kept.
    constructor(task: CancellableTask, handler: TaskHandler) : this(task, 29)

    /**
     * Picks the action by kind, then casts target and the argument to the types that kind needs; a
     * mismatch throws ClassCastException. Reducer kinds return a new state, and the rest return
     * Unit or the library call's result.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = target as ItemStateList<*>
                val scope = o as LazyListScope
                val size = list.size
                val contentType = ListItemType(list, 1)
                val rowContent = ListItemRow(list, list, 0)
                // The key is null, so list rows are identified by position.
                scope.addItems(size, null, contentType, ComposableBlock(rowContent, true, -1091073711))
                Unit
            }

            // Kinds 4–6, 16–20 and 22–26 pass target and argument straight through and return the
            // called function's result.
            4 -> DefaultChildBackHandler.a(target as DefaultChildBackHandler, o as Boolean?)

            5 -> StackAnimationKt.a(target as StackAnimator<*, *>, o as Child.Created<*, *>)

            6 -> ChildrenFactoryKt.c(target as Relay<*>, o)

            7 -> {
                (target as com.arkivanov.essenty.backhandler.i).b()
                Unit
            }

            16 -> HttpClient.b(target as HttpClient, o as Throwable?)

            17 -> HttpClientConfig.b(target as HttpClientPlugin<*, *>, o as HttpClient)

            18 -> HttpClientKt.a(target as HttpClientEngine, o as Throwable?)

            19 -> CodecsKt.d(target as StringBuilder, o as Byte?)

            22 -> TypeReference.a(target as TypeReference, o as KTypeProjection)

            23 -> SerialDescriptorImpl.b(target as SerialDescriptorImpl, o as Int?)

            24 -> ObjectSerializer.a(target as ObjectSerializer<*>, o as ClassSerialDescriptorBuilder)

            25 -> PluginGeneratedSerialDescriptor.a(target as PluginGeneratedSerialDescriptor, o as Int?)

            26 -> TripleSerializer.a(target as TripleSerializer<*, *, *>, o as ClassSerialDescriptorBuilder)

            8 -> {
                (target as BackPressCallback).setEnabled(o as Boolean)
                Unit
            }

            14 -> {
                (target as OutletViewModel).onIntent(o as UpdateServiceData)
                Unit
            }

            20 -> PingPongKt.a(target as PingChannel, o as Throwable?)

            28 -> {
                val state = target as ObservedState<*>
                val scope = o as LazyListScope
                // Rows are built from this read of the state; the empty check below reads it
                // again.
                val items = (state.value as SyncHistoryState).items
                val keyFactory = io.ktor.util.a_2(18)
                val itemType = CategoryTypeLambda.INSTANCE
                val size = items.size
                val key = ActionArgs(6, keyFactory, items)
                val contentType = CategoryItemProvider(items, 0, itemType)
                val itemContent = LazyItemContent(items, 2)
                scope.addItems(size, key, contentType, ComposableBlock(itemContent, true, -632812321))
                // The empty-state row is added only after loading has ended with no items. An
                // empty list that is still loading adds no rows at all.
                if (!(state.value as SyncHistoryState).isLoading && (state.value as SyncHistoryState).items.isEmpty()) {
                    ListContentScope.addItem(scope, null, CategoryLambdas.emptyState, 3)
                }
                Unit
            }

            else -> {
                (target as CancellableTask).complete(null)
                // Every kind outside 0–28 ends here, including the 29 set by the secondary
                // constructor; the task completes with null.
                Unit
            }
        }
    }
}
