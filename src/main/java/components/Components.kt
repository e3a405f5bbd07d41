package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProviderServiceTemplate
import app.navigation2.formatPrice
import app.order.EditableItemState
import app.ui.screens.CounterAction
import app.ui.screens2.DashboardSectionsLowered
import app.stock.Lowered
import app.ui.screens.ColorStyleTokens

/** Rows of the order screens, as lowered list items (ListItemRenderer) call them. */
object Components {
    /**
     * An order item being edited: its name and unit price, the quantity with − and + (through
     * [CounterAction]: never below 1; the new quantity goes to [onQuantityChange]), and a delete
     * button that runs [onRemove].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun homeItemRow(item: EditableItemState?, onQuantityChange: (Any?) -> Any?, onRemove: () -> Any?, composer: u0.n_2, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            if (item != null) {
                val onChange = onQuantityChange as Function1<Any?, Any?>
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(item.itemName, style = MaterialTheme.typography.bodyLarge)
                        Text("${formatPrice(item.unitPrice)} / ${app.ui.normalizeUnit(item.unitType)}", style = MaterialTheme.typography.bodySmall)
                    }
                    // The icons the first commit's (ColorStyleTokens: ForgotPasswordResponseDto cases 11, 12 and 10).
                    IconButton({ CounterAction(item, onChange).invoke() }) { Lowered(ColorStyleTokens.outlineStyle) }
                    Text(item.quantity.toString())
                    IconButton({ CounterAction(onChange, item).invoke() }) { Lowered(ColorStyleTokens.backgroundStyle) }
                    IconButton({ onRemove() }) { Lowered(ColorStyleTokens.errorStyle) }
                }
            }
        }

    /** A service to pick: its name and base price, marked when [selected]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun serviceRow(service: ProviderServiceTemplate, selected: Boolean, onClick: () -> Any?, composer: u0.n_2, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                RadioButton(selected, { onClick() })
                Text(service.name, Modifier.weight(1f))
                Text(formatPrice(service.basePrice))
            }
        }

    /** rememberSaveable(*inputs, saver, init) as lowered callers call it (saver the library's Saver). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, saver: Any, init: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): Any? {
        val body: @androidx.compose.runtime.Composable () -> Any? = {
            androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as androidx.compose.runtime.saveable.Saver<Any, Any>, init = init as () -> Any)
        }
        return (body as (androidx.compose.runtime.Composer, Int) -> Any?)(composer, 0)
    }
}
