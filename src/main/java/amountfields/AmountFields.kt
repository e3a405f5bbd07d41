package amountfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.FormOutlinedField

/**
 * An amount in whole rupiah: shows [value] without decimals (0 as empty) and hands on the typed
 * digits as a number; other characters are dropped.
 */
@Composable
fun AmountField(value: Double, onValueChange: (Double) -> Unit, label: String, modifier: Modifier = Modifier) =
    FormOutlinedField(if (value == 0.0) "" else value.toLong().toString(),
        { text -> onValueChange(text.filter(Char::isDigit).toDoubleOrNull() ?: 0.0) },
        modifier, label, null, true, false, true, null, null, KeyboardType.Number)

/** A one-line field that takes digits only (account numbers): [app.ui.AppComponents.AccountNumberField], which the first commit's FieldUpdateLambda kind 0 restarts. */
@Composable
fun NumberTextField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier) =
    app.ui.AppComponents.AccountNumberField(1, 1, 0, modifier, value, label, "", onValueChange, currentComposer, true, false, true)
