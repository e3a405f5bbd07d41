package app.auth2

import app.auth5.SetPasswordComponent

// Writes the given text into the SetPasswordComponent field selected by kind.
class FieldSetterLambda(
    val state: SetPasswordComponent,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        // Any kind but 0 writes confirmPassword, and a non-String throws before either write.
        val value = p1 as String
        when (kind) {
            0 -> state.password.value = value
            else -> state.confirmPassword.value = value
        }
    }
}
