// Stands for Compose UI's text-input callbacks under the names app.textinput uses: the edit commands an input method
// sends (EditCommandHandler) and its keyboard action (ActionHandler).
package app.editing

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction

typealias EditCommandHandler = (List<EditCommand>) -> Unit
typealias ActionHandler = (ImeAction) -> Unit
