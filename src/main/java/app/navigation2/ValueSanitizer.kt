/*
 * Turns an untyped input into a string for the callback, with the kind choosing the conversion.
 */
package app.navigation2

internal class ValueSanitizer(
    private val kind: Int,
    private val callback: (String) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 to 4 pass the value through unchanged, and it must be a String.
            0 -> callback(value as String)
            1 -> callback(value as String)
            2 -> callback(value as String)
            3 -> callback(value as String)
            4 -> callback(value as String)
            5 -> {
                val num = value as Double
                // toLong truncates toward zero, so 12.9 gives "12". Both 0.4 and -0.7 give 0 and
                // so an empty string.
                val long = num.toLong()
                callback(if (long == 0L) "" else long.toString())
            }
            else -> {
                val str = value as String
                // Example: "12-34 a" becomes "1234".
                callback(str.filter { it.isDigit() })
            }
        }
    }
}
