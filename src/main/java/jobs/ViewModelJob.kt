package jobs

import app.order.OutletViewModel
import app.order.ServiceAreaViewModel
import app.order.ShareIntent
import kotlinx.coroutines.CoroutineScope

/**
 * Work a save launches on its view model, by [kind]: 24 drops the stored outlet lists after an
 * outlet's settings are saved (the lists hold the outlet too), 27 reloads the service areas.
 */
class ViewModelJob(private val target: Any, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> (target as OutletViewModel).outletRepo.invalidateLists()
            27 -> (target as ServiceAreaViewModel).handleIntent(ShareIntent.Appl)
            else -> throw IllegalArgumentException("ViewModelJob kind $kind has no body in this build")
        }
    }
}
