package customer

import app.customer.UpdateRequestBase

// Filter intents of the customer list (CustomerCrmViewModel), sent by the filter sheet.

/** Show only customers of this loyalty tier ("bronze", "silver", ...; null: every tier). */
data class FilterByTier(val tier: String?) : UpdateRequestBase()

/** Show only customers of this segment ("new", "regular", ...; null: every segment). */
data class FilterBySegment(val segment: String?) : UpdateRequestBase()

/** Drop the flag, tier and segment filters. */
object ClearFilters : UpdateRequestBase()

/** Load the segment dashboard (SegmentDashboardViewModel), as the dashboard screen sends it. */
object LoadSegmentsIntent : app.customer.UpdateSubscriptionBase()
