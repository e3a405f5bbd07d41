package password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state2.PasswordRules

/**
 * A bar and a word rating [password]: one step each for the rules' minimum length, mixed case,
 * a digit and a symbol; two steps or fewer are weak, three medium, four strong.
 */
@Composable
fun PasswordStrengthIndicator(password: String, modifier: Modifier = Modifier) {
    val steps = listOf(
        password.length >= PasswordRules.MIN_LENGTH,
        password.any { it.isLowerCase() } && password.any { it.isUpperCase() },
        password.any { it.isDigit() },
        password.any { !it.isLetterOrDigit() },
    ).count { it }
    val (word, color) = when {
        steps <= 2 -> "Weak" to MaterialTheme.colorScheme.error
        steps == 3 -> "Medium" to MaterialTheme.colorScheme.tertiary
        else -> "Strong" to MaterialTheme.colorScheme.primary
    }
    Column(modifier.fillMaxWidth()) {
        LinearProgressIndicator(progress = { steps / 4f }, modifier = Modifier.fillMaxWidth(), color = color)
        Spacer(Modifier.height(4.dp))
        Text("Password strength: $word", style = MaterialTheme.typography.bodySmall, color = color)
    }
}
