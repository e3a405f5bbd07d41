package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A chip's label (kind 10: the filter chip's), the composable body that draws [text]. */
class ChipLabel(val text: String, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(text)
}
