package feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import password.PasswordStrengthIndicator

/** The hint under a typed password (password.PasswordStrengthIndicator) under the name and lowered form the sign-up form calls. */
object PasswordHints {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun passwordHint(password: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { PasswordStrengthIndicator(password, modifier ?: Modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
