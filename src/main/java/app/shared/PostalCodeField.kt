package app.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/**
 * A labelled postal code field (the checkout's PostalCodeField: digits only, its own check and
 * icon); each focus change goes to [onFocusChange], and [error] shows under it.
 */
@Composable
fun PostalCodeField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "Postal Code",
    required: Boolean = false,
    onFocusChange: (Boolean) -> Unit = {},
    error: String? = null,
) {
    var focused by remember { mutableStateOf(false) }
    val watched = modifier.onFocusChanged {
        if (it.hasFocus != focused) {
            focused = it.hasFocus
            onFocusChange(it.hasFocus)
        }
    }
    app.checkout.ui.PostalCodeField(value, onValueChange, watched, if (required) "$label *" else label, true, false, true, null, error, currentComposer, 0, 0)
}
