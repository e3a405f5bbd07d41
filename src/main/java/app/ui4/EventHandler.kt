/*
 * Gathers many UI callbacks into one class. Each instance holds a kind and two untyped slots, and
 * invoking it routes on kind to a view-model intent, a component method, a state write or a
 * navigation callback. The caller fixes both kind and the target/argument pair at construction,
 * and the pair must match that branch's casts. Branches that take a State read its value when
 * invoked, so they see the current value rather than the one present at construction.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.auth5.EmailVerificationComponent
import app.auth5.ResetPasswordComponent
import app.auth5.VerifyComponent
import app.customer.CustomerDetailViewModel
import app.customer.CustomerFormViewModel
import app.customer.LoadCustomer2
import app.customer.LoadForCustomer as LoadLoyalty
import app.customer.LoyaltyViewModel
import app.customer.LoadForEdit as OpenCustomer
import app.dashboard.PendingPayment
import app.dashboard.RecentOrder
import app.finance.state.AccountViewModel
import app.finance.state.ToggleSectionCollapseIntent
import app.laundry.DeviceStatus
import app.model.StockAdjustmentItem
import app.model.Warehouse
import app.navigation2.BottomTab
import app.navigation2.AddressDetailScreen
import app.navigation2.AddressScreen
import app.navigation2.CartScreen
import app.navigation2.ScheduleScreen
import app.navigation2.MainTabsComponent
import app.staff.RoleSelection
import app.staff.StaffViewModel
import app.staff.ToggleRole
import app.sync.ConfirmDiscard
import app.sync.PendingItemsState
import app.sync.PendingItemsViewModel
import app.ui.screens2.AppScreens2
import app.sync3.CacheTimestampStore
import app.data.Payload
import app.json.JsonCodec
import kotlinx.serialization.SerializationStrategy
import app.navigation2.OrderFormState
import app.order.ServiceOption
import app.navigation2.ScheduleScreen as FormDestination
import app.promo.state.Dismiss as DismissIntent
import app.promo.state.PromoListStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A single callback that dispatches on kind. target and argument are cast to whatever each branch
 * expects, so a mismatched pair throws ClassCastException only when the callback is invoked.
 * Kinds 2-6 (library serializer lambdas) are left out: nothing that builds constructs them. Kind 1
 * is a lifecycle store's unsubscribe (app.receipt.LifecycleSubscriptions, once its observer is destroyed).
 */
class EventHandler(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Kind 7 returns the JSON it encodes. Every other branch falls through and returns Unit.
     */
    override fun invoke(): Any? {
        // Unlisted kinds fall to the last branch, including 2 to 6 and anything above 28. That
        // branch expects a PromoListStore target and a one-argument callback as the argument.
        when (kind) {
            // Only the selection's id goes into ToggleRole; the rest of the RoleSelection is
            // dropped.
            0 -> (target as StaffViewModel).handleIntent(ToggleRole((argument as RoleSelection).id))
            // The argument is the key removed from the subscriptions map; removing a key that is
            // absent leaves the map unchanged.
            1 -> ((target as app.receipt.LifecycleSubscriptions).subscriptions as HashMap<Any?, Any?>).remove(argument)
            7 -> {
                val payload = target as Payload
                // Here the serializer comes from argument and the value from target, the reverse
                // of most branches. The result returns at once and skips the final Unit.
                return JsonCodec.encode(argument as SerializationStrategy<*>, payload)
            }
            // discardTarget is read when the callback fires, and the !! throws
            // NullPointerException if none is set at that moment.
            8 -> (target as PendingItemsViewModel).handleIntent(ConfirmDiscard((argument as MutableState<PendingItemsState>).value.discardTarget!!.id))
            9 -> (target as AccountViewModel).handleIntent(ToggleSectionCollapseIntent(argument as String))
            // Kind 10 passes the whole StockAdjustmentItem to the callback, while kind 11 passes
            // only the warehouse id.
            10 -> (target as (Any?) -> Unit).invoke(argument as StockAdjustmentItem)
            11 -> (target as (Any?) -> Unit).invoke((argument as Warehouse).id)
            // The code entered so far is read from the State at the moment the callback fires.
            12 -> (target as VerifyComponent).onVerify((argument as State<String>).value)
            13 -> {
                val component = target as ResetPasswordComponent
                val email = argument as State<String>
                // isLoading is set before onResetPassword and cleared after it within this same
                // invocation; kind 14 follows the same order.
                component.isLoading.value = true
                component.onResetPassword(email.value)
                component.isLoading.value = false
            }
            14 -> {
                val component = target as EmailVerificationComponent
                val code = argument as State<String>
                component.isLoading.value = true
                component.onVerify(code.value)
                component.isLoading.value = false
            }
            // Kinds 15 to 17 each send the same customer id string to a different view model.
            15 -> (target as CustomerDetailViewModel).handleIntent(LoadCustomer2(argument as String))
            16 -> (target as LoyaltyViewModel).handleIntent(LoadLoyalty(argument as String))
            17 -> (target as CustomerFormViewModel).handleIntent(OpenCustomer(argument as String))
            // Kinds 18 and 19 hand only the id of the order or payment to the callback.
            18 -> (target as (Any?) -> Unit).invoke((argument as RecentOrder).id)
            19 -> (target as (Any?) -> Unit).invoke((argument as PendingPayment).id)
            20 -> {
                // Roles are swapped here: target is the value, and argument is the MutableState it
                // is written into.
                val status = target as DeviceStatus
                (argument as MutableState<DeviceStatus>).value = status
            }
            // onboarded is always passed as true, and only the role is taken from the onboarding
            // object.
            21 -> app.navigation2.AppScreens2.openRole(target as app.navigation2.RootComponent, (argument as app.navigation2.OwnerOnboarding).role, onboarded = true)
            22 -> (target as (Any?) -> Unit).invoke(argument as ScheduleScreen)
            23 -> (target as (Any?) -> Unit).invoke(argument as CartScreen)
            24 -> {
                val scope = target as CoroutineScope
                val store = argument as CacheTimestampStore
                // launch returns at once, so invoke returns Unit before getLastSyncTime finishes.
                scope.launch { store.getLastSyncTime() }
            }
            25 -> {
                (target as () -> Unit).invoke()
                (argument as MainTabsComponent).selectTab(BottomTab.Outlets)
            }
            26 -> {
                val state = target as OrderFormState
                val onReset = argument as () -> Unit
                // Restore every form field to its initial value before notifying the caller
                state.isSubmitting.value = false
                state.isSubmitted.value = false
                state.showError.value = false
                state.showConfirmDialog.value = false
                state.showDatePicker.value = false
                // The collections and counters go back to empty or zero. totalPrice uses 0L
                // because its state holds a Long.
                state.selectedItems.value = emptyList<Any?>()
                state.selectedOutlet.value = null
                state.itemCount.value = 0
                state.quantity.value = 0
                state.totalPrice.value = 0L
                state.notes.value = ""
                state.isExpress.value = false
                // The handover method resets to the "drop_off" string and the service option to
                // Regular, rather than to null.
                state.handoverMethod.value = "drop_off"
                state.pickupDate.value = null
                state.deliveryDate.value = null
                state.serviceOption.value = ServiceOption.Regular
                // onReset runs after every field is cleared, so the caller sees a fully reset
                // form.
                onReset()
            }
            // Kinds 22, 23, 27 and 28 pass a typed screen destination straight to a navigation
            // callback.
            27 -> (target as (Any?) -> Unit).invoke(argument as AddressScreen)
            28 -> (target as (Any?) -> Unit).invoke(argument as AddressDetailScreen)
            else -> {
                (target as PromoListStore).handleIntent(DismissIntent)
                (argument as (Any?) -> Unit).invoke(FormDestination.CreateEdit)
            }
        }
        // Every branch reaches this line except kind 7, which has already returned its encoded
        // JSON.
        return Unit
    }
}
