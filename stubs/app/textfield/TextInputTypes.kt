// Stands for Compose UI's text-input value types under the names app.textinput uses: TextValue (TextFieldValue),
// OffsetMap (OffsetMapping), ImeSettings (ImeOptions).
package app.textfield

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
typealias OffsetMap = androidx.compose.ui.text.input.OffsetMapping
typealias ImeSettings = androidx.compose.ui.text.input.ImeOptions
