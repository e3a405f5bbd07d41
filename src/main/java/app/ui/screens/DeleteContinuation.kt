package app.ui.screens

import androidx.compose.runtime.MutableState
import app.cache2.CountryCache
import app.compose.material.ModalSheetState
import app.model.ProviderServiceTemplate
import app.ui.sheets.launchWithCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
     * fails at the cast. Identities 1, 2 and the else branch (with the identity-6 constructor),
     * which nothing in the tree constructs, stand in [DeleteContinuationRest].
     */
    override fun invoke() {
        when (_identity) {
            0 -> {
                val scope = owner as CoroutineScope
                val serviceId = state_a as MutableState<String>
                val serviceName = state_b as MutableState<String>
                val cache = star_arg1 as CountryCache
                val error = state_c as MutableState<String?>

                // launch returns at once, so invoke never waits for the work to finish.
                scope.launch(
                    block = SuspendDispatch(
                        serviceId,
                        serviceName,
                        cache,
                        error,
                        null
                    )
                )
            }


            3 -> {
                val onSelected = owner as (String, String) -> Unit
                val service = state_a  as ProviderServiceTemplate
                val scope = state_b as CoroutineScope
                val callback = star_arg1 as () -> Unit
                val sheetState = state_c as ModalSheetState

                // The selection is reported before the sheet starts closing.
                onSelected(service.id, service.name)
                launchWithCallback(
                    scope = scope,
                    callback = callback,
                    state = sheetState
                )
            }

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

            5 -> {
                val scope = owner as CoroutineScope

                scope.launch(
                    block = SuspendDispatch(
                        _identity = 22,
                        do_a = state_a,
                        do_b = state_b,
                        do_c = state_c,
                        do_d = star_arg1,
                        star_do1 = null
                    )
                )
            }

        }
    }
}
