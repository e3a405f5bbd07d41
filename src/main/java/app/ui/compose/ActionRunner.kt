/*
 * Runs one of three actions chosen by the mode number; each reads a shared Compose state and
 * passes a result to the callback. Mode 0 flips a boolean held in the state and reports the new
 * value. Mode 1 turns a tree of item candidates into Selection objects that carry each node's
 * ancestor names. Any other mode reports which schedule screen to show.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.executor2.OrderComponents
import app.navigation2.ScheduleScreen
import app.promo.state.PromoManagementState
import app.ui.compose2.ItemCandidate
import app.ui.compose2.Selection
import app.ui.screens3.UiComposables

class ActionRunner(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val mode: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // The callback gets the value read back after the write, so it sees the toggled
                // state.
                state.value = !OrderComponents.readBoolean(state)
                callback(OrderComponents.readBoolean(state))
            }
            1 -> {
                val arrayList = UiComposables.flattenNodes(state.value as List<ItemCandidate>).map { candidate ->
                    val list = state.value as List<ItemCandidate>
                    // The id map is rebuilt from the whole tree for every candidate, so the work
                    // grows with tree size times candidate count.
                    val nodesById = LinkedHashMap<String, ItemCandidate>()
                    UiComposables.flattenNodesInto(nodesById, list)
                    val itemCandidate = nodesById[candidate.id]
                    // Follow the parent chain upwards, collecting ancestor names root-first.
                    val accumulated: List<String> = if (itemCandidate != null) {
                        val names = ArrayList<String>()
                        var parentId = itemCandidate.parentId
                        while (parentId != null) {
                            // A parent id that is missing from the map ends the walk and keeps the
                            // names found so far; for example, C under B under A gives [A, B].
                            val parent = nodesById[parentId] ?: break
                            names.add(0, parent.name)
                            parentId = parent.parentId
                        }
                        names
                    } else {
                        emptyList()
                    }
                    Selection(candidate.payload, candidate.id, candidate.name, accumulated)
                }
                callback(arrayList)
            }
            else -> {
                val promoState = state.value as PromoManagementState
                if (promoState.selectedPromo != null) {
                    callback(ScheduleScreen.Detail)
                } else {
                    callback(ScheduleScreen.List)
                }
            }
        }
    }
}
