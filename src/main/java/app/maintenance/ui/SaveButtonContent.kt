package app.maintenance.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The equipment sheets' save-button slots: [loading] is the spinner shown while saving. */
object SaveButtonContent {
    val loading: @Composable () -> Unit = { CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) }
}
