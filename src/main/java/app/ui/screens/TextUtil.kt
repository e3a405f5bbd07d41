package app.ui.screens

/** The string joins lowered code calls (R8's outlined concatenation). */
object TextUtil {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
