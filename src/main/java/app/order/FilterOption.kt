package app.order

/** Status filter of the outlet list (OutletListState.filter). */
enum class FilterOption { ALL, ACTIVE, INACTIVE }
