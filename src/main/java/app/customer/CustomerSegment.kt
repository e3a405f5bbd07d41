package app.customer

/** A customer segment as the segment chips hand it on: its key (segmentCounts' key) and its label. */
data class CustomerSegment(val key: String, val label: String)
