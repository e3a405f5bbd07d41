// Stands for androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom) in dp under the readable name InsetsValues.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun InsetsValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
