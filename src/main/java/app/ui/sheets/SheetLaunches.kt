package app.ui.sheets

import kotlinx.coroutines.CoroutineScope

/** Hides the sheet [state], then runs [callback] (once the hide ends, cancelled or not). */
fun launchWithCallback(scope: CoroutineScope, callback: () -> Unit, state: Any?) =
    app.notifications.DashboardUi.launchWithCallback(scope, callback, state)
