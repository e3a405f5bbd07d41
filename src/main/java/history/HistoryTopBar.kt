package history

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The history top bar's action button content: the filter icon (ContentLambda3, case 8). */
object HistoryTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.FilterList, contentDescription = "Filter") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
