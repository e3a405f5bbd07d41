package app.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.OrderServiceItem

/** The order form's shared sections, as the lowered callers call them. */
object FormComponents {
    /**
     * A whole-number field ([inputs.NumberField]) with [label] and [placeholder]: a typed text reaches
     * [onValueChange] only when empty or a whole number within [min]..[max] (a null bound is open). Lowered.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun integerField(
        value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, label: String, isRequired: Boolean, placeholder: String?,
        readOnly: Boolean, min: Int?, max: Int?, unused9: Int, unused10: Boolean, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        inputs.NumberField(value ?: "", { text ->
            val number = text.toIntOrNull()
            if (!readOnly && (text.isEmpty() || (number != null && (min == null || number >= min) && (max == null || number <= max)))) {
                (onValueChange as (String) -> Unit)(text)
            }
        }, modifier ?: Modifier, label, isRequired, placeholder ?: "", null)
    }

    /**
     * The order's "Detail Pesanan": one row per [OrderServiceItem] (service, quantity, total);
     * tapping a row hands that item to [onItemClick]. A null list draws the title alone.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun orderItemsSection(items: List<*>?, onItemClick: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        val onClick = onItemClick as (Any?) -> Unit
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Detail Pesanan", fontWeight = FontWeight.SemiBold)
                items.orEmpty().forEach { entry ->
                    val item = entry as OrderServiceItem
                    Row(
                        Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column {
                            Text(item.service.name)
                            Text(item.quantityLabel)
                        }
                        Text(item.formattedTotal, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
