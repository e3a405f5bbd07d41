// Stands for androidx.compose.ui.text.style.TextAlign (R8 y2.i): the alignment from its packed value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package y2

import androidx.compose.ui.text.style.TextAlign

/** TextAlign's own constructor is internal; [otherwise] keeps this apart from it and is used for unknown values. */
fun i(value: Int, otherwise: TextAlign = TextAlign.Unspecified): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> otherwise
}
