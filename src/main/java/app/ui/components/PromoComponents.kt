package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.format.discountTypeLabel
import app.laundry.PromoType
import app.ui.screens2.DashboardSectionsLowered

/** The promo form's pieces in the form lowered callers use (their composer and changed flags last). */
object PromoComponents {
    /** The discount types as chips, [value] selected; a tap hands the type to [onSelect]. */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    fun DiscountTypeSelector(value: PromoType, onSelect: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) {
            FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (type in promo.ui.promoTypes) {
                    FilterChip(value == type, { (onSelect as (Any?) -> Any?)(type) }, { Text(discountTypeLabel(type)) })
                }
            }
        }
}
