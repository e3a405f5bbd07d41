@file:JvmMultifileClass
@file:JvmName("OrderComponentsKt")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A labelled amount of a price breakdown: the label on the left, the amount in [color] on the right. */
@Composable
@JvmName("LabeledAmountRow")
fun LabeledAmountRow(label: String, amount: String, color: Color = Color.Black) {
    LabelValueRowContent(color, label, amount)
}
