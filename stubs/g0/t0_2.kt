// Stands for androidx.compose.foundation.text.KeyboardOptions' constructor (R8 short name g0.t0_2): only the keyboard type is given (mask 123).
package g0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

@Suppress("UNUSED_PARAMETER")
fun t0_2(keyboardType: Int, unused: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    })
