package app.auth4

import app.result.Result2

/**
 * Couples a read result with its isRevalidating flag; both are immutable.
 */
data class CacheRead(
    val result: Result2,
    val isRevalidating: Boolean,
)
