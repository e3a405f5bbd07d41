@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The forms' text field: its label above (with " *" when required), the placeholder inside, and
 * the error text under it ([errorText], [error] or [supportingText], whichever the caller names).
 * onImeAction runs on the keyboard's action key, onFocusLost when the field gives up the focus; [suffix] (a counter) stands at its end.
 */
@Composable
fun textField(
    value: String,
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    placeholder: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    errorText: String? = null,
    labelText: String? = null,
    onImeAction: (() -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    label: String? = null,
    isRequired: Boolean = false,
    required: Boolean = false,
    error: String? = null,
    title: String? = null,
    supportingText: String? = null,
    onFocusLost: (() -> Unit)? = null,
    onValueChangeLambda: ((String) -> Unit)? = null,
    suffix: String? = null,
) {
    val errorText = errorText ?: error ?: supportingText
    var focused by remember { mutableStateOf(false) }
    Column(modifier) {
        val title = label ?: labelText ?: title
        if (title != null) {
            Text(
                text = if (isRequired || required) "$title *" else title,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.height(6.dp))
        }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChangeLambda ?: onValueChange,
            modifier = Modifier.fillMaxWidth().onFocusChanged {
                if (focused && !it.isFocused) onFocusLost?.invoke()
                focused = it.isFocused
            },
            enabled = enabled,
            readOnly = readOnly,
            placeholder = placeholder?.let { { Text(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            suffix = suffix?.let { { Text(it) } },
            isError = errorText != null,
            // Always given (empty without an error): a supporting text that comes and goes would take the focus from the field as its error clears.
            supportingText = { errorText?.let { Text(it, color = MaterialTheme.colorScheme.error) } },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onAny = { onImeAction?.invoke() }),
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxOf(maxLines, 1),
            minLines = maxOf(minLines, 1),
        )
    }
}

/** The forms' main action button. */
@Composable
fun primaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Button(onClick = onClick, modifier = modifier.height(48.dp), enabled = enabled) {
        Text(text)
    }
}

