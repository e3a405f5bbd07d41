package app.transfer.ui

import androidx.compose.runtime.Composable
import app.ui.components.LabelValueRow

/** The transfer screens' shared rows. */
object AppScreens {
    /** One line of a totals summary: the label on the left, its value on the right. */
    @JvmStatic
    @Composable
    fun summaryRow(label: String, value: String) = LabelValueRow(label, value)
}
