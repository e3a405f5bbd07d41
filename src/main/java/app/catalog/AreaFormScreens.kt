package app.catalog

import androidx.compose.runtime.Composer
import app.common.model.DropdownItem
import app.ui.screens2.DashboardSectionsLowered

/** The service area form's choices and its active switch (ServiceFormContent variant 3). */
object AreaFormScreens {
    /** The area's service levels, as the area editor offers them. */
    @JvmField val serviceLevels: List<DropdownItem> = PricingScreens.shippingTierOptions

    /** The area's statuses, as the area editor offers them. */
    @JvmField val statuses: List<DropdownItem> = PricingScreens.statusOptions

    /** The "Aktif" switch, as lowered callers call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun activeToggle(active: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) { LabeledSwitch("Aktif", active) { (onChange as (Boolean) -> Any?)(it) } }
}
