// Stands for Compose UI text's TextRange statics (app.text.TextSpan: equality, start and end, of a range or its packed
// value, start in the high 32 bits).
package app.text

import androidx.compose.ui.text.TextRange

object TextSpan {
    fun same(a: TextRange, b: TextRange): Boolean = a == b

    fun start(range: TextRange): Int = range.start

    fun end(range: TextRange): Int = range.end

    fun start(packed: Long): Int = (packed shr 32).toInt()

    fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
