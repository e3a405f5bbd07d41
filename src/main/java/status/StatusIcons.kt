package status

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Status marks of the setup screens. */
object StatusIcons {
    /** A done step's mark: the check in the primary colour. */
    @JvmStatic
    @Composable
    fun StatusIcon(modifier: Modifier) {
        Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = modifier, tint = MaterialTheme.colorScheme.primary)
    }
}
