/*
 * Adapts many different screen callbacks to one two-argument function type, choosing the work by
 * the kind fixed at construction. Branches 0 to 28 and the else branch each cast target and
 * callback to the types that branch expects. Most branches then call a composable with p1 as the
 * Composer and return Unit. Kind 3 instead sends a status change intent to a view model, and kind
 * 22 fills an array while folding a coroutine context. A target or callback of the wrong type for
 * the kind fails with ClassCastException only when invoke runs, not at construction.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import areas.ServiceAreaCard
import app.model.Invoice
import app.model.ServiceArea
import app.model.Stock
import headers.TitledList
import hub.ErrorView
import hub.StatusActions
import lists.ItemList
import app.order.OrderDetailViewModel as StatusViewModel
import app.order.TransitionStatus as ChangeStatusIntent
import app.onboarding.ErrorState
import app.model.ProviderServiceTemplate
import areas.StatusStepper
import billing.TaxCardInfo
import cards.ServiceCard
import cards.ServiceTemplateCard
import cards.SummaryCard
import catalog.CategoryState
import common.BusinessTypeSection
import delivery.TrackingInfo
import dialogs.LocationSection
import inventory.AdjustmentSummary
import inventory.StockSummary
import operators.OutletItem
import operators.StatusCard
import orders.FilterState
import orders.ServiceCardState
import panels.FilterPanel
import profile.AccountState
import reports.ReportGroup
import reports.ReportSection
import sections.AccountSection
import sections.CategorySection
import sections.PaymentSection
import settings.FormConfig
import sheets.EmptyView
import sheets.RejectDialog
import shared.AdjustmentPanel
import shared.FormActions
import shared.FormSection
import shared.NoticeBanner
import shared.StockSummaryPanel
import shared.TrackingSection
import uistate.BusinessTypeState
import uistate.EmptyState
import uistate.FormState
import uistate.LocationState
import uistate.NoticeState
import uistate.PaymentState
import uistate.RejectState
import uistate.StatusCardState
import uistate.StepperState
import uistate.SummaryState
import uistate.TrackingState
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Calls the composable selected by kind again with its captured arguments.
// The second constructor argument is not read.
class ActionLambda3(val target: Any?, reserved: Int, val kind: Int, val callback: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * This form moves callback to second place and fixes reserved at 0, so
     * ActionLambda3(viewModel, orderId, 3) builds the same object as ActionLambda3(viewModel, 0,
     * 3, orderId). Only callbacks that are Serializable fit this form, such as the String order id
     * of kind 3.
     */
    constructor(target: Any?, callback: Serializable?, kind: Int) : this(target, 0, kind, callback)

    /**
     * The casts to List and to function types do not check their type arguments at run time. A
     * list or lambda with the wrong element or parameter types therefore surfaces only where it is
     * later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind above 28 or below 0 falls into the else branch and is treated as tracking
        // content. An unknown kind does not throw by itself, but it fails on the casts there if
        // the target is not a TrackingState.
        when (kind) {
            0 -> {
                val invoice = target as Invoice
                val onClick = callback as () -> Unit
                // The changed argument comes from updateChangedFlags(1) rather than from p2, so
                // the incoming flags are not forwarded. The same pattern repeats in every
                // composable branch except kind 15.
                InvoiceCard(invoice, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val viewModel = target as ProviderCreativeHubControlViewModel
                val onClick = callback as () -> Unit
                StatusActions(viewModel, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val viewModel = target as ProviderOperatorsViewModel
                // Kinds 2, 8, 14 and 20 take a one-argument callback cast as (Any?) -> Unit, so
                // the cast does not check the type of the value the composable later passes in.
                val onSelect = callback as (Any?) -> Unit
                OutletItem(viewModel, onSelect, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val viewModel = target as StatusViewModel
                val orderId = callback as String
                val toStatus = p1 as String
                val role = p2 as String
                // This branch is not a composable call: p1 is the target status and p2 the role,
                // both cast to String, and the fourth intent argument is always null here. A
                // non-String p1 or p2 throws before the intent is sent.
                viewModel.onIntent(ChangeStatusIntent(orderId, toStatus, role, null))
                return Unit
            }
            4 -> {
                val stock = target as Stock
                val label = callback as String
                StockItemCard(stock, label, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val items = target as List<*>
                val modifier = callback as Modifier
                // The caller's Modifier is handed on as it is, so any sizing or padding built into
                // it applies to the list.
                ItemList(items, modifier, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val area = target as ServiceArea
                val modifier = callback as Modifier
                ServiceAreaCard(area, modifier, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val info = target as TaxCardInfo
                val template = callback as ProviderServiceTemplate
                ServiceTemplateCard(info, template, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val state = target as ServiceCardState
                val onChange = callback as (Any?) -> Unit
                ServiceCard(state, onChange, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val state = target as SummaryState
                val onClick = callback as () -> Unit
                SummaryCard(state, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val group = target as ReportGroup
                val entries = callback as List<*>
                ReportSection(group, entries, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val state = target as StatusCardState
                val onClick = callback as () -> Unit
                StatusCard(state, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val state = target as StepperState
                val onClick = callback as () -> Unit
                StatusStepper(state, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val state = target as RejectState
                val onDismiss = callback as () -> Unit
                RejectDialog(state, onDismiss, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val state = target as FilterState
                val onChange = callback as (Any?) -> Unit
                FilterPanel(state, onChange, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val title = target as String
                val items = callback as List<*>
                // This branch passes updateChangedFlags(7) instead of 1, unlike every other
                // composable branch.
                TitledList(title, items, p1 as Composer, updateChangedFlags(7))
                return Unit
            }
            16 -> {
                val state = target as EmptyState
                val onClick = callback as () -> Unit
                EmptyView(state, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val state = target as ErrorState
                val onRetry = callback as () -> Unit
                ErrorView(state, onRetry, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val state = target as BusinessTypeState
                val onClick = callback as () -> Unit
                BusinessTypeSection(state, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val state = target as LocationState
                val onClick = callback as () -> Unit
                LocationSection(state, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val state = target as CategoryState
                val onSelect = callback as (Any?) -> Unit
                CategorySection(state, onSelect, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val state = target as PaymentState
                val onClick = callback as () -> Unit
                PaymentSection(state, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            22 -> {
                // Stores each folded context element at the next index.
                val elements = target as Array<CoroutineContext?>
                val index = callback as Ref.IntRef
                // The index is read, used and then advanced, so three elements land at 0, 1 and 2
                // and leave the IntRef at 3. The array must be at least as long as the number of
                // elements folded, or the write throws ArrayIndexOutOfBoundsException. p1, the
                // running fold value, is ignored.
                elements[index.element++] = p2 as CoroutineContext.Element
                return Unit
            }
            23 -> {
                val state = target as AccountState
                val onClick = callback as () -> Unit
                AccountSection(state, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val summary = target as StockSummary
                val onClick = callback as () -> Unit
                StockSummaryPanel(summary, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val summary = target as AdjustmentSummary
                val onClick = callback as () -> Unit
                AdjustmentPanel(summary, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val state = target as FormState
                val config = callback as FormConfig
                FormSection(state, config, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val state = target as NoticeState
                val message = callback as String
                NoticeBanner(state, message, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            28 -> {
                val state = target as FormState
                val onSubmit = callback as () -> Unit
                FormActions(state, onSubmit, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val state = target as TrackingState
                val info = callback as TrackingInfo
                TrackingSection(state, info, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
