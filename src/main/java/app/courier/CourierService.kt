package app.courier

/** A courier of the courier dropdown (ActionLambda2 kinds 5 and 10 keep the chosen one in the same state). */
typealias CourierService = app.ui.compose.CourierOption
