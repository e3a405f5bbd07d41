package app.outlet

import app.order.LoadOperatingHours
import app.order.OutletViewModel
import kotlinx.coroutines.CoroutineScope

/** TimeSettingsScreen's load effect (kind 2): loads the outlet's operating hours. */
class ScheduleScreenEffect(val viewModel: OutletViewModel, val outletId: String, val completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleIntent(LoadOperatingHours(outletId))
}
