package app.ui.tabs

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** Shared slots of tab rows. */
object TabSingletons {
    /** The line under a tab row. */
    val divider: @Composable () -> Unit = { HorizontalDivider() }
}
