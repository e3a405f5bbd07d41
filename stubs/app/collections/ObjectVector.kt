// Stands for Compose runtime's MutableVector under the name app/receipt/InstallationStore.kt imports: an array whose first
// size entries it holds.
package app.collections

class ObjectVector(@JvmField var content: Array<out Any?>) {
    @JvmField
    var size = 0
}
