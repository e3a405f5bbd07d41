// Stands for Compose resources' XML DOM element (internal in components-resources) as the
// vector-drawable reader of app/navigation2/ScreenComposablesKt.kt takes it: an org.w3c.dom Element.
package app.xml

class XmlElement(val domElement: org.w3c.dom.Element) {
    val domNode: org.w3c.dom.Node get() = domElement
}
