// Stands for Compose foundation's internal SelectionAdjustment (R8 name app.compose.locals.z2): a widens a raw selection of
// a text (to the word, the paragraph, ...).
@file:Suppress("ClassName")

package app.compose.locals

import androidx.compose.ui.text.TextRange

fun interface z2_2 {
    fun a(text: String, range: TextRange): TextRange
}
