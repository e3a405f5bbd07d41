package app.ui4

/**
 * key may be null, while label is always present.
 */
data class RoleFilterOption(
	val key: String?,
	val label: String
)
