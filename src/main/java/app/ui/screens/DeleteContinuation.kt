package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DeleteContinuation(
    private val owner: Any?,
    private val state_a: Any?,
    private val state_b: Any?,
    private val state_c: Any?,
    private val star_arg1: Any?,
    private val _identity: Int
) : () -> Unit {

    /**
     * The secondary constructors take their arguments in the order each call site has them. They
     * reorder them into the primary layout.
     */
    constructor(
        owner: CoroutineScope,
        state_a: MutableState<*>,
        state_b: MutableState<*>,
        star_arg1: Any?,
        state_c: MutableState<*>,
        _identity: Int
    ) : this(owner, state_a, state_b, state_c, star_arg1, _identity)

    constructor(
        owner: Any?,
        star_arg1: Comparable<*>,
        state_a: MutableState<*>,
        state_b: MutableState<*>,
        state_c: MutableState<*>,
        _identity: Int
    ) : this(owner, state_a, state_b, state_c, star_arg1, _identity)

    /**
     * Each identity reads the shared fields as different types, so a mismatched constructor call
     * fails at the cast. Identities 0-3, 5 and the else branch (with the identity-6 constructor),
     * which nothing in the tree constructs, stand in [DeleteContinuationRest].
     */
    override fun invoke() {
        when (_identity) {
            4 -> {
                val callback = owner as (Any?, String?, Double, String?) -> Unit
                val tag = star_arg1 as Any?
                val key = state_a as MutableState<String>
                val value = state_b as MutableState<Number>
                val summary = state_c as MutableState<String>

                // The number is passed as Double whatever its stored type, and a blank summary is
                // passed as null.
                callback(
                    tag,
                    key.value,
                    value.value.toDouble(),
                    summary.value.takeIf { it.isNotBlank() }
                )
            }

        }
    }
}
