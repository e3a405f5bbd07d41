package payments

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The payments top bar's action button content: the add icon (ContentLambda3, its default case). */
object PaymentsTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Tambah Pembayaran") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
