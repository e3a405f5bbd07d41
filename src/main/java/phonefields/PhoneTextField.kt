package phonefields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.FormOutlinedField

/** A one-line text field with the phone keyboard. */
@Composable
fun PhoneTextField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier) =
    FormOutlinedField(value, onValueChange, modifier, label, null, true, false, true, null, null, KeyboardType.Phone)
