/*
 * Customers hub intent that filters the list by a SegmentEnum value.
 */
package app.customer

data class FilterByFlag(val filter: SegmentEnum) : CustomersHubIntent()
