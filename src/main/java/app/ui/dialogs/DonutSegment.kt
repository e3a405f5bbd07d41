package app.ui.dialogs

/** One slice of a donut chart: its value, its colour (packed, as lowered callers pass it) and its label. */
data class DonutSegment(val value: Float, val color: Long, val label: String)
