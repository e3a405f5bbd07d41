/*
 * One function object that does four jobs, chosen by mode, with its inputs kept in six untyped
 * slots. The two secondary constructors fill the slots for modes 1 and 0, while the other modes
 * are built through the primary constructor. invoke casts each slot back to the type its mode
 * expects, so a slot holding the wrong kind of value throws ClassCastException only when invoked.
 * Modes 0 and 1 add items to a LazyListScope and return Unit. Mode 2 returns a copied
 * EditOrderState, and any other mode returns a copied OutletDataState.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.api.CustomerDto as CustomerDetailState
import app.model.CustomerLoyaltyAccount
import app.model.CustomerPreference
import app.model.CustomerLoyaltyTransaction
import app.model.Address
import app.model.Order
import app.customer.CustomerDetailState as EditOrderState
import androidx.compose.runtime.State
import app.common.model.OwnerOnboardingData
import app.order.OrderSummaryState
import app.order.edit.EditOrderViewModel
import app.outlet.OutletDataState
import app.ui.customer.CustomerContactCard
import app.ui.customer.CustomerHeader
import app.ui.customer.CustomerListFooter
import app.ui.order.AttachmentList
import app.ui.order.PreferenceSummary

class OutletListLambda(
    val subject: Any?,
    val detail: Any?,
    val holder: Any?,
    val extra: Any?,
    val action: Any?,
    val secondAction: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * Slot mapping for mode 1: subject=customer, detail=orderId, holder=editState,
     * extra=viewModel, action=onServiceSelect, secondAction=onNoteChange. invoke's casts for mode
     * 1 read these same slots.
     */
    constructor(
        customer: CustomerDetailState,
        onServiceSelect: (String) -> Unit,
        orderId: String,
        editState: State<EditOrderState>,
        onNoteChange: (String) -> Unit,
        viewModel: EditOrderViewModel,
    ) : this(customer, orderId, editState, viewModel, onServiceSelect, onNoteChange, 1)

    /**
     * Slot mapping for mode 0: subject=summary, detail=onBack, holder=onSubmit,
     * extra=onQuantityChange, action=onRemove, secondAction=onNoteChange. Note that onSubmit sits
     * in holder, not in the last slot.
     */
    constructor(
        summary: OrderSummaryState,
        onBack: () -> Unit,
        onQuantityChange: (Any?, Int) -> Unit,
        onRemove: (Any?) -> Unit,
        onNoteChange: (String) -> Unit,
        onSubmit: () -> Unit,
    ) : this(summary, onBack, onSubmit, onQuantityChange, onRemove, onNoteChange, 0)

    // The mode selects which list content or state update this instance performs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any mode other than 0, 1 or 2 falls to the else branch, e.g. 3 or -1.
        when (mode) {
            0 -> {
                val summary = subject as OrderSummaryState
                // Casts to function types check only that the value is some function. A lambda
                // with the wrong parameter types passes here and fails later, when it is called.
                val onBack = detail as () -> Unit
                val onQuantityChange = extra as (Any?, Int) -> Unit
                val onRemove = action as (Any?) -> Unit
                val onNoteChange = secondAction as (String) -> Unit
                val onSubmit = holder as () -> Unit
                // Items appear in the order they are added: the header, one row per summary line,
                // the note, the totals, then the actions.
                val scope = p1 as LazyListScope
                scope.item { OrderSummaryHeader(summary, onBack) }
                // One row per entry of summary.items, in list order. An empty list adds no rows,
                // but the header and the other sections still appear.
                scope.items(summary.items) { line -> OrderSummaryLine(line, onQuantityChange, onRemove) }
                scope.item { OrderSummaryNote(summary, onNoteChange) }
                scope.item { OrderSummaryTotals(summary) }
                scope.item { OrderSummaryActions(onSubmit, summary) }
                return Unit
            }
            1 -> {
                val customer = subject as CustomerDetailState
                val onServiceSelect = action as (String) -> Unit
                val orderId = detail as String
                val editState = holder as State<EditOrderState>
                val onNoteChange = secondAction as (String) -> Unit
                val viewModel = extra as EditOrderViewModel
                val scope = p1 as LazyListScope
                scope.item { CustomerHeader(customer) }
                scope.item { CustomerContactCard(customer) }
                scope.item { ServicePicker(onServiceSelect, orderId, editState) }
                // Both optional sections are decided when the list is built. For example, an empty
                // attachments list adds no AttachmentList item, and a null preference skips
                // PreferenceSummary.
                if (editState.value.preference != null) {
                    scope.item { PreferenceSummary(editState) }
                }
                if (!editState.value.attachments.isEmpty()) {
                    scope.item { AttachmentList(editState) }
                }
                scope.item { OrderNoteSection(customer, onNoteChange, orderId, editState) }
                scope.item { OrderSubmitSection(customer, viewModel, orderId, editState) }
                scope.item { CustomerListFooter() }
                return Unit
            }
            2 -> {
                val customer = subject as CustomerDetailState
                val account = detail as CustomerLoyaltyAccount
                // List casts are unchecked: only List itself is verified, so wrong element types
                // surface later, where the elements are used.
                val firstList = holder as List<CustomerLoyaltyTransaction>
                val secondList = extra as List<Address>
                val preference = action as CustomerPreference
                val attachments = secondAction as List<Order>
                // copy takes positional arguments in CustomerDetailState's parameter order, so
                // reordering its properties shifts these values. The error is always cleared.
                return (p1 as EditOrderState).copy(
                    false,
                    customer,
                    account,
                    firstList,
                    secondList,
                    preference,
                    attachments,
                    error = null,
                )
            }
            else -> {
                // The onboarding id and the five String slots, detail through secondAction, go to
                // withDetails in that positional order. copy keeps every other field of the
                // incoming OutletDataState.
                val onboarding = subject as OwnerOnboardingData
                val data = p1 as OutletDataState
                return data.copy(
                    outlet = data.outlet.withDetails(
                        onboarding.id,
                        detail as String,
                        holder as String,
                        extra as String,
                        action as String,
                        secondAction as String,
                    ),
                )
            }
        }
    }
}
