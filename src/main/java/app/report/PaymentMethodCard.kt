/*
 * A composable extension on CategoryComponents, so it can be called only with such a receiver in
 * scope; it frames the group's row in a surface-coloured card with 12dp corners.
 */
package app.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.CategoryComponents

/** One payment-method group of the payment summary in its own card, drawn as [CategoryItem]'s row. */
@Composable
fun CategoryComponents.ItemCard(group: PaymentMethodGroup) {
    // The card fills the available width, so stacked group cards line up edge to edge whatever
    // their content.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // Builds the row with 0 as CategoryItem's second argument and emits it as the card's only
        // content.
        CategoryItem(group, 0).Content()
    }
}
