// Stands for material3 SheetState's members under R8 names that the sheet actions call: partialExpand (e), its
// anchored draggable state (b: the anchors it has, f().a, and its last velocity, k) and animateTo, through the public SheetState API.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("ClassName")

package q0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/** SheetState.partialExpand(). */
suspend fun c9_2.e() = state.partialExpand()

/** The sheet's anchored draggable state. */
val c9_2.b: SheetDraggableState get() = SheetDraggableState(state)

/** Moves the sheet to [target] through the public transition of that value. */
suspend fun c9_2.moveTo(target: SheetValue) = when (target) {
    SheetValue.Expanded -> state.expand()
    SheetValue.PartiallyExpanded -> state.partialExpand()
    SheetValue.Hidden -> state.hide()
}

/** The anchored draggable state of [sheet]: its anchors (f) and its last velocity (k, a float state). */
class SheetDraggableState(@JvmField val sheet: SheetState) {
    /** The last drag velocity the public API exposes none of: the sheet settles at rest. */
    @JvmField
    val k: MutableFloatState = mutableFloatStateOf(0f)

    /** The sheet's open anchors (whether it may hide the public API does not say). */
    fun f(): SheetAnchors = SheetAnchors(buildSet {
        if (sheet.hasPartiallyExpandedState) add(SheetValue.PartiallyExpanded)
        if (sheet.hasExpandedState) add(SheetValue.Expanded)
    })
}

/** A sheet's anchors: the values it can rest at (a). */
class SheetAnchors(@JvmField val a: Set<SheetValue>)
