package jobs

import app.order.OutletViewModel
import app.order.ServiceAreaViewModel
import app.order.ShareIntent
import app.loader.ResultCollector
import app.sync3.SyncStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Work a save or start launches on its owner, by [kind]: 19 keeps the sync state's connectivity
 * following the connection checks, 24 drops the stored outlet lists after an
 * outlet's settings are saved (the lists hold the outlet too), 27 reloads the service areas.
 */
class ViewModelJob(private val target: Any, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> {
                val holder = target as SyncStateHolder
                holder.connectivityMonitor.status.collect(ResultCollector(holder, 13))
            }
            24 -> (target as OutletViewModel).outletRepo.invalidateLists()
            27 -> (target as ServiceAreaViewModel).handleIntent(ShareIntent.Appl)
            else -> throw IllegalArgumentException("ViewModelJob kind $kind has no body in this build")
        }
    }
}
