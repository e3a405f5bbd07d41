/*
 * Draws a labeled section card's body and restarts the section composable; each class keeps the
 * arguments its call needs and runs it later through a Composer.
 */
package app.location

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector

/** The body of PricingScreens.LabeledSection's card (kind 5): icon and title, then the content. */
class SectionCardContent(
    val content: c1.q_2,
    val title: String,
    val icon: ImageVector,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: Any?, composer: Composer, changed: Int) {
        // The body is a composable lambda called directly with the caller's composer and a changed
        // value of 0.
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                // The icon row comes first, then the spacer, then the content slot, which is cast
                // to a two-argument function and given the current composer.
                Row {
                    // The icon has no content description; the title beside it carries the text.
                    Icon(icon, null)
                    Spacer(Modifier.width(8.dp))
                    Text(title, fontWeight = FontWeight.SemiBold)
                }
                Spacer(Modifier.width(8.dp))
                (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Restarts PricingScreens.LabeledSection (kind 5) with the arguments it was first called with. */
class SectionRecompose(
    val icon: ImageVector,
    val title: String,
    val modifier: Modifier,
    val content: c1.q_2,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags are passed back with their lowest bit set, so an odd value is
        // sent even when the first call's was even.
        app.catalog.PricingScreens.LabeledSection(icon, title, modifier, content, composer as u0.n_2, changed or 1)
    }
}
