package provider

import app.order.LoadOperatingHours
import app.order.LoadOutletInfo
import app.order.OutletViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads part of an outlet's schedule after a save, by [kind]: 0 the calendar, 2 the operating
 * hours, 3 the outlet's info and the session's copy of it.
 */
class ScheduleLoader(
    private val viewModel: OutletViewModel,
    private val outletId: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.loadCalendar(outletId)
            2 -> viewModel.handleIntent(LoadOperatingHours(outletId))
            3 -> { viewModel.handleIntent(LoadOutletInfo(outletId)); viewModel.reloadSessionCopy(outletId) }
            else -> throw IllegalArgumentException("ScheduleLoader kind $kind has no body in this build")
        }
    }
}
