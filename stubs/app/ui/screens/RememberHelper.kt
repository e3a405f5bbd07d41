// Stands for R8's outline class under the name app.ui.screens.RememberHelper: concat joins its parts (string concatenation); nextRemembered is the remember-slot step (CommonUtils.nextRememberedValue).
package app.ui.screens

object RememberHelper {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** Closes the previous remember group (with [flag]) and opens the next under [key], returning its slot. */
    @JvmStatic
    fun nextRemembered(composer: u0.q_2, flag: Boolean, key: Int): Any? = CommonUtils.nextRememberedValue(composer, flag, key)
}
