/*
 * Renders a card body as a composable content lambda that receives a ColumnScope, choosing one of
 * two layouts from kind. Kind 0 lays out a row with a circular 56dp badge holding the title, next
 * to a column with the subtitle and an optional ID line. Every other kind stacks title, subtitle
 * and id in a horizontally centred column. The scope argument is never read; colours come from the
 * aliased palette and text styles from MaterialTheme.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/**
 * Only kind 0 is special: any other value, negative ones included, takes the stacked layout. The
 * strings are shown as given, with no trimming or truncation here.
 */
class CardContent(
    val kind: Int,
    val title: String,
    val subtitle: String,
    val id: String,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The when branches are exclusive, so exactly one layout is emitted for each invocation.
        when (kind) {
            0 -> Row(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clip comes before background, so the fill is drawn inside the circle rather than
                // as a square.
                Box(
                    Modifier.size(56.dp).clip(CircleShape).background(AccentPalette.avatarBackground),
                    contentAlignment = Alignment.Center,
                ) {
                    // The title sits centred inside a fixed 56dp circle, so a long title has no
                    // more room than the badge gives it.
                    Text(
                        text = title,
                        color = AccentPalette.primaryText,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                // The 4dp spacing applies between subtitle and ID only when the ID line is
                // present.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(text = subtitle, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    // A blank id, whether empty or whitespace only, hides the ID line entirely.
                    // For example, id "  " shows nothing, while "42" shows "ID: 42".
                    if (id.isNotBlank()) {
                        Text(
                            text = "ID: $id",
                            style = MaterialTheme.typography.bodySmall,
                            color = AccentPalette.secondaryText,
                        )
                    }
                }
            }
            else -> Column(
                Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // In the stacked layout the title uses titleLarge, a size larger than the
                // titleMedium used in the badge.
                Text(
                    text = title,
                    color = AccentPalette.primaryText,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = AccentPalette.secondaryText,
                )
                // Here id is shown without the "ID: " prefix and even when blank, which leaves an
                // empty text line.
                Text(text = id, style = MaterialTheme.typography.labelSmall, color = AccentPalette.secondaryText)
            }
        }
    }
}
