// Stands for the request set-up lambda of Compose UI's legacy text-input adapter (app.session.InputSessionSetup, kind 3:
// start input with a value, IME options and the edit and action callbacks), run on the session once it exists.
package app.session

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import app.textinput.Dispatcher
import app.textinput.TextInputConnection

class InputSessionSetup(
    private val value: TextFieldValue,
    private val adapter: TextInputConnection,
    private val imeSettings: ImeOptions,
    private val onEditCommand: (List<EditCommand>) -> Unit,
    private val onAction: (ImeAction) -> Unit,
    private val kind: Int,
) : (Dispatcher) -> Unit {
    override fun invoke(session: Dispatcher) {
        session.start(value, imeSettings, onEditCommand, onAction)
    }
}
