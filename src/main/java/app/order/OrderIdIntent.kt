package app.order

/** The order detail's reload by id under the name the close-and-reload action sends (ActionLambda2 kind 15). */
typealias OrderIdIntent = Refresh
