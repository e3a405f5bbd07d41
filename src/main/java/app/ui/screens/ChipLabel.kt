package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A chip's label (kind 10: the filter chip's), the composable body that draws [text]. */
class ChipLabel(val text: String, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
