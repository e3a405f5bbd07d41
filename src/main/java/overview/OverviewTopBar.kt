package overview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The overview top bar's action button content: the refresh icon (ContentLambda3, case 6). */
object OverviewTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = "Muat ulang") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
