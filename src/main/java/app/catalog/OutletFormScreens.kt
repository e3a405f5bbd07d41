package app.catalog

import androidx.compose.runtime.Composable
import app.outlet.SwitchSettingRow

/** The outlet form's composables that the lowered Java lambdas (FlagInvoker) call statically. */
object OutletFormScreens {
    /** A labelled on/off row of the outlet form. */
    @JvmStatic
    @Composable
    fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) = SwitchSettingRow(label, checked, onCheckedChange)
}
