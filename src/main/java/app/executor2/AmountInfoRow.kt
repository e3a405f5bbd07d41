package app.executor2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** OrderComponents.AmountInfoRow as the payment card calls it: a label with its amount on the right. */
@Composable
fun OrderComponents.AmountInfoRow(label: String, value: String, valueColor: Color = Color.Black) {
    app.ui.components.AmountInfoRow(label, value, valueColor)
}
