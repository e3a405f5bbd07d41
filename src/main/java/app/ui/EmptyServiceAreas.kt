/*
 * Fills the space it is given and centres one muted message saying there are no service areas yet.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The service-area list when it has no areas. */
@Composable
fun EmptyServiceAreas() {
    // fillMaxSize comes before padding, so the 24dp inset sits inside the full area and centring
    // uses all of it.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        // The muted onSurfaceVariant colour sets this empty state apart from ErrorMessage's error
        // colour.
        Text("Belum ada area layanan", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
