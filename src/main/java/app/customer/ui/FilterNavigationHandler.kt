package app.customer.ui

import app.customer.CustomerCrmViewModel
import app.customer.FilterByFlag
import customer.FilterByTier
import customer.FilterBySegment
import app.customer.SegmentEnum

// kind 0 receives an enum id, the other kinds receive a picked (id, label) option
internal class FilterNavigationHandler(private val navigator: CustomerCrmViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a String id; any other type throws ClassCastException.
                val id = option as String
                // An id matching no SegmentEnum name falls back to All instead of failing.
                val segment = SegmentEnum.entries.firstOrNull { it.name == id } ?: SegmentEnum.All
                navigator.handleIntent(FilterByFlag(segment))
            }
            // The option must be a Pair whose first element is a String id (null: all); the label is ignored.
            1 -> navigator.handleIntent(FilterByTier((option as Pair<*, *>).first as String?))
            else -> navigator.handleIntent(FilterBySegment((option as Pair<*, *>).first as String?))
        }
    }
}
