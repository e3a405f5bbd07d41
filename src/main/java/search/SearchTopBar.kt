package search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The search top bar's action button content: the search icon (ContentLambda3, case 17). */
object SearchTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = "Cari") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
