package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.sync4.TreeNode
import composition.ComposableLambda

/**
 * The tree row of `app.navigation2.TreeNodeItem` in the lowered form `PrizeContentLambda` calls:
 * (node, depth, expanded ids, row content taking (node, depth), composer, changed flags).
 */
@Suppress("UNCHECKED_CAST")
fun TreeNodeItem(node: TreeNode<*>, depth: Int, expandedIds: List<*>, content: ComposableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        app.navigation2.TreeNodeItem(node, depth, expandedIds as MutableList<Any?>) { child, level ->
            content(child, level, currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
