package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The service search field's slots: its label and its leading search icon. */
@Suppress("UNCHECKED_CAST")
object ServiceComposables {
    private val labelBody: @Composable () -> Unit = { Text("Cari layanan") }
    private val leadingIconBody: @Composable () -> Unit = { Icon(Icons.Filled.Search, "Cari") }

    @JvmField val label: Function2<Composer, Int, Unit> = labelBody as Function2<Composer, Int, Unit>
    @JvmField val leadingIcon: Function2<Composer, Int, Unit> = leadingIconBody as Function2<Composer, Int, Unit>
}
