@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.catalog.ServiceCategoriesArea
import app.order.CategoryViewModel

/** The service categories screen (Settings › Service Categories, [ServiceCategoriesArea]) as its restart lambda (app.outlet.ComposeAction) calls it. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun KoinScreen(modifier: Modifier, viewModel: CategoryViewModel, onBack: () -> Unit, onAdd: () -> Unit, onOpen: (String) -> Unit) {
    Box(modifier) { ServiceCategoriesArea(onBack) }
}

/** A list screen's bar, lowered with its flags first: back ([onBack]), the [title], add ([onAdd]). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showItemListScreen(changed: Int, modifier: Modifier, title: String, onBack: () -> Unit, onAdd: () -> Unit, onOpen: (Any?) -> Unit, composer: Composer) {
    val body: @Composable () -> Unit = {
        Column(modifier) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Kembali") }
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = onAdd) { Text("Tambah") }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
