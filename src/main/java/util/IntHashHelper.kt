package util

/** The hash of an int field, as the value classes' hashCode adds it. */
object IntHashHelper {
    @JvmStatic
    fun hash(value: Int): Int = value.hashCode()
}
