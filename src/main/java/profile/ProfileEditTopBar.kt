package profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The profile edit top bar's action button content: the save (check) icon (ContentLambda3, case 11). */
object ProfileEditTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = "Simpan") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
