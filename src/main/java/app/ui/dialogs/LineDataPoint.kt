package app.ui.dialogs

/** One point of a line chart: its axis label and its value. */
data class LineDataPoint(val label: String, val value: Float)
