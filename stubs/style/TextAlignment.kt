// Stands for androidx.compose.ui.text.style.TextAlign's constructor under the readable name TextAlignment: the alignment of its packed value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package style

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
