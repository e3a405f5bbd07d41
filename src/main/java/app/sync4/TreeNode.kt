package app.sync4

/**
 * Generic tree node for hierarchical data.
 */
data class TreeNode<T>(
    val id: String,
    val data: T?,
    val children: List<TreeNode<T>>,
    val parentId: String?,
)
