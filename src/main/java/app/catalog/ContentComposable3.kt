/*
 * Draws one of three small catalog slots through a plain Function2 entry point: invoke picks the
 * body by slot and runs it with the caller's Composer and change flags, and the companion holds
 * one shared instance per slot.
 */
package app.catalog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Small shared slots of the catalog screens: a small gap ([spacerSmall]), the category header ([categoryHeader]) and an empty list's line ([placeholderItem]). */
class ContentComposable3(private val slot: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Every slot other than 0 or 1 falls to the placeholder line, so slot 2 and any unknown
        // slot draw the same text.
        val body: @Composable () -> Unit = {
            when (slot) {
                0 -> Spacer(Modifier.height(8.dp))
                1 -> Text("Kategori", style = MaterialTheme.typography.titleSmall)
                else -> Text("Belum ada data", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        @JvmField val spacerSmall = ContentComposable3(0)
        @JvmField val categoryHeader = ContentComposable3(1)
        @JvmField val placeholderItem = ContentComposable3(2)
    }
}
