// Stands for the empty placement blocks of Compose's popup and dialog layouts (a layout with nothing to place), under the name app/window's Java measure policies read.
package app.window

import androidx.compose.ui.layout.Placeable

object EmptyPlacements {
    @JvmField val NO_CHILDREN: (Placeable.PlacementScope) -> Unit = {}

    @JvmField val NO_CONTENT: (Placeable.PlacementScope) -> Unit = NO_CHILDREN
}
