package app.ui.screens

import com.arkivanov.decompose.router.children.ChildrenFactoryKt
import com.arkivanov.decompose.router.children.NavState
import app.flow.ActionsHolder
import app.equipment.EquipmentViewModel
import app.equipment.UpdateStatus
import app.model.ProviderEquipment
import app.laundry.DeviceStatus
import app.navigation2.AuthComponent
import app.navigation2.SubmitEmailLambda
import app.order.AddItem
import app.order.OrderViewModel
import runtime.MutableState
import time.TimeValue
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * kind selects the body. Only kind 1 returns a value; every other kind returns Unit.
 */
class ScreenIntentLambda(val kind: Int, val target: Any, val holder: Any) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as OrderViewModel
                // The arguments arrive as name, price and quantity, but AddItem takes price,
                // quantity and name. The dialog closes only after the item is dispatched.
                val showDialog = holder as MutableState<Boolean>
                val itemName = arg0 as String
                val unitPrice = arg1 as Double
                val quantity = arg2 as Int
                val item = AddItem(unitPrice, quantity, itemName)
                viewModel.dispatch(item)
                showDialog.setValue(false)
            }
            1 -> { val d = target as com.arkivanov.essenty.backhandler.d_2; val e = holder as Function2<*, *, *>; return ChildrenFactoryKt.g(d, e, arg0 as NavState<*>, arg1 as NavState<*>, arg2 as Boolean) }
            2 -> {
                val viewModel = target as EquipmentViewModel
                // Only the id of the equipment is used. error and timeValue may be null and are
                // forwarded unchanged.
                val update = holder as ProviderEquipment
                val status = arg0 as DeviceStatus
                val error = arg1 as String?
                val timeValue = arg2 as TimeValue?
                val intent = UpdateStatus(update.id, status, error, timeValue)
                viewModel.handleIntent(intent)
            }
            else -> {
                val viewModel = target as AuthComponent
                val lastSyncResult = holder as Ref.ObjectRef<*>
                val email = arg0 as String
                val password = arg1 as String
                val confirmPassword = arg2 as String
                // The submission runs on the component's own scope, so this call returns before
                // sign-up finishes. The fields are passed on unvalidated.
                ActionsHolder.launch(viewModel.scope, null, SubmitEmailLambda(lastSyncResult, viewModel, email, password, confirmPassword, null), 3)
            }
        }
        return Unit
    }
}
