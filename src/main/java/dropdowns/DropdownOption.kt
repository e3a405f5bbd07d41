package dropdowns

/** A dropdown's option (id, shown name): the app's DropdownItem. */
typealias DropdownOption = app.common.model.DropdownItem
