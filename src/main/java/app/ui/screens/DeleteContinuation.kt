/*
 * Bundles the state a click handler needs into one no-argument callback and runs one of seven
 * actions, chosen by an integer tag, when invoked. The fields are untyped, so each branch casts
 * them back to the types it expects; a wrong combination fails with a ClassCastException at click
 * time rather than at construction. The secondary constructors only reorder their typed arguments
 * into the primary order, and the last one fixes the tag at 6. Branches launch coroutine work,
 * send a status change to an order view model, forward form values to a callback, or update outlet
 * setup and close a sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import app.order.DateFilter as DateRangeEnum
import androidx.compose.runtime.MutableState
import app.cache2.CountryCache
import androidx.compose.material3.SheetState
import app.order.OrderDetailViewModel
import app.order.StatusTransition
import app.outlet.OutletStore
import app.outlet.ui.OutletSetupLambda
import app.onboarding2.OutletUpdateFunction
import app.model.ProviderServiceTemplate
import app.ui.common.launchWithCompletion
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
     * Tag 6 matches no numbered branch, so this constructor always selects the outlet-store
     * branch.
     */
    constructor(
        owner: OutletStore,
        state_b: CoroutineScope,
        state_c: SheetState,
        star_arg1: ProviderServiceTemplate,
        state_a: MutableState<*>
    ) : this(owner, state_a, state_b, state_c, star_arg1, 6)

    override fun invoke() {
        when (_identity) {
            0 -> {
                // Launches a suspend block with the service id and name, the country cache and the
                // error state; invoke returns without waiting for it.
                val scope = owner as CoroutineScope
                val serviceId = state_a as MutableState<String>
                val serviceName = state_b as MutableState<String>
                val cache = star_arg1 as CountryCache
                val error = state_c as MutableState<String?>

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


            1 -> {
                val viewModel = owner as OrderDetailViewModel
                val orderId = star_arg1 as String
                val reason = state_a as MutableState<String?>
                val otherReason = state_b as MutableState<String>
                val showSheet = state_c as MutableState<Boolean>

                // For reason "damaged" and other text "torn" this gives "damaged: torn"; a null
                // reason with blank other text gives just "other".
                val finalReason = buildString {
                    append(reason.value ?: "other")
                    if (otherReason.value.isNotBlank()) {
                        append(": ${otherReason.value}")
                    }
                }

                viewModel.handleIntent(
                    StatusTransition(
                        orderId = orderId,
                        nextStatus = "cancelled",
                        actorRole = "cashier",
                        reason = finalReason
                    )
                )

                // The sheet is closed and both reason fields cleared only after the transition is
                // sent, so the next cancellation starts empty.
                showSheet.value = false
                reason.value = null
                otherReason.value = ""
            }

            2 -> {
                val scope = owner as CoroutineScope
                val preset  = state_a as MutableState<DateRangeEnum>
                val showDatePicker = state_b as MutableState<Boolean>
                val showCustom = state_c as MutableState<Boolean>
                val sheetState = star_arg1 as SheetState

                // The preset switches to Custom and the picker hides at once; showCustom is only
                // handed to the completion handler, which runs after the launched sheet work
                // finishes.
                preset.value = DateRangeEnum.Custom
                showDatePicker.value = false

                val job = scope.launch(
                    block = ParseSingleContinuation(
                        _identity = 0,
                        do_a = sheetState,
                        do_b = null
                    )
                )

                job.invokeOnCompletion(
                    AccountingPostCompanion(
                        _identity = 17,
                        apply_a = showCustom
                    )
                )
            }

            3 -> {
                val onSelected = owner as (String, String) -> Unit
                val service = state_a  as ProviderServiceTemplate
                val scope = state_b as CoroutineScope
                val callback = star_arg1 as () -> Unit
                val sheetState = state_c as SheetState

                // The selection is reported before the sheet work is launched.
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

                // The number is widened to Double, and a blank summary is passed as null, so an
                // empty field reaches the callback as no summary.
                callback(
                    tag,
                    key.value,
                    value.value.toDouble(),
                    summary.value.takeIf { it.isNotBlank() }
                )
            }

            5 -> {
                val scope = owner as CoroutineScope

                // The four fields are forwarded unchanged, in declaration order, to the tag-22
                // suspend block.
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

            else -> {
                val store = owner as OutletStore
                val scope = state_b as CoroutineScope
                val sheetState = state_c as SheetState
                val service = star_arg1 as  ProviderServiceTemplate
                val selectedServiceId = state_a as MutableState<Any?>

                // The store is updated first; the sheet work then runs with the selected-service
                // state.
                store.update(
                    OutletUpdateFunction(service, 0)
                )

                launchWithCompletion(
                    scope = scope,
                    arg = OutletSetupLambda(label = 0, state = selectedServiceId),
                    sheetState = sheetState
                )
            }
        }
    }
}
