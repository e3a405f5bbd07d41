/*
 * Draws the inside of a submit button row: a small spinner while a request is running, otherwise a
 * label chosen by whether the item is new.
 */
package app.catalog

import r8names.k
import r8names.j
import r8names.f
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SubmitButtonContent(
    val isLoading: Boolean,
    val isNew: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The 20dp spinner takes the label's place, so no text is drawn while isLoading is true.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.f,
                strokeWidth = 2.dp,
            )
        } else {
            // isNew picks the first label; an existing item gets the second.
            Text(
                if (isNew) "Tambah" else "Simpan",
                fontWeight = FontWeight.j,
                style = MaterialTheme.typography.k,
            )
        }
    }
}
