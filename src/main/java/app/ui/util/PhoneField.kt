package app.ui.util

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.textField

/** A phone number field with the phone keyboard; the number is typed after the "+62" prefix. */
@Composable
fun PhoneField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
) {
    // The first commit's phone check (ValueSyncAction over PhoneValidator) on each typed number, and its phone icon (WeightStyleHolder).
    val error = remember { mutableStateOf<String?>(null) }
    textField(
        value = value,
        onValueChange = { typed -> app.form2.ValueSyncAction(typed, u0.b1_2.of(error), false, 0).invoke(); onValueChange(typed) },
        modifier = modifier,
        leadingIcon = { Text("+62") },
        trailingIcon = { app.form2.WeightStyleHolder.content.invoke(androidx.compose.runtime.currentComposer, 0) },
        errorText = error.value,
        placeholder = placeholder,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
    )
}
