// Stands for R8's string-concatenation outline class under the name app.ui.screens.RememberHelper: concat joins its parts.
package app.ui.screens

object RememberHelper {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
