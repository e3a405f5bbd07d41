package app.model

/** A value with the label a picker shows for it. */
data class LabeledValue(val label: String, val value: String)
