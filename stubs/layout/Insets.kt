// Stands for androidx.compose.foundation.layout.PaddingValues under the readable names Insets (the type) and InsetsValues (PaddingValues(start, top, end, bottom) in dp).
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias Insets = PaddingValues

fun InsetsValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
