package app.auth4

import app.result.Result2

/**
 * Couples a read result with its revalidating flag; both are immutable.
 */
data class CacheRead<out T>(
    val result: Result2<T>,
    val revalidating: Boolean,
)
