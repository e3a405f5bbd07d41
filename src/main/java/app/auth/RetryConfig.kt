package app.auth

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * How BaseCrudApiClient retries a failed call: at most [maxRetry] attempts, waiting [baseDelay]
 * times [multiplier] to the attempt's power between them, never more than [maxDelay].
 */
data class RetryConfig(
    val maxRetry: Int = 3,
    val baseDelay: Duration = 500.milliseconds,
    val multiplier: Double = 2.0,
    val maxDelay: Duration = 10.seconds,
)
