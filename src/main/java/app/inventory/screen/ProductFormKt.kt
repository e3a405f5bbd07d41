@file:JvmName("ProductFormKt")
package app.inventory.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.outlet.CardContent
import app.auth4.SessionManager
import app.laundry.DefaultUnit
import app.laundry.PiecesUnit
import app.common.model.DropdownItem
import app.compose.theme.Background
import app.model.ProviderInventory
import org.koin.compose.koinInject

/**
 * Each dropdown id is the category type's toString(), so a selected id has to be mapped back from
 * that string form.
 */
val categoryOptions =
    InventoryLabels.categoryTypes.map {
        DropdownItem(id = it.toString(), name = InventoryLabels.categoryLabel(it))
    }

/** The category items under the name the lowered ProductSaveAction reads. */
@JvmField
val entries: ArrayList<DropdownItem> = ArrayList(categoryOptions)

/**
 * Unit ids follow the same toString() rule as categories.
 */
val unitOptions =
    InventoryLabels.unitTypes.map {
        DropdownItem(id = it.toString(), name = InventoryLabels.unitLabel(it))
    }

@Composable
fun ContentCard(
    icon: ImageVector,
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        val body: @Composable ColumnScope.() -> Unit = { content() }
        CardContent(c1.q_2(body, false, 0), label, icon, 0)(this, currentComposer, 0)
    }
}

/** ContentCard as its restart lambda (app.outlet.ScreenAction) calls it, lowered: the composable above with the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun ContentCard(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: composable.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    val body: @androidx.compose.runtime.Composable () -> Unit = { ContentCard(icon, title, modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
