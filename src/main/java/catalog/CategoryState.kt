package catalog

/** The categories offered and the one chosen (ActionLambda3 kind 20). */
data class CategoryState(val categories: List<String>, val selected: String?)
