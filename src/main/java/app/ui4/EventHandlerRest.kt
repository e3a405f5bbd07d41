package app.ui4

import app.sync3.CacheTimestampStore
import app.data.Payload
import app.json.JsonCodec
import kotlinx.serialization.SerializationStrategy
import app.navigation2.OrderFormState
import app.order.ServiceOption
import app.navigation2.FormDestination
import app.promo.state.Dismiss as DismissIntent
import app.promo.state.PromoListStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kinds 7, 24, 26 and the else branch of [EventHandler], moved here unchanged: nothing in the tree constructs them, and
 * they use classes that stand nowhere in the tree (see README, "Files left out of the build").
 */
class EventHandlerRest(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Every branch falls through and returns Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            7 -> {
                val payload = target as Payload
                return JsonCodec.encode(argument as SerializationStrategy<*>, payload)
            }
            24 -> {
                val scope = target as CoroutineScope
                val store = argument as CacheTimestampStore
                // The read runs in the given scope, so the caller is not blocked.
                scope.launch { store.getLastSyncTime() }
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
                state.selectedItems.value = emptyList<Any?>()
                state.selectedOutlet.value = null
                state.itemCount.value = 0
                state.quantity.value = 0
                state.totalPrice.value = 0L
                state.notes.value = ""
                state.isExpress.value = false
                // The handover method resets to "drop_off" rather than to an empty value.
                state.handoverMethod.value = "drop_off"
                state.pickupDate.value = null
                state.deliveryDate.value = null
                // Regular is the service option that a reset form starts with.
                state.serviceOption.value = ServiceOption.Regular
                // onReset is called only after every field is reset, so the caller always sees a
                // fully cleared form.
                onReset()
            }
            else -> {
                (target as PromoListStore).handleIntent(DismissIntent)
                (argument as (Any?) -> Unit).invoke(FormDestination.CreateEdit)
            }
        }
        return Unit
    }
}
