@file:JvmName("ServiceTypeScreensKt")

package app.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import app.laundry.FlatPricing
import app.laundry.PerItemDiscount
import app.laundry.PerKgDiscount
import app.laundry.PercentageDiscount

/** The add-on pricing types the forms offer, each with the value the API takes. */
@JvmField
val pricingTypeOptions = listOf(
    PricingTypeOption(FlatPricing.INSTANCE, "flat"),
    PricingTypeOption(PercentageDiscount.PERCENTAGE, "percentage"),
    PricingTypeOption(PerKgDiscount.PER_KG, "per_kg"),
    PricingTypeOption(PerItemDiscount.PER_ITEM, "per_item"),
)

/** A row with a radio button, chosen while [selected]; a tap runs [onClick]. */
@androidx.compose.runtime.Composable
fun showSelectableRow(label: String, selected: Boolean, onClick: () -> Unit) {
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.RadioButton(selected = selected, onClick = onClick)
        androidx.compose.material3.Text(label)
    }
}

/** A bottom sheet of the pricing types: the one whose API value is [selected] is marked; a tap hands its API value to [onSelect]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
fun showBottomSheet(selected: String, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth()) {
            pricingTypeOptions.forEach { option ->
                showSelectableRow(option.type.toString(), option.apiValue == selected) { onSelect(option.apiValue) }
            }
        }
    }
}

/** A failed load's [message] with a retry button that runs [onRetry]. */
@androidx.compose.runtime.Composable
fun showErrorState(message: String, onRetry: () -> Unit) = app.outlet.ErrorMessage(message, onRetry)
