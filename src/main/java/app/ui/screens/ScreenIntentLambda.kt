/*
 * Adapts three-argument UI callbacks into screen actions, chosen by kind. Kind 0 turns a name,
 * price and quantity into an AddItem, dispatches it to the order view model and then closes a
 * dialog. Kind 2 sends an UpdateStatus for one equipment entry, and any other kind launches an
 * email registration submit in the auth component's scope. Each argument is cast to the type its
 * branch expects, so a wrong type throws ClassCastException.
 */
package app.ui.screens

import app.flow.ActionsHolder
import app.equipment.EquipmentViewModel
import app.equipment.UpdateStatus
import app.model.ProviderEquipment
import app.laundry.DeviceStatus
import app.navigation2.AuthComponent
import app.navigation2.SubmitEmailLambda
import app.auth5.RegisterComponent
import app.order.AddItem
import app.order.OrderViewModel
import androidx.compose.runtime.MutableState
import kotlinx.datetime.LocalDate
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * kind selects the body; every kind returns Unit. Kind 1 was a library lambda that nothing here
 * constructs; it is left out.
 */
@Suppress("UNCHECKED_CAST")
class ScreenIntentLambda(val kind: Int, val target: Any, val holder: Any) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The return value is always Unit; callers get their effect through the view model or the
     * launched work.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as OrderViewModel
                // The arguments arrive as name, price and quantity, AddItem's own order. The
                // dialog closes only after the item is dispatched.
                val showDialog = holder as MutableState<Boolean>
                val itemName = arg0 as String
                val unitPrice = arg1 as Double
                val quantity = arg2 as Int
                val item = AddItem(itemName, unitPrice, quantity)
                viewModel.dispatch(item)
                showDialog.value = false
            }
            2 -> {
                val viewModel = target as EquipmentViewModel
                val update = holder as ProviderEquipment
                val status = arg0 as DeviceStatus
                val error = arg1 as String?
                val timeValue = arg2 as LocalDate?
                val intent = UpdateStatus(update.id, status, error, timeValue)
                // Only the id is taken from the held equipment; the error text and the date may be
                // null and are passed as given.
                viewModel.handleIntent(intent)
            }
            else -> {
                val viewModel = target as AuthComponent
                val lastSyncResult = holder as Ref.ObjectRef<*>
                val email = arg0 as String
                val password = arg1 as String
                val confirmPassword = arg2 as String
                // The ObjectRef itself is handed over, not its current element, so the launched
                // work and the code that built this callback share one holder.
                ActionsHolder.launch(viewModel.scope, null, SubmitEmailLambda(lastSyncResult as Ref.ObjectRef<RegisterComponent>, viewModel, email, password, confirmPassword), 3)
            }
        }
        return Unit
    }
}
