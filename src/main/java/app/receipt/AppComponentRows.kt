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
import app.ui.screens.ButtonBlock
import app.ui.screens.LayoutBlock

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
@NonRestartableComposable
@ExplicitGroupsComposable
fun EstimatedTimeText(label: String, time: String, modifier: Modifier) {
    val restart = RestartGroups.start(currentComposer, ButtonBlock(label, time, modifier, 0, 0))
    Row(modifier) {
        Text("$label ", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(time, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.SemiBold)
    }
    RestartGroups.end(currentComposer, restart)
}

/** A price's breakdown: the [subtotal], less the [discount], and the [total], in rupiah. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun priceBreakdown(subtotal: Int, discount: Int, total: Int, modifier: Modifier) {
    val restart = RestartGroups.start(currentComposer, LayoutBlock(subtotal, discount, total, modifier, 0, 0))
    androidx.compose.foundation.layout.Column(modifier) {
        app.ui.components.LabelValueRow("Subtotal", receipt.CurrencyFormatter.formatRupiahDouble(subtotal.toDouble()))
        app.ui.components.LabelValueRow("Diskon", "-" + receipt.CurrencyFormatter.formatRupiahDouble(discount.toDouble()))
        app.ui.components.LabelValueRow("Total", receipt.CurrencyFormatter.formatRupiahDouble(total.toDouble()))
    }
    RestartGroups.end(currentComposer, restart)
}
