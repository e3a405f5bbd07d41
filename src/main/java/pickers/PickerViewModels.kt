package pickers

/** The option picker's view model, handed to its rows (they read nothing from it). */
interface OptionPickerViewModel

/** The tag picker's view model, handed to its rows (they read nothing from it). */
interface TagPickerViewModel
