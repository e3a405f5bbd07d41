package app.ui.screens

/** A checkout action button's label (CheckoutSectionLambda, kind 1). */
data class ActionButtonState(val label: String)

/** The checkout's submit button's label (CheckoutSectionLambda, kind 2; "Memproses..." while it works). */
data class SubmitButtonState(val label: String)

/** A selectable checkout option card's title and description (CheckoutSectionLambda, kind 3). */
data class SelectableOption(val title: String, val description: String)
