@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.currentComposer

/** A title over its subtitle. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun TitleWithSubtitle(title: String, subtitle: String) {
    val restart = RestartGroups.start(currentComposer, DispatchBlock(title, 0, 7, subtitle))
    app.ui3.ComposeScreens.TwoLineText(title, subtitle)
    RestartGroups.end(currentComposer, restart)
}

/** The estimated time: its [label], then [time] in bold. */
@Composable
fun EstimatedTimeText(label: String, time: String, modifier: Modifier) {
    Row(modifier) {
        Text("$label ", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(time, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.SemiBold)
    }
}

/** A price's breakdown: the [subtotal], less the [discount], and the [total], in rupiah. */
@Composable
fun priceBreakdown(subtotal: Int, discount: Int, total: Int, modifier: Modifier) {
    androidx.compose.foundation.layout.Column(modifier) {
        app.ui.components.LabelValueRow("Subtotal", receipt.CurrencyFormatter.formatRupiahDouble(subtotal.toDouble()))
        app.ui.components.LabelValueRow("Diskon", "-" + receipt.CurrencyFormatter.formatRupiahDouble(discount.toDouble()))
        app.ui.components.LabelValueRow("Total", receipt.CurrencyFormatter.formatRupiahDouble(total.toDouble()))
    }
}
