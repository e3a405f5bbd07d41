/*
 * A three-argument function that draws a section card's body. It draws the icon and title in a
 * row, then the given content below them, in a column with 16dp padding and 12dp between its
 * children. The scope and changed arguments are never read. The stored kind is kept but plays no
 * part in invoke.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import q0.runComposable

/** A section card's body: the icon and title over the section's content (kind 2: the settings sections). */
class CardSlotLambda(val content: c1.q_2, val title: String, val icon: ImageVector, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The composer argument must be a Composer, and any other value makes the cast throw
     * ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The icon has no content description and takes the theme's primary colour.
                Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
                Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            }
            // The Column's own receiver is handed to the content as its ColumnScope, with changed
            // 0.
            content.invoke(this as ColumnScope, u0.q_2.wrap(currentComposer), 0)
        }
    }
}
