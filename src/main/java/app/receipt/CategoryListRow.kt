package app.receipt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.category.ui.CardContentLambda
import app.model.ProductCategory
import app.ui.screens2.runLowered

/**
 * A product category of the category list: the first commit's row ([CardContentLambda]: its initial,
 * name and code, the status badge) in a card a tap opens; as the list's item lambda
 * (LazyItemLambda2) calls it lowered.
 */
@Suppress("UNUSED_PARAMETER")
fun activeToggle(category: ProductCategory, onClick: () -> Unit, composer: Composer, changed: Int) =
    runLowered(composer) {
        // The tint colours the icon and the status badge; the icon's circle is the tint, faint.
        val tint = if (category.isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
        val container = tint.copy(alpha = 0.12f).value.toLong()
        val text = tint.value.toLong()
        Card(onClick, Modifier.fillMaxWidth()) {
            CardContentLambda(container, text, category, if (category.isActive) "Aktif" else "Tidak Aktif")(this, u0.q_2.wrap(currentComposer), 0)
        }
    }
