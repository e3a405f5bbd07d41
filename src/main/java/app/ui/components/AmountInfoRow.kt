@file:JvmMultifileClass
@file:JvmName("OrderComponentsKt")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** An amount row of a price breakdown: the label on the left, the value in [valueColor] on the right. */
@Composable
@JvmName("AmountInfoRow")
fun AmountInfoRow(label: String, value: String, valueColor: Color = Color.Black) {
    LabelValueRowContent(valueColor, label, value)
}
