/*
 * Limits acquisitions to maxRequests within any trailing window of windowMillis milliseconds by
 * storing the instant of each granted acquisition. Both methods lock the same mutex, drop instants
 * older than the cutoff, then compare the remaining count with maxRequests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ratelimit

import java.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mc.b
import mc.c
import kotlinx.datetime.Instant

public class SlidingWindowRateLimiter(
    private val maxRequests: Int,
    private val windowMillis: Long,
) {
    /**
     * Every read and change of timestamps happens inside withLock on this mutex.
     */
    private val mutex: Mutex = Mutex(locked = false)

    private val timestamps: MutableList<Instant> = mutableListOf<Instant>()

    public suspend fun tryAcquire(): Boolean {
        mutex.withLock {
            val now = Instant(Clock.systemUTC().instant())
            // c shifts the instant by the given duration
            val cutoff = now.c(-windowMillis.toDuration(DurationUnit.MILLISECONDS))
            // Strict < keeps an instant that is exactly windowMillis old. For example, with
            // maxRequests 2, windowMillis 1000 and grants at 0 and 100, a call at 1000 is refused
            // and one at 1001 is granted.
            this.timestamps.removeAll({ it < cutoff })
            // A refused call records nothing, so refusals never push back availability.
            if (this.timestamps.size >= this.maxRequests) return false
            this.timestamps.add(now)
            return true
        }
    }

    public suspend fun timeUntilAvailable(): Long {
        mutex.withLock {
            val now = Instant(Clock.systemUTC().instant())
            val window = windowMillis.toDuration(DurationUnit.MILLISECONDS)
            val cutoff = now.c(-window)
            this.timestamps.removeAll({ it < cutoff })
            if (this.timestamps.size < this.maxRequests) return 0L
            // Instants are appended in call order under the lock, so the first is the earliest
            // kept.
            val oldest = this.timestamps.firstOrNull()
            if (oldest == null) return 0L
            // For example, with oldest 100, window 1000 and now 600, this gives 1100 and a result
            // of 500. maxOf stops the result from going below 0.
            val expiresAt = oldest.c(window)
            // b gives the duration from the other instant to this one
            return maxOf(expiresAt.b(now).inWholeMilliseconds, 0L)
        }
    }
}
