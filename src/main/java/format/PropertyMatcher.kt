/*
 * Accepts an item when the value that getter extracts from it equals the stored value under ==, so
 * a null result matches a null value.
 */
package format

class PropertyMatcher(value: Any?, getter: (Any?) -> Any?) : Predicate {
    val value: Any?
    val getter: (Any?) -> Any?

    init {
        this.value = value
        this.getter = getter
    }

    override fun test(item: Any?): Boolean {
        val value = getter(item)
        return value == this.value
    }
}
