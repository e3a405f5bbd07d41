package app.ui.field

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.receipt.textField

/**
 * A labelled text field of the outlet form that reports each focus change (gained or lost) to
 * [onFocusChange] and shows [error] below it.
 */
@Composable
fun OutletTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    maxLines: Int = 1,
    onFocusChange: (Boolean) -> Unit = {},
    error: String? = null,
) {
    var focused by remember { mutableStateOf(false) }
    textField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged {
            if (it.hasFocus != focused) {
                focused = it.hasFocus
                onFocusChange(it.hasFocus)
            }
        },
        placeholder = placeholder,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        label = label,
        error = error,
    )
}
