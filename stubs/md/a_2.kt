// Stands for a logging MDC adapter (R8 name md.a): the current thread's context map, cleared, copied out and set.
@file:Suppress("ClassName")

package md

interface a_2 {
    fun clear()

    /** The current context map's copy, or null. */
    fun q(): Map<*, *>?

    /** Sets the context map to a copy of [map]. */
    fun l(map: Map<*, *>?)
}
