package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Parts of the order's payment form under the class name their restart lambdas call them by; each
 * hands on to the payment form's own composable (FormRenderer.kt).
 */
object PaymentFormComponents {
    /** The payment form's quick amounts and notes ([app.ui.screens.QuickAmountSelector]). */
    @JvmStatic
    @Composable
    fun QuickAmountSelector(
        amount: Int,
        changeBase: Long,
        selectedAmount: Long?,
        paymentType: PaymentType,
        onQuickAmountSelected: (Long) -> Unit,
        onShowCalculator: () -> Unit,
        notes: String,
        onNotesChange: (String) -> Unit,
        modifier: Modifier,
    ) = app.ui.screens.QuickAmountSelector(
        amount, changeBase, selectedAmount, paymentType, onQuickAmountSelected, onShowCalculator, notes, onNotesChange, modifier,
    )

    /** The order's notes field ([app.ui.screens.NotesField]). */
    @JvmStatic
    @Composable
    fun NotesField(value: String, onValueChange: (String) -> Unit, modifier: Modifier) = app.ui.screens.NotesField(value, onValueChange, modifier)
}
