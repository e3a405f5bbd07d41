package app.outlet

import androidx.compose.runtime.Composable

/** The outlet's settings menu, as its restart lambda (promo.ui.ComposeActionLambda, kind 2) calls it: the settings' outlet card. */
object OutletSettings {
    @JvmStatic
    @Composable
    fun outletSettings(
        active: Boolean, onManageOutlets: () -> Unit, onOutletInfo: () -> Unit, onBusinessHours: () -> Unit, onEquipment: () -> Unit, onInventory: () -> Unit,
        onActiveChange: (Boolean) -> Unit,
    ) = app.address.CategoryComponents.outletSettings(active, onManageOutlets, onOutletInfo, onBusinessHours, onEquipment, onInventory, onActiveChange)
}
