package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Fixed list rows as lowered item contents (a lazy list's item(content)). */
object CategoryLambdas {
    /** The sync history's row when it has no entries (SwitchFunction kind 28). */
    val emptyState: @Composable LazyItemScope.() -> Unit = {
        Text("Belum ada riwayat sinkronisasi", Modifier.fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center)
    }
}
