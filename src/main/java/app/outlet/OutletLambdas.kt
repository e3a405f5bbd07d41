package app.outlet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Scale
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of the outlet form's fields. */
object OutletLambdas {
    /** The daily-capacity field's leading icon. */
    val capacityIcon: @Composable () -> Unit = { Icon(Icons.Filled.Scale, contentDescription = null) }
}
