/*
 * Returns whatever the stored action produces for the list element at a numeric position. The
 * position arrives untyped, so it is cast to Number and truncated with toInt before indexing
 * items. Every branch of the kind switch, including else, does the same lookup and call, so kind
 * never changes the result.
 */
package app.ui.screens

// Looks up the item at the given position and hands it to the action.
class IndexedItemInvoker(
    val items: List<*>,
    val kind: Int,
    val action: Function1<Any?, Any?>) : Function1<Any, Any?> {
    /**
     * A position that is not a Number throws ClassCastException, and an index outside items throws
     * from the list lookup; for example 2.7 becomes 2 and selects items[2], while 3.0 on a
     * three-element list fails.
     */
    override fun invoke(position: Any): Any? {
        // Kind 0 through 28 and any other value all take the same path.
        return when (kind) {
            0 -> action.invoke(items[(position as Number).toInt()])

            1 -> action.invoke(items[(position as Number).toInt()])

            2 -> action.invoke(items[(position as Number).toInt()])

            3 -> action.invoke(items[(position as Number).toInt()])

            4 -> action.invoke(items[(position as Number).toInt()])

            5 -> action.invoke(items[(position as Number).toInt()])

            6 -> action.invoke(items[(position as Number).toInt()])

            7 -> action.invoke(items[(position as Number).toInt()])

            8 -> action.invoke(items[(position as Number).toInt()])

            9 -> action.invoke(items[(position as Number).toInt()])

            10 -> action.invoke(items[(position as Number).toInt()])

            11 -> action.invoke(items[(position as Number).toInt()])

            12 -> action.invoke(items[(position as Number).toInt()])

            13 -> action.invoke(items[(position as Number).toInt()])

            14 -> action.invoke(items[(position as Number).toInt()])

            15 -> action.invoke(items[(position as Number).toInt()])

            16 -> action.invoke(items[(position as Number).toInt()])

            17 -> action.invoke(items[(position as Number).toInt()])

            18 -> action.invoke(items[(position as Number).toInt()])

            19 -> action.invoke(items[(position as Number).toInt()])

            20 -> action.invoke(items[(position as Number).toInt()])

            21 -> action.invoke(items[(position as Number).toInt()])

            22 -> action.invoke(items[(position as Number).toInt()])

            23 -> action.invoke(items[(position as Number).toInt()])

            24 -> action.invoke(items[(position as Number).toInt()])

            25 -> action.invoke(items[(position as Number).toInt()])

            26 -> action.invoke(items[(position as Number).toInt()])

            27 -> action.invoke(items[(position as Number).toInt()])

            28 -> action.invoke(items[(position as Number).toInt()])

            else -> action.invoke(items[(position as Number).toInt()])
        }
    }
}
