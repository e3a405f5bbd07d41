package app.ui.dropdown

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem

/** The labelled dropdown ([dropdown]) in the form lowered form sections call it. */
object DropdownFields {
    /**
     * A dropdown of [options] showing [selected] (or [placeholder]); a pick calls [onSelected].
     * [enabled] is parameter 6 (mask bit 6: enabled); the parameter after it, defaulted by every caller, is unused.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dropdownField(
        label: String, placeholder: String, selected: DropdownItem?, options: List<*>, onSelected: Function1<*, *>,
        modifier: Modifier?, enabled: Boolean, unused7: Any?, composer: Composer, changed: Int, default: Int,
    ) = app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        dropdown(label, placeholder, selected, options as List<DropdownItem>, onSelected as (DropdownItem) -> Unit,
            modifier ?: Modifier, if (default and (1 shl 6) != 0) true else enabled)
    }
}
