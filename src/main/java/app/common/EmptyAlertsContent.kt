/*
 * Draws the centred empty state of an alerts list: an icon in the primary colour above a centred
 * title. It takes no parameters, so every alerts list that uses it looks the same.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The shared empty state of an alerts list: the all-clear icon over "Tidak ada peringatan". */
@Composable
fun EmptyAlertsContent() {
    // The column fills the space it is given, keeps 48dp of padding, and centres its content on
    // both axes.
    Column(
        modifier = Modifier.fillMaxSize().padding(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description because the text below already says the same thing.
        Icon(StatusIcons.allClearIcon(), contentDescription = null, modifier = Modifier.size(40.dp),
            tint = MaterialTheme.colorScheme.primary)
        // This gap of 16dp separates the icon from the message.
        Spacer(Modifier.height(16.dp))
        Text("Tidak ada peringatan", textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
    }
}
