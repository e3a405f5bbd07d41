package editor

/** One option of an editor's choice list: a tap hands its [value] on (SwitchLambda kind 23). */
data class OptionEntry(val value: Any?, val label: String)
