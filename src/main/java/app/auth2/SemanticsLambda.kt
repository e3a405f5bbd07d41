/*
 * Returns a different function of p1 for each index. Indexes 0 to 22 make a semantics call on a
 * SemanticsPropertyReceiver, 23 and 26 read an id, 24 and 25 only type-check a String, 27 and 28
 * take a Pair's second element, and every other index sets a JsonBuilder option. The index is
 * fixed at construction, so one instance always runs the same branch.
 */
package app.auth2

import app.api.CustomerDto
import app.model.Address
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import l2.w_2

// Shared lambda chosen by index: semantics for the auth screens, id selectors and the Json configuration.
class SemanticsLambda(
    val index: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 to the type it expects, so a value of another type throws
     * ClassCastException; branches that only act return Unit, and the others return the value they
     * extract.
     */
    override fun invoke(p1: Any?) = when (index) {
        0 -> {
            // Indexes 0, 2, 7, 10, 12, 17 and 19 call w_2.d with only the receiver; the remaining
            // indexes up to 22 call w_2.f with a fixed label.
            w_2.d(
                p1 as SemanticsPropertyReceiver
            )
            Unit
        }

        1 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Forgot password screen"
            )
            Unit
        }

        2 -> {
            w_2.d(
                p1 as SemanticsPropertyReceiver
            )
            Unit
        }

        // Indexes 3, 5 and 13 share the label "Email input field", and 6 and 14 share "Password
        // input field"; each case holds its own copy of the text, so editing one leaves the others
        // unchanged.
        3 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Email input field"
            )
            Unit
        }

        4 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Login screen"
            )
            Unit
        }

        5 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Email input field"
            )
            Unit
        }

        6 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Password input field"
            )
            Unit
        }

        7 -> {
            w_2.d(
                p1 as SemanticsPropertyReceiver
            )
            Unit
        }

        8 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Social login options"
            )
            Unit
        }

        9 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Password reset success screen"
            )
            Unit
        }

        10 -> {
            w_2.d(
                p1 as SemanticsPropertyReceiver
            )
            Unit
        }

        11 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Register screen"
            )
            Unit
        }

        12 -> {
            w_2.d(
                p1 as SemanticsPropertyReceiver
            )
            Unit
        }

        13 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Email input field"
            )
            Unit
        }

        14 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Password input field"
            )
            Unit
        }

        15 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Confirm password input field"
            )
            Unit
        }

        16 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Reset password verification screen"
            )
            Unit
        }

        17 -> {
            w_2.d(
                p1 as SemanticsPropertyReceiver
            )
            Unit
        }

        18 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Set new password screen"
            )
            Unit
        }

        19 -> {
            w_2.d(
                p1 as SemanticsPropertyReceiver
            )
            Unit
        }

        20 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "New password input field"
            )
            Unit
        }

        21 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "Confirm new password input field"
            )
            Unit
        }

        22 -> {
            w_2.f(
                p1 as SemanticsPropertyReceiver,
                "BERSIHir splash screen"
            )
            Unit
        }

        // Returns the Address id rather than Unit; index 26 does the same for a CustomerDto.
        23 -> {
            (p1 as Address).id
        }

        24 -> {
            // The branch only checks that p1 is a String, then discards it and returns Unit.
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

        // A second element that is null or not a String fails this cast.
        27 -> {
            (p1 as Pair<*, *>).second as String
        }

        28 -> {
            (p1 as Pair<*, *>).second as String
        }

        else -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
            // Any index not matched above, including negatives and values over 28, lands here and
            // sets ignoreUnknownKeys, so Json built with it skips unknown keys instead of failing
            // on them.
            Unit
        }
    }
}
