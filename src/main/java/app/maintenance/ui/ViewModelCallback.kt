package app.maintenance.ui

/** The equipment list's "all" chips (SwitchItemContent) are the first commit's [IntentClickLambda]: kind 5 clears the type filter, 6 (its else) the status filter. */
typealias ViewModelCallback = IntentClickLambda
