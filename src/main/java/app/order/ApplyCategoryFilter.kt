/*
 * Holds a set of selected node ids; because it is a Set, duplicate ids collapse.
 */
package app.order

data class ApplyCategoryFilter(
    val selectedNodeIds: Set<String>,
) : Icons()
