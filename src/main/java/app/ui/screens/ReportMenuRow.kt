/*
 * Supplies the parts of a reports-menu entry: an icon getter and a composable that lays out one
 * row. The row keeps no state; the caller passes the title, icon and navigation callback on each
 * call.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/** The icon of the settlement row in the reports menu. */
fun getAccountBalanceIcon(): ImageVector = Icons.Filled.AccountBalance

/** One row of the reports menu: its icon, its title and an arrow; a tap opens the report. */
@Composable
fun showInfoDialog(title: String, onNavigate: () -> Unit, leadingIcon: ImageVector) {
    // Clickable comes before padding, so the whole row, padding included, is the touch target.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onNavigate).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons carry no content description; only the title text gives the row a spoken
        // label.
        Icon(leadingIcon, contentDescription = null, tint = AccentPalette.color01, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the title all leftover width, pushing the arrow to the trailing edge.
        Text(title, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        // The auto-mirrored arrow flips to point the other way in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AccentPalette.color13)
    }
}
