// Stands for Compose resources' vector-XML helpers (internal in components-resources): the kind of an
// open group (a <group>, or the group a <clip-path> opens) and an element's element children.
package app.vectorxml

import app.xml.XmlElement

enum class GroupType { Real, Virtual }

/** The element children of this element, in document order, that are a [T]. */
inline fun <reified T> XmlElement.childrenOfType(): Sequence<T> {
    val nodes = domElement.childNodes
    return (0 until nodes.length).asSequence().map { nodes.item(it) }
        .filterIsInstance<org.w3c.dom.Element>().map { XmlElement(it) }.filterIsInstance<T>()
}
