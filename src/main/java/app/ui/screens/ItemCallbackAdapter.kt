/*
 * Adapts a one-argument call to a two-argument callback by pairing each value with target; kind
 * decides how both are cast.
 */
package app.ui.screens

import app.order.EditableItemState
import app.order.ProcessingItem

class ItemCallbackAdapter(
    val callback: Function2<Any?, Any?, Any?>,
    val kind: Int,
    val target: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 needs an EditableItemState target and numeric value; any other kind needs a
            // ProcessingItem and a String, otherwise a cast throws.
            0 -> callback.invoke((target as EditableItemState).id, (value as Number).toInt())

            else -> callback.invoke((target as ProcessingItem), value as String)
        }
    }
}
