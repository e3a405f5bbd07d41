package app.auth2

import app.auth5.RegisterComponent

// Writes the given text into the RegisterComponent field selected by kind.
class TextSetterLambda(
    val state: RegisterComponent,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        // The cast runs before dispatch, so a non-String throws for every kind.
        val value = p1 as String
        when (kind) {
            0 -> state.name.value = value
            1 -> state.email.value = value
            else -> state.password.value = value
        }
    }
}
