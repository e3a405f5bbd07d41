/*
 * Draws the "BARIS JURNAL" card: a column header row, one row per journal line, a totals footer
 * and then the balance-status section. The caller passes in the totals and the balanced flag, and
 * nothing here derives them from the items, so the footer and status can disagree with the rows
 * unless the caller keeps them consistent. An empty item list still draws the header, footer and
 * status, with no rows between them.
 */
package accounts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ─── JournalLinesCard ─────────────────────────────────────────────────────────

@Composable
internal fun JournalLinesCard(
    items: List<JournalLineItem>,
    totalDebit: Double,
    totalCredit: Double,
    isBalanced: Boolean
) {
    // Zero elevation and the surface colour give a flat card that blends with the background
    // except for its large shape.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = AppShapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        // The 16dp padding applies inside the card, so the title, rows and footer all share the
        // same left edge.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = "BARIS JURNAL",
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                color = DebitBlue
            )
            // These spacers (12dp, 4dp, 8dp, 8dp) set the vertical rhythm between the sections and
            // are the only gaps besides the per-row dividers.
            Spacer(Modifier.height(12.dp))

            // Header row
            JournalColumnHeaders()

            Spacer(Modifier.height(4.dp))

            // Line items
            items.forEach { line ->
                JournalLineRow(item = line)
                // A divider follows every row, including the last, so the final row is separated
                // from the totals by a divider plus the 8dp spacer below.
                HorizontalDivider(Modifier.padding(horizontal = 8.dp), color = CardBorder)
            }

            Spacer(Modifier.height(8.dp))

            // Totals
            JournalTotalsFooter(totalDebit = totalDebit, totalCredit = totalCredit)

            // The balance section below receives the same isBalanced flag and totals that the
            // footer shows.
            Spacer(Modifier.height(8.dp))

            // Balance status
            // Drawn through its restart lambda, as the lowered label is.
            RangeLambda(isBalanced, totalDebit, totalCredit, 0).invoke(u0.q_2.wrap(currentComposer), 0)
        }
    }
}
