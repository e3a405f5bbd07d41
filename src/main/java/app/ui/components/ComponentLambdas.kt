package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The back arrow of a back button (ThemedContent's default case), wrapped once. */
object ComponentLambdas {
    private val backArrow: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }

    @JvmField val buttonContent: c1.q_2 = c1.q_2(backArrow, false, -1176358924)
}
