package app.ui.screens

/** One choice of a single-choice list, shown by its [label] (`ChoiceRows.choiceRow`, ListItemRenderer's choice kind). */
class ChoiceItem(val label: String)
