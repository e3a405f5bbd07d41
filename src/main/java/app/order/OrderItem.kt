package app.order

/** The outlet view model under the name the schedule save (app.onboarding2.DataLoadSuspendLambda) takes it by. */
typealias OrderItem = OutletViewModel
