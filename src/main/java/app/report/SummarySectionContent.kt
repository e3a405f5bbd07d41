/*
 * Draws the parts of a report section for a lazy list: a summary card, a section header, a
 * subtotal row or a profit card, chosen by kind. The title and an untyped entries list are fixed
 * at construction. Each branch reads the entries as a different type, so the caller must pair each
 * kind with matching elements. The three-argument invoke lets the object serve as lazy item
 * content and forwards to the composable invoke.
 */
package app.report

import accounts.AccountNode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.SectionHeaderColor
import app.compose.theme.SubtotalBackground
import app.compose.theme.SubtotalTextColor
import receipt.CurrencyFormatter

/**
 * For kind 0, entries must hold SummaryItem values, and for kind 2, AccountNode values. For any
 * kind other than 0, 1 or 2 they must hold String values, while kind 1 reads only the count. A
 * mismatched element fails its cast with a ClassCastException.
 */
class SummarySectionContent(
    val title: String,
    val kind: Int,
    val entries: List<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    /** As a lazy list's item, the way lowered callers hand it on (the chart of accounts' section subtotal). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Wraps the composable invoke in a lambda and calls it with the given composer and a
        // changed value of 0. Neither scope nor the incoming changed value is used.
        val body: @Composable () -> Unit = { this() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> CardContent()
            1 -> HeaderItem()
            2 -> SubtotalItem()
            else -> ProfitCardContent()
        }
    }

    @Composable
    private fun CardContent() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
            )
            entries.forEach { SummaryItemRow(it as SummaryItem) }
        }
    }

    @Composable
    private fun HeaderItem() {
        // Shows the title upper-cased followed by the entry count, so title Aset with three
        // entries reads ASET (3), and an empty list shows (0).
        Text(
            text = "${title.uppercase()} (${entries.size})",
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 4.dp),
            color = SectionHeaderColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium,
        )
    }

    @Composable
    private fun SubtotalItem() {
        // The subtotal sums amount over entries whose excluded flag is false. For example, amounts
        // 100.0, 50.0 (excluded) and 25.0 give 125.0, and an empty or fully excluded list gives
        // 0.0.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(SubtotalBackground, RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Subtotal $title",
                color = SubtotalTextColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Only entries that are not excluded count towards the subtotal
            val total =
                entries
                    .filter { !(it as AccountNode).excluded }
                    .sumOf { (it as AccountNode).amount }
            Text(
                text = CurrencyFormatter.formatRupiahDouble(total),
                color = SubtotalTextColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    @Composable
    private fun ProfitCardContent() {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text(
                text = "KEUNTUNGAN TINGKAT ${title.uppercase()}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.height(8.dp))
            // Each entry is cast to String and shown after a green check mark, one row per entry,
            // in list order.
            entries.forEach { item ->
                Row(modifier = Modifier.padding(vertical = 4.dp)) {
                    Text(
                        text = "\u2713 ",
                        color = Color(0xFF4CAF50),
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = item as String,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
