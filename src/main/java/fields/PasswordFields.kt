package fields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import inputs.PasswordTextField

/** The forms' password field (inputs.PasswordTextField) under the name and lowered form the sign-up form calls. */
object PasswordFields {
    /**
     * passwordField(value, onValueChange, modifier, placeholder, errorMessage, _, _, label, _), lowered;
     * the sixth, seventh and ninth arguments are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun passwordField(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, placeholder: String?, errorMessage: String?,
        unused5: Boolean, unused6: Any?, label: String?, unused8: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            PasswordTextField(value, onValueChange, modifier ?: Modifier, placeholder, errorMessage, label)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
