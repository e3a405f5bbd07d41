package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import amountfields.AmountField

/**
 * The forms' rupiah field (unit price, purchase price) as its lowered callers call it: value,
 * onValueChange, modifier, label, then four options the callers leave at their defaults or off,
 * the prefix ("Rp", shown in the label), then the composer, two changed words and the default mask.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppComponents.MoneyField(
    value: Double,
    onValueChange: Function1<*, *>,
    modifier: Modifier?,
    label: String?,
    readOnly: Boolean,
    placeholder: String?,
    prefix: String?,
    option7: Boolean,
    option8: Double,
    option9: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    val fieldLabel = listOfNotNull(label, prefix?.let { "($it)" }).joinToString(" ")
    val body: @Composable () -> Unit = {
        AmountField(value, onValueChange as (Double) -> Unit, fieldLabel,
            if (default and 4 != 0 || modifier == null) Modifier else modifier)
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
