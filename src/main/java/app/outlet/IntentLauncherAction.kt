/*
 * Suspend action that turns a mode number and a text into one load intent and passes it to the
 * view model's handleIntent. The coroutine scope it receives is not used. Modes 0 and 2 always
 * send their intent, while modes 1 and 3 first check the text.
 */
package app.outlet

import app.order.LoadAll
import app.order.LoadCapacitySummary
import app.order.LoadOperatingHours
import app.order.LoadOutletInfo
import app.order.OutletViewModel
import kotlinx.coroutines.CoroutineScope

internal class IntentLauncherAction(
    val mode: Int,
    val text: String,
    val launcher: OutletViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (this.mode) {
            0 -> this.launcher.handleIntent(LoadCapacitySummary(this.text))
            1 -> {
                // Only empty text is skipped here, so whitespace-only text such as " " still sends
                // LoadOutletInfo.
                if (this.text.length > 0) {
                    this.launcher.handleIntent(LoadOutletInfo(this.text))
                }
            }

            2 -> this.launcher.handleIntent(LoadOperatingHours(this.text))
            3 -> {
                // Unlike mode 1, whitespace-only text is skipped too; any other mode sends LoadAll
                // with no check.
                if (!this.text.isBlank()) {
                    this.launcher.handleIntent(LoadAll(this.text))
                }
            }

            else -> this.launcher.handleIntent(LoadAll(this.text))
        }
    }
}
