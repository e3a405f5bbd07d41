/*
 * Turns an integer position into a mapped list entry: invoke reads the entry at that index and
 * returns the mapper's result for it. Every tag runs the same steps, so the tag changes nothing
 * about the result.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda

internal class IndexedListMapper(
    private val _identity: Int,
    private val items: ArrayList<Any?>,
    private val mapper: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /** The same lookup with the mapper before the entries, as the agent picker builds it. */
    constructor(identity: Int, mapper: (Any?) -> Any?, items: List<*>) : this(identity, ArrayList<Any?>(items), mapper)

    override fun invoke(arg: Any?): Any? {
        when (_identity) {

            0 -> {
                // The argument must be a Number; a non-number throws ClassCastException, and a
                // position outside the list throws IndexOutOfBoundsException. Fractional values
                // are truncated by toInt, so 2.7 reads entry 2.
                val i = (arg as Number).toInt()
                val item = items[i]
                return mapper(item)
            }

            1 -> {
                val i = (arg as Number).toInt()
                val item = items[i]
                return mapper(item)
            }

            2 -> {
                val i = (arg as Number).toInt()
                val item = items[i]
                return mapper(item)
            }

            3 -> {
                val i = (arg as Number).toInt()
                val item = items[i]
                return mapper(item)
            }

            4 -> {
                val i = (arg as Number).toInt()
                val item = items[i]
                return mapper(item)
            }

            5 -> {
                val i = (arg as Number).toInt()
                val item = items[i]
                return mapper(item)
            }

            else -> {
                val i = (arg as Number).toInt()
                val item = items[i]
                return mapper(item)
            }
        }
    }
}
