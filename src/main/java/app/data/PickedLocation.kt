package app.data

/** A place picked for the outlet (ReducerLambda kind 19 copies its address and city into the onboarding's outlet). */
data class PickedLocation(val address: String, val city: String?)
