// Stands for Compose UI's PlatformTextInputService under the names app.textinput's legacy input adapter implements
// (app.textfield.PlatformInputBridge): start and stop input, show and hide the keyboard, value, focused-rect and layout updates.
package app.textfield

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.ImeOptions

interface PlatformInputBridge {
    fun beginInput(value: TextFieldValue, imeSettings: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onAction: (ImeAction) -> Unit)

    fun beginInput()

    fun endInput()

    fun showKeyboard()

    fun hideKeyboard()

    fun updateValue(old: TextFieldValue?, newValue: TextFieldValue)

    fun revealBounds(bounds: Rect)

    fun updateLayout(
        textValue: TextFieldValue,
        offsetMap: OffsetMapping,
        layoutResult: TextLayoutResult,
        transform: (Matrix) -> Unit,
        innerBounds: Rect,
        outerBounds: Rect,
    )
}
