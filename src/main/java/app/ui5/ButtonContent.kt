/*
 * Renders one of eleven fixed Material 3 labels or padded messages, chosen by an integer kind
 * fixed at construction. The companion holds one shared instance per kind, so callers pass those
 * rather than building new ones. Content is a composable that reads theme typography and colors
 * only in the message branches.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class ButtonContent(
    private val kind: Int,
) {

    /**
     * Each instance maps to the branch in Content with the same number, and kind 10 reaches the
     * else branch.
     */
    companion object {
        val useAllServerButton = ButtonContent(0)
        val useAllLocalButton = ButtonContent(1)
        val noConflictItem = ButtonContent(2)
        val useLocalButton = ButtonContent(3)
        val useServerButton = ButtonContent(4)
        val retryAllButton = ButtonContent(5)
        val deleteAllButton = ButtonContent(6)
        val emptyPendingItem = ButtonContent(7)
        val deleteButton = ButtonContent(8)
        val cancelButton = ButtonContent(9)
        val emptyHistoryItem = ButtonContent(10)
    }

    @Composable
    fun Content() {
        when (kind) {
            // Kinds 0 and 1 are the only labels capped at one line, and they end in an ellipsis
            // when the text is too long.
            0 -> Text(text = "Gunakan Semua Server", overflow = TextOverflow.Ellipsis, maxLines = 1)
            1 -> Text(text = "Gunakan Semua Lokal", overflow = TextOverflow.Ellipsis, maxLines = 1)
            2 -> {
                val modifier = Modifier.fillMaxWidth(1.0f)
                val typography = MaterialTheme.typography
                val colors = MaterialTheme.colorScheme
                // Here the padding sits on a Box that centers the text across the full width,
                // whereas kinds 7 and 10 put the padded modifier straight on the Text.
                Box(modifier = modifier.padding(all = 32.dp), contentAlignment = Alignment.Center) {
                    Text(
                        text = "Tidak ada konflik yang perlu diselesaikan",
                        color = colors.onSurfaceVariant,
                        style = typography.bodyLarge
                    )
                }
            }

            3 -> Text(text = "Gunakan Milik Saya")
            4 -> Text(text = "Gunakan Server")
            5 -> Text(text = "Coba Semua")
            // The fixed Color long is a packed ARGB value that overrides the theme color for this
            // label only.
            6 -> Text(text = "Buang Semua", color = Color(4293870660L))
            7 -> {
                val modifier = Modifier.fillMaxWidth(1.0f)
                val typography = MaterialTheme.typography
                val colors = MaterialTheme.colorScheme
                Text(
                    text = "Tidak ada item yang menunggu sinkronisasi",
                    modifier = modifier.padding(all = 32.dp),
                    color = colors.onSurfaceVariant,
                    style = typography.bodyLarge
                )
            }

            8 -> Text(text = "Buang")
            9 -> Text(text = "Batal")
            else -> {
                val modifier = Modifier.fillMaxWidth(1.0f)
                val typography = MaterialTheme.typography
                val colors = MaterialTheme.colorScheme
                Text(
                    text = "Belum ada riwayat sinkronisasi",
                    modifier = modifier.padding(all = 32.dp),
                    color = colors.onSurfaceVariant,
                    style = typography.bodyLarge
                )
            }
        }
    }
}
