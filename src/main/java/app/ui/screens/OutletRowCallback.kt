package app.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.onboarding2.OutletFormState

/**
 * An outlet row's action on the list of outlet forms [all]: kind 0 removes the row at [index], any other
 * kind adds a blank outlet form after it. A row that has moved since ([item] no longer at [index]) is left alone.
 */
class OutletRowCallback(
    private val all: SnapshotStateList<*>,
    private val index: Int,
    private val item: OutletFormState,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val list = all as SnapshotStateList<Any?>
        if (list.getOrNull(index) !== item) return
        if (kind == 0) list.removeAt(index) else list.add(index + 1, OutletFormState("", "", "", "", ""))
    }
}
