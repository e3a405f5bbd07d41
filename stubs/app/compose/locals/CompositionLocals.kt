// Stands for Compose UI's composition locals and keyboard controller under the names app.textinput uses:
// CompositionLocals.keyboardController (LocalSoftwareKeyboardController), KeyboardControllerImpl (SoftwareKeyboardController).
package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

typealias KeyboardControllerImpl = SoftwareKeyboardController

object CompositionLocals {
    val keyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
}
