package settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The settings top bar's action button content: the settings icon (ContentLambda3, case 15). */
object SettingsTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = "Pengaturan") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
