package app.model

/** A service category under the name the category form's submit (FormSubmitAction, variant 1) reads its parents' levels from. */
typealias Category = ServiceCategory
