package app.ui4

/**
 * key may be null, while label is always present.
 */
data class RoleFilterOption(
	val key: String?,
	val label: String
) {
	/** The key under the name the filter chips read it by. */
	val value: String? get() = key
}
