// Stands for androidx.compose.foundation.text.KeyboardOptions' constructor, imported as g0.TextStyleSpec (same call as g0.t0_2).
package g0

import androidx.compose.foundation.text.KeyboardOptions

@Suppress("FunctionName")
fun TextStyleSpec(keyboardType: Int, unused: Int, mask: Int): KeyboardOptions = t0_2(keyboardType, unused, mask)
