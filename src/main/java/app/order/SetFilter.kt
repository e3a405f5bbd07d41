package app.order

/** Sets the active filter option */
data class SetFilter(val filter: FilterOption) : ItemContentLambda()
