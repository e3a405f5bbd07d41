package app.ui.compose2

/**
 * One node of a pickable tree (categories, font families): its id and label, its depth and the
 * object it stands for, its children and, where known, its parent's id; in a picker sheet's state
 * also whether it is open and whether it is picked.
 */
data class ItemCandidate(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val depth: Int = 0,
    @JvmField val data: Any? = null,
    @JvmField val children: List<ItemCandidate> = emptyList(),
    @JvmField val parentId: String? = null,
    @JvmField val expanded: Boolean = false,
    @JvmField val selected: Boolean = false,
) {
    val name: String get() = label

    val payload: Any? get() = data
}
