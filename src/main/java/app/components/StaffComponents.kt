package app.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip as clipTo

/** Pieces the staff screens (profile card, staff lists) draw with. */
object StaffComponents {
    /** The modifier clipped to [shape] (the profile card's rounded icon box). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)
}
