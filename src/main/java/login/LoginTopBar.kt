package login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The login top bar's action button content: the info icon (ContentLambda3, case 18). */
object LoginTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = "Info") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
