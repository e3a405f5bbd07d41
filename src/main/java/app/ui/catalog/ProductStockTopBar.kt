package app.ui.catalog

import androidx.compose.runtime.Composer

/**
 * The back icon of OrderStepLambda 19, which only ContentSwitchLambda mode 0 (the outlet detail's bar, "Detail Outlet") builds:
 * that bar's first-commit back arrow, SeventhComposableSlots.secondSlot (OutletScreenLambda 18, "Back") beside its title and edit icon.
 */
object ProductStockTopBar {
    @JvmField
    val backIcon: (Composer, Int) -> Any? = app.outlet.SeventhComposableSlots.secondSlot
}
