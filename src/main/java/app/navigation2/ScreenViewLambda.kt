/*
 * Suspend block that reports its step name to ScreenLogger; ChildRenderer runs it in a
 * LaunchedEffect for each shown screen.
 */
package app.navigation2

import app.analytics.ScreenLogger
import kotlinx.coroutines.CoroutineScope

class ScreenViewLambda(private val stepName: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        ScreenLogger.logScreen(stepName)
    }
}
