/*
 * Holds three fixed composable lambdas in JvmField fields, so each is built once and callers reuse
 * the same instance. Each lambda reads MaterialTheme colours or typography only when drawn, so it
 * follows whichever theme wraps the call site.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The product detail's fixed pieces that TextStyles holds: the picture placeholder, the section title and the category pill. */
object ComponentLambdas {
    /**
     * A full-width, 160 dp tall band in surfaceVariant, with the icon centred in it.
     */
    @JvmField
    val productDetailImage: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().height(160.dp).background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(Icons.Filled.Image, contentDescription = null)
        }
    }

    @JvmField
    val productDetailContent: @Composable () -> Unit = { Text("Detail Produk", style = MaterialTheme.typography.titleMedium) }

    @JvmField
    val categoryPill: @Composable () -> Unit = {
        Surface(shape = CircleShape, color = MaterialTheme.colorScheme.secondaryContainer) {
            // The padding sits inside the CircleShape surface, which gives the pill its rounded
            // ends.
            Text("Kategori", Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
        }
    }
}
