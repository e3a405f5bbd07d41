package app.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.screens.ToggleResetAction
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester
import app.ui.compose.OtpCodeHandler
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Length of the verification codes the backend sends. */
const val OTP_LENGTH = 6

/**
 * Six-digit code entry: six boxes ([DashboardUi.OtpDigitField]), one character each. A digit typed into an empty box ends
 * the code there ([OtpCodeHandler]: the digits before the box, then the new one) and moves on to the next box; clearing a
 * box cuts the code before it. "Resend code" asks for a new code, then waits a minute. The error, when there
 * is one, shows under the boxes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OtpScreen(
    code: String,
    onCodeChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onResend: () -> Any?,
    error: String? = null,
    enabled: Boolean = true,
) {
    val focusers = remember { List(OTP_LENGTH) { FocusRequester() } }
    // One list of the code's digits for all six boxes, set by each edit: a digit typed before the screen redraws (fast
    // typing) is built on the digits before it, not on the code as last drawn, which lost them.
    val digits = remember { ArrayList<String>() }.apply { clear(); addAll(code.map { it.toString() }) }
    val onResult = remember(onCodeChange) { { c: Any? -> digits.clear(); digits.addAll((c as String).map { it.toString() }); onCodeChange(c) } }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(OTP_LENGTH) { index ->
                val digit = code.getOrNull(index)?.toString() ?: ""
                // The first commit's box (OtpDigitField, restarted by ToggleLambda): an edit of its text goes to
                // OtpCodeHandler; a tap that only moves the cursor hands on nothing.
                val handler = OtpCodeHandler(onResult, index, focusers, digits)
                DashboardUi.OtpDigitField(digit, enabled, false, focusers[index], { typed -> if (typed != digit) handler(typed) }, {}, {})
            }
        }
        if (error != null) {
            Spacer(Modifier.height(8.dp))
            Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(16.dp))
        // The first commit's resend row (ResendTimer): a resend starts a 60-second wait (ToggleResetAction kind 3), counted down here.
        val wait = remember { mutableStateOf(0) }
        LaunchedEffect(wait.value) { if (wait.value > 0) { delay(1000); wait.value -= 1 } }
        DashboardUi.ResendTimer(wait.value, remember(onResend) { ToggleResetAction(onResend, wait, 3) as () -> Unit }, enabled)
    }
}
