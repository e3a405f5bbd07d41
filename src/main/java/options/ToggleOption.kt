package options

/** One option of a toggle list: its value, its label and whether it is on; a tap hands the whole option on (SwitchLambda kind 21). */
data class ToggleOption(val value: String, val label: String, val checked: Boolean)
