/*
 * Copies a fixed selection into a nullable state holder, but only while the state is still null.
 * Both modes end the same way, and each returns early on an empty selection.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Seeds the state with the initial selection when it has not been set yet.
class SelectionSaveCoroutine(
    private val selected: Set<String>,
    private val state: MutableState<Set<String>?>,
    private val mode: Int
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // An empty set never seeds the state. A non-null state, even an empty set, is
                // never replaced, so repeated calls write at most once.
                if (selected.isEmpty() || state.value != null) return
                state.value = selected
            }
            else -> {
                if (selected.isEmpty()) return
                val options = pricingTypeOptions
                if (state.value != null) return
                state.value = selected
            }
        }
    }
}
