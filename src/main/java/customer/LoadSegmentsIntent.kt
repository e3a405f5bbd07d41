package customer

import app.customer.UpdateSubscriptionBase

/** The segment dashboard's retry: reloads the segment statistics (SegmentDashboardViewModel). */
object LoadSegmentsIntent : UpdateSubscriptionBase()
