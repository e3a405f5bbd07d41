package app.catalog

import androidx.compose.runtime.MutableState
import java.util.Locale

/**
 * The code field's input of the add-on (kind 0) and service-area (kind 1) forms: the typed code is
 * stored in upper case with spaces as underscores, the form the name field derives it in
 * (TextInputFilter kinds 1 and 3); nothing changes while the form is read-only.
 */
class CodeInputFilter(
    val readOnly: Boolean,
    val codeState: MutableState<String>,
    val kind: Int,
) : (String) -> Any? {
    override fun invoke(newValue: String): Any? {
        if (!readOnly && newValue.length <= 100) codeState.value = newValue.uppercase(Locale.ROOT).replace(" ", "_")
        return Unit
    }
}
