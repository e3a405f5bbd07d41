package app.order

/** A category picker's state: the chosen category, none yet while null. */
data class CategoryPickerState(val category: String? = null)

/** Picks [category] in the category picker (ReducerLambda kind 18). */
data class SelectCategory(val category: String)
