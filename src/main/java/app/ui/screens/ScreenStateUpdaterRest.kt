package app.ui.screens

import androidx.compose.runtime.MutableState
import app.order.ProcessingItem

/**
 * Kinds 4 and 5 of [ScreenStateUpdater], which nothing in the tree constructs, moved here
 * unchanged: they read `itemMap`, which is not in the tree (see README, "Files left out").
 * Callback shared by several screens: depending on [kind] it stores the received value, or a value
 * derived from it, in [valueState] and updates [screenState].
 */
class ScreenStateUpdaterRest(
    val valueState: MutableState<Any?>,
    val screenState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                val item = value as ProcessingItem
                // Kinds 4 and 5 behave identically. valueState receives only the item id, not the
                // ProcessingItem, and screenState becomes true.
                val id = item.id
                val map = itemMap
                valueState.value = id
                screenState.value = true
            }

            5 -> {
                val item = value as ProcessingItem
                val id = item.id
                val map = itemMap
                valueState.value = id
                screenState.value = true
            }

        }
    }
}
