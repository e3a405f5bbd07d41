package app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** What a selection state holds while its composable is shown. */
typealias Item = Any

/** A holder of shown entries ([items]) that an effect takes one out of while it runs. */
class CollectionOwner(@JvmField val items: MutableCollection<Any?>)

/**
 * What a DisposableEffect hands back, by [tag]: 0 puts [second] back into the [CollectionOwner] [first]; 3 clears
 * the state [first] when it still holds [second]. Other tags do nothing.
 */
class Tagged(private val tag: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (tag) {
            0 -> (first as CollectionOwner).items.add(second)
            3 -> {
                val state = first as MutableState<Any?>
                if (state.value == second) state.value = null
            }
        }
    }
}
