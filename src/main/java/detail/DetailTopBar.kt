package detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The detail top bar's action button content: the edit icon (ContentLambda3, case 16). */
object DetailTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "Edit") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
