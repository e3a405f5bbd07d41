// Stands for R8's helper of an enum turned into ints (1 to count, 0 for null) under the name app/receipt/InstallationStore.kt
// imports: values lists them, ordinalOf gives one's index.
package app.util

object IntHashHelper {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun ordinalOf(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
