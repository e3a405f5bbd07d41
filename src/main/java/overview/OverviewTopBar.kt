package overview

import androidx.compose.runtime.Composer

/**
 * The outlet detail bar's action content (ContentLambda3 case 6, which only ContentSwitchLambda mode 0, the bar
 * titled from SeventhComposableSlots, builds): that file's edit icon, SeventhComposableSlots' third slot.
 */
object OverviewTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.outlet.SeventhComposableSlots.thirdSlot
}
