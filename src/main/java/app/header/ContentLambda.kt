@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.header

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The area form's top bar (kind 6): back button and an add or edit title. */
class ContentLambda(
    val isEditing: Boolean,
    val kind: Int,
    val onBackClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val bar: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(if (isEditing) "Edit Area Layanan" else "Tambah Area Layanan") },
                navigationIcon = {
                    IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }
                },
            )
        }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}
