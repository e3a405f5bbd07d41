// Stands for Compose UI's PlatformTextInputService under the names app.textinput's legacy input adapter implements
// (app.textfield.PlatformInputBridge): start and stop input, show and hide the keyboard, value, focused-rect and layout updates.
package app.textfield

import app.editing.ActionHandler
import app.editing.EditCommandHandler
import app.geometry.Bounds
import app.layout.TransformCallback
import app.text.LayoutResult

interface PlatformInputBridge {
    fun beginInput(value: TextValue, imeSettings: ImeSettings, onEditCommand: EditCommandHandler, onAction: ActionHandler)

    fun beginInput()

    fun endInput()

    fun showKeyboard()

    fun hideKeyboard()

    fun updateValue(old: TextValue?, newValue: TextValue)

    fun revealBounds(bounds: Bounds)

    fun updateLayout(
        textValue: TextValue,
        offsetMap: OffsetMap,
        layoutResult: LayoutResult,
        transform: TransformCallback,
        innerBounds: Bounds,
        outerBounds: Bounds,
    )
}
