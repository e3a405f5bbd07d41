// Stands for Compose UI's DelegatableNode walk helpers (R8 e2.o; private in DelegatableNodeKt): a adds a node's layout
// children's head nodes (last child first), b pops the last node of a stack (null when there is none).
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e2

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

object o {
    @JvmStatic
    fun a(vector: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode()._children
        for (index in children.size - 1 downTo 0) vector.add(children[index].nodes.head)
    }

    @JvmStatic
    fun b(vector: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)
}
