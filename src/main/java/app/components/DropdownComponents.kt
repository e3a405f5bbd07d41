package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem
import app.ui.screens2.DashboardSectionsLowered
import selection.SelectField

object DropdownComponents {
    /**
     * A dropdown of [options] showing [selected] (or the placeholder), as lowered callers call it
     * (ServiceFormContent): a pick goes to [onSelect]; [default] marks the arguments left to their
     * defaults (enabled, and no supporting text).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun optionDropdown(
        label: String, placeholder: String, selected: DropdownItem?, options: List<*>, onSelect: Function1<*, *>,
        modifier: Modifier?, enabled: Boolean, supportingText: String?, composer: Composer, changed: Int, default: Int,
    ) = DashboardSectionsLowered.run(composer, 0) {
        SelectField(
            label, placeholder, selected, options as List<DropdownItem>, { (onSelect as (DropdownItem) -> Any?)(it) },
            modifier ?: Modifier, default and 0x40 != 0 || enabled,
        )
    }
}
