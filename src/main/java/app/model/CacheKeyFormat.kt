@file:JvmName("CacheKeyFormatKt")

package app.model

/**
 * Starts a "Name(a=1, b=2, c=" text: [prefix], [first], [afterFirst], [second], [afterSecond]; the
 * caller appends the last field (StringFormatter.appendLast).
 */
fun startBuilder(prefix: String, first: Int, second: Int, afterFirst: String, afterSecond: String): StringBuilder =
    StringBuilder(prefix).append(first).append(afterFirst).append(second).append(afterSecond)

/** The same start under the name DuplicateServicesResponse calls. */
fun beginFields(prefix: String, first: Int, second: Int, afterFirst: String, afterSecond: String): StringBuilder =
    startBuilder(prefix, first, second, afterFirst, afterSecond)

/** The same start under the name the cache keys of ProductCategoryRepository call. */
fun buildCacheKey(prefix: String, first: Int, second: Int, afterFirst: String, afterSecond: String): StringBuilder =
    startBuilder(prefix, first, second, afterFirst, afterSecond)
