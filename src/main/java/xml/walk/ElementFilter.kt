/*
 * Predicates over wrapped DOM content, chosen by kind: kinds 0, 1, 3 and any other value test only
 * for an ElementContentBuilder, while kind 2 matches nodes named item.
 */
package xml.walk

import clipboard.ElementContentBuilder
import org.w3c.dom.Node

class ElementFilter(val kind: Int) : (Any?) -> Boolean {
    companion object {
        @JvmField
        val ElementOnly = ElementFilter(0)

        @JvmField
        val IsElement = ElementFilter(1)

        @JvmField
        val ItemElement = ElementFilter(2)

        @JvmField
        val ElementNode = ElementFilter(3)

        @JvmField
        val AnyElement = ElementFilter(4)
    }

    override fun invoke(a: Any?): Boolean = when (kind) {
        0 -> a is ElementContentBuilder
        1 -> a is ElementContentBuilder
        // Kind 2 casts without a type check, so its input must already be an
        // ElementContentBuilder.
        2 -> ((a as ElementContentBuilder).builder as Node).nodeName == "item"
        3 -> a is ElementContentBuilder
        else -> a is ElementContentBuilder
    }
}
