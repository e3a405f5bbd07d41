package checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A product's picture box: the host loads no pictures from [imageUrl], so the box shows the
 * product's initial as a plain placeholder.
 */
@Composable
fun ProductDetailImage(name: String, description: String, price: String, imageUrl: String) {
    Box(
        Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        Text(name.take(1).uppercase(), style = MaterialTheme.typography.displayMedium)
    }
}

/** A product's details: its name, price and description. */
@Composable
fun ProductDetailContent(name: String, description: String, price: String, imageUrl: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(price, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
        if (description.isNotBlank()) Text(description, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The setup screens' verified badge in the given area. */
@androidx.compose.runtime.Composable
fun VerifiedBadge(modifier: androidx.compose.ui.Modifier) = app.navigation2.VerifiedBadge(modifier)

/**
 * The category selector (the category header's count and its picker button), lowered as
 * ComposableAdapter kind 0 calls it: [selected] categories of [count]; a tap runs [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun CategorySelector(selected: Int?, count: Int, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.screens2.DashboardSectionsLowered.run(composer, 0) { app.navigation2.CategoryHeader(selected ?: 0, count, selected ?: 0, count) { onClick() } }
