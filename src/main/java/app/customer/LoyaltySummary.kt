package app.customer

/** A customer's loyalty overview under the name the loyalty tier card reads it by. */
typealias LoyaltySummary = LoyaltyOverviewState
