package app.customer

/** The customer detail's reload by id under the name the close-and-reload action dispatches (ActionLambda2 kind 14). */
typealias CustomerIdIntent = Refresh
