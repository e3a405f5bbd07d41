package app.ui.screens

/** One choice of a single-choice list, shown by its [label] (`ChoiceRows.choiceRow`). */
class OrderItemsState(val label: String)
