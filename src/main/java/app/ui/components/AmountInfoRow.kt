package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** An amount row of a price breakdown: the label on the left, the value in [valueColor] on the right. */
@Composable
fun AmountInfoRow(label: String, value: String, valueColor: Color = Color.Black) {
    LabelValueRowContent(valueColor, label, value)
}
