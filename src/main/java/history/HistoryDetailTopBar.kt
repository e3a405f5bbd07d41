package history

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The history detail top bar's action button content: the share icon (ContentLambda3, case 9). */
object HistoryDetailTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = "Bagikan") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
