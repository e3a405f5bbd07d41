/*
 * Shows the semibold Save label; because it is a RowScope extension, it can only be called inside
 * a Row-scoped content block, such as a Material 3 button's content.
 */
package app.service.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.SaveButton() {
    Text("Save", style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold))
}
