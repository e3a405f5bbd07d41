/*
 * Keeps an Element, also handed to ContentInfoBuilder as its builder node.
 */
package clipboard

import org.w3c.dom.Element

class ElementContentBuilder(@JvmField val element: Element) : ContentInfoBuilder(element)
