package app.location

import app.common.model.DropdownItem

/** A region picked in the region pickers: the address pickers' item (id and name). */
typealias Region = DropdownItem
