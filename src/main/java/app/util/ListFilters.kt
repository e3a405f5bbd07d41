package app.util

/** Filters a list down to the entries among the chosen types. */
object ListFilters {
    fun filter(items: List<*>, types: Set<Any?>): List<Any?> = items.filter { it in types }
}
