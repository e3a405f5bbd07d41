package app.ui.state

/** One choice of a segmented filter: its key, its label and, where shown, its item count. */
data class SegmentOption(val id: String, val label: String, val count: Int?)
