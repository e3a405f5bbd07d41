package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels shared as composable singletons. */
object ButtonContents {
    /** The red confirm button of the discard dialog of a pending sync item. */
    @JvmField val content: @Composable RowScope.() -> Unit = { Text("Hapus") }
}
