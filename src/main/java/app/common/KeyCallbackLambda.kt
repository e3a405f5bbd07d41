package app.common

/** A click that hands [key] to [callback] (the segment rows of app.customer.ui.EquipmentContentLambda, kind 11). */
class KeyCallbackLambda(private val callback: (Any?) -> Any?, private val key: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(key)
    }
}
