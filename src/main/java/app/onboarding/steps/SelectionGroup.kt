package app.onboarding.steps

/** A group of items offered for selection, by their ids. */
data class SelectionGroup(val members: List<String>)
