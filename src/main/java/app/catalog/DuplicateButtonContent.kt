/*
 * Renders the inside of a button row: an 18 dp icon, an 8 dp gap, then a label. The label shows
 * how many items are picked out of the total once the count is positive. Otherwise it shows a
 * fixed prompt; click handling lives with the caller.
 */
package app.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.AppScreens2

class DuplicateButtonContent(
    private val count: Int,
    private val total: Int
) {
    @Composable
    fun RowScope.Content() {
        Icon(
            imageVector = AppScreens2.getAttachMoneyIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // With count 3 and total 10 the label reads "Duplikasi (3/10)"; a count of zero or below
        // falls back to "Pilih layanan".
        val label = if (count > 0) {
            "Duplikasi ($count/$total)"
        } else {
            "Pilih layanan"
        }
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
