// Stands for Compose foundation's StartCrossAxisAlignment (kind 1) and EndCrossAxisAlignment (kind 2), the cross-axis alignments LayoutConstants (CrossAxisAlignment) holds as StartAlignment and EndAlignment.
package app.compose.buttons

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Placeable

class SideAlignment(private val kind: Int) : LayoutConstants() {
    /** Start puts the child at 0 in LTR and at [size] in RTL; End the other way round. */
    override fun crossAxisPosition(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeLine: Int): Int {
        val atStart = (kind == 1) == (layoutDirection == LayoutDirection.Ltr)
        return if (atStart) 0 else size
    }
}
