/*
 * Casts the argument to the type of the LoginComponent field picked by kind and assigns it to that
 * field's value, returning Unit.
 */
package app.auth2

import app.auth5.LoginComponent
import app.auth5.LoginState

// Writes the given value into the LoginComponent field selected by kind.
class StateSetterLambda(
    val state: LoginComponent,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            state.mode.value = p1 as LoginState
            Unit
        }

        1 -> {
            state.email.value = p1 as String
            Unit
        }

        2 -> {
            state.password.value = p1 as String
            Unit
        }

        3 -> {
            state.rememberMe.value = p1 as Boolean
            Unit
        }

        4 -> {
            state.firstName.value = p1 as String
            Unit
        }

        5 -> {
            state.lastName.value = p1 as String
            Unit
        }

        else -> {
            // Any kind outside 0 to 5, including negatives, writes the phone field, so an
            // unexpected kind overwrites phone instead of throwing when given a String.
            state.phone.value = p1 as String
            Unit
        }
    }
}
