package app.auth2

import app.api.CustomerDto
import app.model.Address
import kotlinx.serialization.json.JsonBuilder
import l2.k_2
import l2.w_2

// Shared lambda chosen by index: semantics for the auth screens, id selectors and the Json configuration.
class SemanticsLambda(
    val index: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 without checking it, so an argument of the wrong type for the index
     * throws ClassCastException. Branches 24 and 25 do nothing but that String cast.
     */
    override fun invoke(p1: Any?) = when (index) {
        0 -> {
            // Indices 0, 2, 7, 10, 12, 17 and 19 pass only the receiver to w_2.d, with no label.
            w_2.d(
                p1 as k_2
            )
            Unit
        }

        1 -> {
            w_2.f(
                p1 as k_2,
                "Forgot password screen"
            )
            Unit
        }

        2 -> {
            w_2.d(
                p1 as k_2
            )
            Unit
        }

        3 -> {
            w_2.f(
                p1 as k_2,
                "Email input field"
            )
            Unit
        }

        4 -> {
            w_2.f(
                p1 as k_2,
                "Login screen"
            )
            Unit
        }

        5 -> {
            w_2.f(
                p1 as k_2,
                "Email input field"
            )
            Unit
        }

        6 -> {
            w_2.f(
                p1 as k_2,
                "Password input field"
            )
            Unit
        }

        7 -> {
            w_2.d(
                p1 as k_2
            )
            Unit
        }

        8 -> {
            w_2.f(
                p1 as k_2,
                "Social login options"
            )
            Unit
        }

        9 -> {
            w_2.f(
                p1 as k_2,
                "Password reset success screen"
            )
            Unit
        }

        10 -> {
            w_2.d(
                p1 as k_2
            )
            Unit
        }

        11 -> {
            w_2.f(
                p1 as k_2,
                "Register screen"
            )
            Unit
        }

        12 -> {
            w_2.d(
                p1 as k_2
            )
            Unit
        }

        13 -> {
            w_2.f(
                p1 as k_2,
                "Email input field"
            )
            Unit
        }

        14 -> {
            w_2.f(
                p1 as k_2,
                "Password input field"
            )
            Unit
        }

        15 -> {
            w_2.f(
                p1 as k_2,
                "Confirm password input field"
            )
            Unit
        }

        16 -> {
            w_2.f(
                p1 as k_2,
                "Reset password verification screen"
            )
            Unit
        }

        17 -> {
            w_2.d(
                p1 as k_2
            )
            Unit
        }

        18 -> {
            w_2.f(
                p1 as k_2,
                "Set new password screen"
            )
            Unit
        }

        19 -> {
            w_2.d(
                p1 as k_2
            )
            Unit
        }

        20 -> {
            w_2.f(
                p1 as k_2,
                "New password input field"
            )
            Unit
        }

        21 -> {
            w_2.f(
                p1 as k_2,
                "Confirm new password input field"
            )
            Unit
        }

        22 -> {
            w_2.f(
                p1 as k_2,
                "BERSIHir splash screen"
            )
            Unit
        }

        // Indices 23, 26, 27 and 28 return the selected value instead of Unit.
        23 -> {
            (p1 as Address).id
        }

        24 -> {
            p1 as String
            Unit
        }

        25 -> {
            p1 as String
            Unit
        }

        26 -> {
            (p1 as CustomerDto).id
        }

        // Only the pair's second element is read, and it must be a String or the cast throws.
        27 -> {
            (p1 as Pair<*, *>).second as String
        }

        28 -> {
            (p1 as Pair<*, *>).second as String
        }

        else -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
    }
}
