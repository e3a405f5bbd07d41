// Stands for Compose UI's composition locals under the names app.textinput uses:
// CompositionLocals.keyboardController (LocalSoftwareKeyboardController).
package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

object CompositionLocals {
    val keyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
}
