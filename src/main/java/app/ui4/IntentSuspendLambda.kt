/*
 * A suspending block on a CoroutineScope that sends one continuation intent to a
 * StaffFormViewModel: variant 0 sends PaginatedCitiesContinuation, and any other value sends
 * CityResponseContinuation.
 */
package app.ui4

import app.staff.CityResponseContinuation
import app.staff.PaginatedCitiesContinuation
import app.staff.StaffFormViewModel
import kotlinx.coroutines.CoroutineScope

class IntentSuspendLambda(
    val variant: Int,
    val viewModel: StaffFormViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.onIntent(PaginatedCitiesContinuation)
            else -> viewModel.onIntent(CityResponseContinuation)
        }
    }
}
