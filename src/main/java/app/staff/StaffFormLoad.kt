package app.staff

import app.api.StaffApi
import app.mvi.BaseViewModel
import app.mvi.reduce
import app.outlet.ActionLambda2
import app.result.Failure
import app.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The same for a lowered coroutine body (the suspend lambda class ActionLambda2). */
@Suppress("UNCHECKED_CAST")
@JvmName("launchLowered")
internal fun BaseViewModel<*, *, *>.launchAction(action: ActionLambda2): Job =
    launch(action as suspend CoroutineScope.() -> Unit)

/**
 * The staff form's load for edit (kind 1, the only one): the cached or fetched record fills the
 * form, then the provider's outlets are listed with the ones this staff member works at checked.
 */
class LoadStaffSuspend(
    private val viewModel: StaffFormViewModel2,
    private val staffId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (val result = vm.staffRepo.readItem(staffId)) {
            is Success -> {
                vm.reduce(ProductDetailMapper(result.value, kind))
                // A failed outlet lookup lists every outlet unchecked.
                val linked = when (val outlets = StaffApi.getStaffOutlets(vm.staffApi, staffId)) {
                    is Success -> outlets.value.map { it.outletId }.toSet()
                    is Failure -> emptySet()
                }
                val all = vm.sessionContext.outlets.value
                // Listed, each checked when linked, by the first commit's SwitchLambda kind 13.
                vm.reduce(app.ui.screens.SwitchLambda(13, all, linked))
            }
            is Failure -> {
                vm.reduce(ErrorStateMapper(result, kind))
                vm.emitEffect(ShowError3(result.error.message))
            }
        }
    }
}
