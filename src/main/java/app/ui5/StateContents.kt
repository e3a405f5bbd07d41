package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
private fun slot(body: @Composable () -> Unit): (Composer, Int) -> Any? = body as (Composer, Int) -> Any?

/** The empty item list's add button content (ComposableContent mode 25). */
object EmptyItemsContent {
    @JvmField val itemsLambda: (Composer, Int) -> Any? = slot { Icon(Icons.Filled.Add, contentDescription = "Tambah") }
}

/** The empty screen's top bar: its title and back arrow (ComposableContent modes 26 and 27). */
object EmptyStateContent {
    @JvmField val stateLambda: (Composer, Int) -> Any? = slot { Text("Belum ada data") }
    @JvmField val stateActionLambda: (Composer, Int) -> Any? = slot { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }
}

/** The error screen's top bar: its title and back arrow (ComposableContent mode 28 and the default). */
object ErrorStateContent {
    @JvmField val errorLambda: (Composer, Int) -> Any? = slot { Text("Terjadi kesalahan") }
    @JvmField val errorActionLambda: (Composer, Int) -> Any? = slot { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }
}
