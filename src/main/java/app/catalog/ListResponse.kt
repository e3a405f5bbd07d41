package app.catalog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The catalog list bar's back arrow and title (ComposableContent modes 1 and 2). */
object ListResponse {
    private val empty: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }
    private val items: @Composable () -> Unit = { Text("Daftar") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val emptyLambda: (Composer, Int) -> Any? = empty as (Composer, Int) -> Any?

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val itemsLambda: (Composer, Int) -> Any? = items as (Composer, Int) -> Any?
}
