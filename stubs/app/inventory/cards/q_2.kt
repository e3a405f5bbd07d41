// Stands for androidx.compose.ui.Modifier (R8: q under the caller's package): the modifier ModeContent's mode 2 holds.
@file:Suppress("ClassName")

package app.inventory.cards

/** A modifier as the lowered ModeContent holds it. */
interface q_2 : androidx.compose.ui.Modifier
