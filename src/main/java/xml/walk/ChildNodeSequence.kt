/*
 * Builds its iterator with a suspending iterator block, so children are wrapped one at a time as
 * the caller advances.
 */
package xml.walk

import clipboard.ContentInfoBuilder
import clipboard.ElementContentBuilder
import org.w3c.dom.Element
import org.w3c.dom.Node

/** Yields the direct child nodes of [parent]; element children are wrapped as [ElementContentBuilder]. */
class ChildNodeSequence(private val parent: ElementContentBuilder) : Sequence<ContentInfoBuilder> {
    override fun iterator(): Iterator<ContentInfoBuilder> = iterator {
        // The child count is read once when iteration starts, while each item comes from a fresh
        // childNodes read.
        val count = (parent.builder as Node).childNodes.length
        for (i in 0 until count) {
            val parentNode = parent.builder as Node
            val node = parentNode.childNodes.item(i)
            val child: ContentInfoBuilder = if (node is Element) {
                ElementContentBuilder(node)
            } else {
                ContentInfoBuilder(node!!)
            }
            yield(child)
        }
    }
}
