/*
 * Click action that runs beforeLaunch and then sends LoadDetailIntent(action) to the view model.
 * Both branches of kind do the same thing, so any kind value gives the same result.
 */
package app.navigation2

import app.staff.LoadDetailIntent
import app.staff.StaffDetailViewModel

class LaunchIntentAction(
    val beforeLaunch: () -> Unit,
    val launcher: StaffDetailViewModel,
    val action: String,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                beforeLaunch()
                launcher.onIntent(LoadDetailIntent(action))
            }
            else -> {
                beforeLaunch()
                launcher.onIntent(LoadDetailIntent(action))
            }
        }
    }
}
