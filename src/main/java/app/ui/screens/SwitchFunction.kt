/*
 * Dispatches one callback on kind and casts target and the argument to the types that kind
 * expects, so a wrong pairing throws ClassCastException. Some kinds send the argument as an intent
 * to a view model, some return a copy of a state with one field changed, two fill a LazyListScope
 * with rows, one edits a numeric state digit by digit and one sets up a KoinApplication. Every
 * kind without its own branch completes a CompletableDeferred. The copy branches return the new
 * state, and the others return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import app.activity.BackPressCallback
import app.cache.CacheRowMapper
import compose.ComposableBlock
import app.keys.ActionArgs
import app.lazylist.ListContentScope
import androidx.compose.foundation.lazy.LazyListScope
import app.lazylist.addItems
import app.order.OutletViewModel
import app.order.Icons.UpdateServiceData
import app.report.LazyItemContent
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CompletableDeferred
import app.task.TaskHandler
import app.ui5.CategoryItemProvider
import app.ui5.CategoryLambdas
import app.ui5.CategoryTypeLambda
import androidx.compose.ui.focus.a
import app.di.AppModules
import app.di.AuthModule
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.SetGroupedNotifications
import app.order.ActionState
import app.order.FilterOption
import app.order.OutletViewModel2 as OrderStatsViewModel
import app.order.OrderStatsViewModel as ProcessingViewModel
import app.order.SelectDateFilter
import app.order.SetFilter
import app.promo.state.PromoManagementState
import app.promo.state.SelectTab
import app.staff.StaffViewModel
import app.staff.TogglePermission
import app.warehouse.WarehouseState as StockState
import app.sync.PendingItemsState
import app.sync.ShowDiscardDialog
import app.sync.SyncHistoryState
import app.sync.ToggleData
import app.model.Warehouse
import androidx.compose.runtime.MutableLongState
import app.runtime.current
import app.runtime.update
import org.koin.core.KoinApplication
import androidx.compose.ui.focus.FocusManager

// One callback object shared by many call sites; [kind] selects what is done with [target].
class SwitchFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    // The handler is not kept.
    constructor(task: CompletableDeferred<Any?>, handler: TaskHandler) : this(task, 29)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = target as SnapshotStateList<*>
                val scope = o as LazyListScope
                // No key is passed, and the row count is the list size read at this moment.
                val size = list.size
                val contentType = ListItemType(list, 1)
                val rowContent = ListItemRow(list, list, 0)
                scope.addItems(size, null, contentType, ComposableBlock(rowContent, true, -1091073711))
                Unit
            }

            1 -> {
                val state = target as MutableLongState
                val digit = o as String
                // Appends typed input to the stored number: "00" shifts it by two places, and any
                // other string is parsed as more digits, so 12 with "5" gives 125 and with "00"
                // gives 1200; text that is not a number makes toLong throw.
                var value = if (digit == "00") {
                    state.current() * 100
                } else {
                    state.current() * 10 + digit.toLong()
                }
                // Any result longer than 15 characters is dropped and the old value kept, so
                // 123456789012345 with "7" stays unchanged; the cap also keeps the next
                // multiplication far inside Long range.
                if (value.toString().length > 15) {
                    value = state.current()
                }
                state.update(value)
                Unit
            }

            2 -> {
                (target as OrderStatsViewModel).handleIntent(SetFilter(o as FilterOption))
                Unit
            }

            // Returns a new state instead of changing one, with the tab that target carries.
            3 -> {
                (o as PromoManagementState).copy(selectedTab = (target as SelectTab).tab)
            }

            8 -> {
                (target as BackPressCallback).setEnabled(o as Boolean)
                Unit
            }

            9 -> {
                (o as StockState).copy(selectedWarehouse = target as Warehouse)
            }

            // Opens the discard dialog and records the entry in the same copy, so the two fields
            // change together.
            10 -> {
                (o as PendingItemsState).copy(
                    showDiscardDialog = true,
                    discardTarget = (target as ShowDiscardDialog).entry
                )
            }

            11 -> {
                (o as SyncHistoryState).copy(filterTrigger = (target as ToggleData).filter)
            }

            12 -> {
                (target as ProcessingViewModel).handleIntent(SelectDateFilter(o as ActionState, null))
                Unit
            }

            13 -> {
                val application = o as KoinApplication
                (target as CacheRowMapper<KoinApplication, Any>).invoke(application)
                application.modules(
                    AuthModule.authModule,
                    AppModules.networkModule,
                    AppModules.databaseModule,
                    AppModules.repositoryModule,
                    AppModules.useCaseModule,
                    AppModules.viewModelModule,
                    AppModules.screenModelModule
                )
                Unit
            }

            14 -> {
                (target as OutletViewModel).onIntent(o as UpdateServiceData)
                Unit
            }

            15 -> {
                (target as NotificationPreferencesViewModel).handleIntent(SetGroupedNotifications(o as Boolean))
                Unit
            }

            21 -> {
                (target as StaffViewModel).handleIntent(TogglePermission(o as String))
                Unit
            }

            27 -> {
                (target as FocusManager).a(8, false, true)
                Unit
            }

            28 -> {
                val state = target as State<*>
                val scope = o as LazyListScope
                // Each use reads state.value again, so the rows and the empty check below both
                // follow the current snapshot value.
                val items = (state.value as SyncHistoryState).items
                val keyFactory = io.ktor.util.a_2(18)
                val itemType = CategoryTypeLambda.INSTANCE
                val size = items.size
                val key = ActionArgs(6, keyFactory, items)
                val contentType = CategoryItemProvider(items, 0, itemType)
                val itemContent = LazyItemContent(items, 2)
                scope.addItems(size, key, contentType, ComposableBlock(itemContent, true, -632812321))
                // The empty-state row is added only when loading has finished and there are no
                // items, so a list that is still loading gets no extra row.
                if (!(state.value as SyncHistoryState).isLoading && (state.value as SyncHistoryState).items.isEmpty()) {
                    ListContentScope.addItem(scope, null, CategoryLambdas.emptyState, 3)
                }
                Unit
            }

            else -> {
                (target as CompletableDeferred<Any?>).complete(null)
                // Kind 29 from the secondary constructor has no branch of its own, so it ends
                // here, as does any unlisted kind. The deferred is completed with null, and target
                // must be a CompletableDeferred or the cast throws.
                Unit
            }
        }
    }
}
