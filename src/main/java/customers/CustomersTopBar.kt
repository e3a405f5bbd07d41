package customers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The customers top bar's action button content: the add-person icon (ContentLambda3, case 21). */
object CustomersTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.PersonAdd, contentDescription = "Tambah Pelanggan") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
