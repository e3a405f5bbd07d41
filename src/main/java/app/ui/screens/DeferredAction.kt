package app.ui.screens

/** A click action that hands its captured [item] to [callback] (kind 20: a selectable chip's onSelect). */
@Suppress("UNCHECKED_CAST")
class DeferredAction(private val kind: Int, private val callback: Any?, private val item: Any?) : () -> Unit {
    override fun invoke() {
        (callback as (Any?) -> Unit)(item)
    }
}
