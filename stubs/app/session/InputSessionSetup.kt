// Stands for the request set-up lambda of Compose UI's legacy text-input adapter (app.session.InputSessionSetup, kind 3:
// start input with a value, IME options and the edit and action callbacks), run on the session once it exists.
package app.session

import app.editing.ActionHandler
import app.editing.EditCommandHandler
import app.textfield.ImeSettings
import app.textfield.TextValue
import app.textinput.Dispatcher
import app.textinput.TextInputConnection

class InputSessionSetup(
    private val value: TextValue,
    private val adapter: TextInputConnection,
    private val imeSettings: ImeSettings,
    private val onEditCommand: EditCommandHandler,
    private val onAction: ActionHandler,
    private val kind: Int,
) : (Dispatcher) -> Unit {
    override fun invoke(session: Dispatcher) {
        session.start(value, imeSettings, onEditCommand, onAction)
    }
}
