package app.ui.screens

import app.common.model.DropdownItem

/** The forms' shared constants: [options], the option items a form's save row reads (none of its own). */
object FormConstants {
    @JvmField val options: List<DropdownItem> = emptyList()
}
