package app.ui.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A list's search field slots, as lowered text fields take them: its placeholder and its leading search icon. */
@Suppress("UNCHECKED_CAST")
object SearchFieldSlots {
    private val placeholderBody: @Composable () -> Unit = { Text("Cari...") }
    private val leadingIconBody: @Composable () -> Unit = { Icon(Icons.Filled.Search, "Cari") }

    @JvmField val placeholder: Function2<Composer, Int, Unit> = placeholderBody as Function2<Composer, Int, Unit>
    @JvmField val leadingIcon: Function2<Composer, Int, Unit> = leadingIconBody as Function2<Composer, Int, Unit>
}
