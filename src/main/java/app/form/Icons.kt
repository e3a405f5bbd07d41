package app.form

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Slots the product form's buttons draw: [loadingIndicator] in the submit button while it saves. */
object Icons {
    @JvmField
    val loadingIndicator: @Composable () -> Unit = {
        CircularProgressIndicator(Modifier.size(20.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
    }
}
