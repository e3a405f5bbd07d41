// Stands for androidx.compose.ui.Alignment.Companion under the names the callers import from the shortened package ui (Alignments, Alignment, AlignmentCompanion).
package ui

import androidx.compose.ui.Alignment as UiAlignment

object Alignments {
    @JvmField val TOP_START: UiAlignment = UiAlignment.TopStart
    @JvmField val center: UiAlignment = UiAlignment.Center
    @JvmField val CENTER: UiAlignment = UiAlignment.Center
    @JvmField val top: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val rowTop: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val centerVertically: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val start: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val START: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val columnStart: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val centerHorizontally: UiAlignment.Horizontal = UiAlignment.CenterHorizontally
}

object Alignment {
    /** Row's default vertical alignment (Top). */
    @JvmField val rowContentAlignment: UiAlignment.Vertical = UiAlignment.Top
    /** Box's default content alignment (TopStart). */
    @JvmField val boxContentAlignment: UiAlignment = UiAlignment.TopStart
    @JvmField val center: UiAlignment = UiAlignment.Center
    @JvmField val centerVertically: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val start: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val centerHorizontally: UiAlignment.Horizontal = UiAlignment.CenterHorizontally
}

object AlignmentCompanion {
    @JvmField val center: UiAlignment = UiAlignment.Center
    @JvmField val centerVertically: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val start: UiAlignment.Horizontal = UiAlignment.Start
}
