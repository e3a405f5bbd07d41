// Stands for androidx.compose.ui.window.SecureFlagPolicy under the name app.window's Java window settings read (runtime.ComposerStateHolder): whether a window inherits, sets or clears the secure flag.
package runtime

enum class ComposerStateHolder { Inherit, SecureOn, SecureOff }
