package app.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RetryLambda(private val owner: BadgeSync, private val caseId: Int) {
    // Case 0 refreshes once; any other case keeps refreshing every 30 seconds.
    suspend fun invoke(scope: CoroutineScope) {
        this.owner.refreshBadge()
        if (this.caseId == 0) {
            return
        }
        while (true) {
            // The loop never exits on its own; cancellation stops it here.
            delay(30000L)
            this.owner.refreshBadge()
        }
    }
}
