// Stands for a library attribute-store callback (R8 short name): clear, read and receive a map of attributes.
package attributes

interface AttributeStore {
    fun clear()
    fun getAttributes(): Map<*, *>?
    fun onAttributes(attrs: Map<*, *>?)
}
