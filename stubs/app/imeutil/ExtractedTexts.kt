// Stands for Compose UI's Android TextFieldValue.toExtractedText (app.imeutil): the whole text with its selection, single
// line when it holds no line break, as an input method that asked for extracted text is told it.
package app.imeutil

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue

fun TextFieldValue.toExtractedText(): ExtractedText {
    val result = ExtractedText()
    result.text = text
    result.startOffset = 0
    result.partialEndOffset = text.length
    result.partialStartOffset = -1
    result.selectionStart = selection.min
    result.selectionEnd = selection.max
    result.flags = if ('\n' in text) 0 else ExtractedText.FLAG_SINGLE_LINE
    return result
}
