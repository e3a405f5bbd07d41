package settings

import androidx.compose.runtime.Composer

/**
 * The staff area bar's action content (ContentLambda3 case 15, which only ContentSwitchLambda mode 3, the bar titled
 * "Staff Management", builds): the first commit's add icon ("Add Staff"), app.ui4.MenuComposables.addStaffIconLambda.
 */
object SettingsTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.ui4.MenuComposables.addStaffIconLambda
}
