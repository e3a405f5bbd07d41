package app.navigation2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** Small parts of the setup screens, each in the given area. */
object ScreenComponents {
    /** An empty area. */
    @JvmStatic
    @Composable
    fun BlankDrawArea(modifier: Modifier) = Spacer(modifier)

    /** The closing thanks under a finished setup. */
    @JvmStatic
    @Composable
    fun thankYouFooter(modifier: Modifier) = Text("Terima kasih!", modifier, textAlign = TextAlign.Center)

    /** The area in the theme's muted surface colour. */
    @JvmStatic
    @Composable
    fun BackgroundBox(modifier: Modifier) = Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant))

    /** What an outlet list without outlets shows. */
    @JvmStatic
    @Composable
    fun renderEmptyOutlets(modifier: Modifier) = Text("Belum ada outlet", modifier, textAlign = TextAlign.Center)

    /** A service's card: its name, description, price and duration; a tap runs onClick, the chosen card is outlined in the primary colour. */
    @JvmStatic
    @Composable
    fun showServiceCard(name: String, description: String, price: String, duration: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        androidx.compose.material3.OutlinedCard(
            onClick = onClick, modifier = modifier.fillMaxWidth(),
            border = androidx.compose.foundation.BorderStroke(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
        ) {
            androidx.compose.foundation.layout.Column(Modifier.padding(12.dp)) {
                Text(name, style = MaterialTheme.typography.titleSmall)
                if (description.isNotBlank()) Text(description, style = MaterialTheme.typography.bodySmall)
                Text("$price · $duration", style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
