package services

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The services top bar's action button content: the add icon (ContentLambda3, case 24). */
object ServicesTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Tambah Layanan") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
