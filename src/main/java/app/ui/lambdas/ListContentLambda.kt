package app.ui.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.model.ProviderInventory
import app.ui.screens2.AppUi
import app.ui.screens2.progressBarItem

/**
 * The rows of an alerts list: one card per entry, a tap hands the entry to [onItemClick]. An
 * inventory item is the first commit's stock card (its name, status, stock bar, stock and minimum). [type] is the row
 * layout id its callers pass (2 and 3); both draw this card.
 */
@Suppress("UNCHECKED_CAST")
class ListContentLambda(
    private val entries: List<*>,
    private val type: Int,
    private val onItemClick: Function1<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(entries) { entry ->
            // An inventory item is the first commit's stock card (ProductCard2, as the inventory list draws it).
            if (entry is ProviderInventory) AppUi.progressBarItem(entry, { (onItemClick as (Any?) -> Any?)(entry) }, currentComposer, 0)
            else Card(Modifier.fillMaxWidth().clickable { (onItemClick as (Any?) -> Any?)(entry) }) {
                Text(entry.toString(), Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
