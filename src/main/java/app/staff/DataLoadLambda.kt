/*
 * Runs one suspending screen routine chosen by kind, and never reads the scope it is given. The
 * secondary constructors place a view model and its argument into state, second and flag, and each
 * branch casts them back to fixed types, so a constructor that does not match the kind fails with
 * a ClassCastException. List branches either keep collecting an observed flow when flag is set or
 * fetch one page. They mark loading before the call and success or failure after it. Other
 * branches drive an animation, pass view-model effects to a callback, or toggle a service and
 * reload.
 */
package app.staff

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.api.updateProviderService
import app.finance.state.JournalListUpdate as ServiceStateUpdate
import app.equipment.EquipmentViewModel
import app.finance.state.AccountListErrorState
import finance.PageResultUpdate as JournalItem
import app.finance.state.LedgerViewModel
import app.inventory.InventoryStateReducer
import app.inventory.InventoryViewModel
import app.ledger.ledgerFetch
import app.loader.IntentEvent
import app.loader.PageLoadedUpdate as ProductLoaded
import app.loader.ResultCollector as PageCollector
import app.loader.fetch
import app.loader.observe
import app.loader.ProductViewModel
import app.navigation2.ListDetailDispatcher
import app.notification.settings.NotificationSettingsViewModel
import app.notification.settings.ShowError as ShowNotificationError
import app.order.NotificationStateUpdate
import app.order.ServiceListViewModel
import app.order.ShowErrorEffect2 as ShowErrorEffect
import app.order.ShowSnackbarEffect2 as ShowSnackbarEffect
import app.order.StateUpdater
import app.productcategory.ProductCategoryViewModel
import app.promo.state.PromoStateReducer
import app.result.Failure
import app.result.Success
import app.stock.ShowError as StockErrorEffect
import app.stock.StockViewModel
import app.mvi.BaseViewModel
import app.mvi.setState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

// One coroutine body shared by several screens; kind picks which screen's routine runs.
class DataLoadLambda(
    val state: Any?,
    val flag: Boolean,
    val second: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The view model becomes state and id becomes second, the layout that kinds 3 and 8 cast back
     * from.
     */
    constructor(viewModel: BaseViewModel<*, *, *>, id: String, flag: Boolean, kind: Int) : this(viewModel, flag, id, kind)

    /** The same, in the form with a (null) continuation before the kind. */
    constructor(viewModel: BaseViewModel<*, *, *>, id: String, flag: Boolean, completion: Continuation<*>?, kind: Int) : this(viewModel, flag, id, kind)

    /**
     * The view model goes into second and state stays null, the layout that kind 1 and the
     * fallback branch read.
     */
    constructor(viewModel: BaseViewModel<*, *, *>, flag: Boolean, kind: Int) : this(null, flag, viewModel, kind)

    /**
     * Fixes kind 0, with the form view model as state and, as second, the list state whose current
     * page is fetched.
     */
    constructor(flag: Boolean, viewModel: StaffFormViewModel, listState: StaffListState) : this(viewModel, flag, listState, 0)

    /**
     * Returns only when the chosen routine ends; observing and effect-collecting branches suspend
     * as long as their flow runs, so cancelling the caller's scope is what stops them.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val vm = state as StaffFormViewModel
                val listState = second as StaffListState
                val repo = vm.staffRepo
                if (flag) {
                    // Keep observing the list instead of loading a single page
                    vm.setState(PromoStateReducer(17))
                    // Page size 20; collect suspends here until the flow completes or the
                    // coroutine is cancelled.
                    repo.observe(20).collect(PageCollector(vm, 3))
                } else {
                    vm.setState(PromoStateReducer(18))
                    // The page number comes from the list state passed in, not from the view
                    // model's current state.
                    when (val result = repo.fetch(listState.currentPage, 20)) {
                        is Success -> vm.setState(ProductLoaded(result.value, 3))
                        is Failure -> {
                            // Error state is set before the effect is sent; the message passed on
                            // may be null.
                            vm.setState(ErrorStateMapper(result, 2))
                            vm.sendEffect(ShowError(result.exception.message))
                        }
                    }
                }
            }
            1 -> {
                val vm = second as StockViewModel
                val repo = vm.stockCache
                // Snapshot read once: both the empty check and the page number below use it, even
                // after loadProducts runs.
                val s = vm.state()
                // Products are loaded first only in observe mode and only when none are held yet.
                if (flag && s.products.isEmpty()) {
                    vm.loadProducts()
                }
                if (flag) {
                    vm.setState(StaffStateUpdater(8))
                    repo.observe(50).collect(PageCollector(vm, 4))
                } else {
                    vm.setState(StaffStateUpdater(9))
                    val result = repo.fetch(s.currentPage, 50)
                    when (result) {
                        is Success -> vm.setState(ProductLoaded(result.value, 4))
                        is Failure -> {
                            vm.setState(StaffStateUpdater(10))
                            // Shows a fixed text instead of the exception message.
                            vm.sendEffect(StockErrorEffect("Gagal memuat stok"))
                        }
                    }
                }
            }
            2 -> {
                val state = state as Animatable<Float, AnimationVector1D>
                // Flag true animates to 1, false to 0.8; animateTo suspends until the target is
                // reached or the animation is interrupted.
                val target = if (flag) 1f else 0.8f
                state.animateTo(target, second as AnimationSpec<Float>)
            }
            3 -> {
                val vm = state as LedgerViewModel
                val cacheFirst = vm.ledgerApi
                vm.setState(ServiceStateUpdate(27))
                // Flag true reloads from page 1; otherwise the view model's current page is
                // fetched again.
                val page = if (flag) 1 else vm.state().currentPage
                // Requests 100 entries for the account id in second, ordered by created_at.
                when (val taskName = ledgerFetch(cacheFirst, second as String, page, 100, "created_at", true)) {
                    // An account's entries, answered after another account was picked (a slow network), stood under that one: they are dropped.
                    is Success -> if (vm.state().selectedAccountId == second) vm.setState(JournalItem(flag, taskName, 1))
                    is Failure -> {
                        // Failures are reported whatever account is selected now, unlike
                        // successes.
                        vm.setState(ServiceStateUpdate(28))
                        vm.sendEffect(AccountListErrorState("Gagal memuat buku besar"))
                    }
                }
            }
            4 -> {
                val vm = state as EquipmentViewModel
                // collectLatest cancels a handler still running when the next effect arrives; the
                // last argument, 0 to 3 across kinds 4 to 7, picks the dispatcher's branch.
                vm.effects.collectLatest(ListDetailDispatcher(flag, second as (Any) -> Unit, 0))
            }
            5 -> {
                val vm = state as InventoryViewModel
                vm.effects.collectLatest(ListDetailDispatcher(flag, second as (Any) -> Unit, 1))
            }
            6 -> {
                val vm = state as ProductCategoryViewModel
                vm.effects.collectLatest(ListDetailDispatcher(flag, second as (Any) -> Unit, 2))
            }
            7 -> {
                val vm = state as ProductViewModel
                // The intent is handled before effect collection begins.
                vm.handleIntent(IntentEvent)
                vm.effects.collectLatest(ListDetailDispatcher(flag, second as (Any) -> Unit, 3))
            }
            8 -> {
                val vm = state as ServiceListViewModel
                val accountCode = vm.serviceApi
                vm.setState(StateUpdater(26))
                // Sends is_active equal to flag for the service id in second, e.g. flag false
                // gives {"is_active": false}.
                when (val code = accountCode.updateProviderService(second as String, buildJsonObject { put("is_active", JsonPrimitive(flag)) })) {
                    is Success -> {
                        vm.setState(StateUpdater(27))
                        // Flag true gives the snackbar text Service activated, false gives Service
                        // deactivated.
                        val config = if (flag) "activated" else "deactivated"
                        vm.sendEffect(ShowSnackbarEffect("Service $config"))
                        vm.loadServices()
                    }
                    is Failure -> {
                        vm.setState(StateUpdater(28))
                        // Falls back to a fixed text when the exception has no message.
                        vm.sendEffect(ShowErrorEffect(code.exception.message ?: "Failed to update"))
                    }
                }
            }
            else -> {
                // Fallback for every kind other than 0 to 8; the view model comes from second.
                val vm = second as NotificationSettingsViewModel
                val labelStr = vm.notificationRepository
                // Read before the loading update below, so the append uses the notifications held
                // at this point.
                val state = vm.state()
                if (flag) {
                    vm.setState(InventoryStateReducer(11))
                    labelStr.observe(20).collect(PageCollector(vm, 26))
                } else {
                    vm.setState(InventoryStateReducer(12))
                    when (val taken = labelStr.fetch(state.currentPage, 20)) {
                        is Success -> {
                            // New page items go after those already held, e.g. 20 held plus 20
                            // fetched gives 40, which are then regrouped by date.
                            val s = state.allNotifications + taken.value.data
                            val p = vm.groupByDate(s)
                            vm.setState(NotificationStateUpdate(taken.value, p, s))
                        }
                        is Failure -> {
                            vm.setState(ErrorStateMapper(taken, 5))
                            vm.sendEffect(ShowNotificationError(taken.exception.message ?: "Gagal memuat notifikasi"))
                        }
                    }
                }
            }
        }
    }
}
