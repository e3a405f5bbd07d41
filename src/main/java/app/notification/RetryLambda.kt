package app.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class RetryLambda(private val owner: BadgeSync, private val caseId: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the badge refresher launches: the continuation slot left null. */
    constructor(owner: BadgeSync, completion: Continuation<*>?, caseId: Int) : this(owner, caseId)

    // Case 0 refreshes once; any other case keeps refreshing every 30 seconds.
    override suspend fun invoke(scope: CoroutineScope) {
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
