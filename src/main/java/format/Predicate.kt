package format

/** A test on a value, as the format's property checks combine them. */
interface Predicate {
    fun test(value: Any?): Boolean
}
