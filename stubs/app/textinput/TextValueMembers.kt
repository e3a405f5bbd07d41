// Members of Compose UI's text-input value types under the names app.textinput reads: a TextFieldValue's annotated
// text, and a TextRange's packed value (start in the high 32 bits, end in the low).
package app.textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString

val TextRange.packed: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
