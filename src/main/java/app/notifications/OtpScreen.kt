package app.notifications

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** Length of the verification codes the backend sends. */
const val OTP_LENGTH = 6

/**
 * Six-digit code entry: one hidden text field drawn as six boxes. Only digits are taken, up to six;
 * "Resend code" asks for a new code. The error, when there is one, shows under the boxes.
 */
@Composable
fun OtpScreen(
    code: String,
    onCodeChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onResend: () -> Any?,
    error: String? = null,
    enabled: Boolean = true,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        BasicTextField(
            value = code,
            onValueChange = { onCodeChange(it.filter(Char::isDigit).take(OTP_LENGTH)) },
            enabled = enabled,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            decorationBox = {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    repeat(OTP_LENGTH) { index ->
                        val filled = index < code.length
                        val active = index == code.length
                        Surface(
                            shape = RoundedCornerShape(8.dp),
                            border = BorderStroke(
                                if (active) 2.dp else 1.dp,
                                when {
                                    error != null -> MaterialTheme.colorScheme.error
                                    active -> MaterialTheme.colorScheme.primary
                                    else -> MaterialTheme.colorScheme.outline
                                }
                            ),
                        ) {
                            Box(Modifier.size(44.dp, 52.dp), contentAlignment = Alignment.Center) {
                                Text(
                                    text = if (filled) code[index].toString() else "",
                                    style = MaterialTheme.typography.titleLarge,
                                )
                            }
                        }
                    }
                }
            },
        )
        if (error != null) {
            Spacer(Modifier.height(8.dp))
            Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Didn't receive the code?", style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = { onResend() }, enabled = enabled) { Text("Resend code") }
        }
    }
}
