/*
 * Picks, by kind, which composable to render from the two captured values, or which state update
 * or intent to run when called with two arguments. Both values are stored untyped and cast only at
 * call time, so each kind must be built with the exact types its branch casts to, or the call
 * throws ClassCastException. The composable invoke() serves the rendering kinds, and invoke(p1,
 * p2) serves the callback kinds. Nothing is shared between calls beyond the two captured values.
 */
package app.stocktake.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.api.UpdateAddressRequest
import app.api.UpdateWarehouseRequest
import app.auth2.EmailField as EmailInputField
import app.auth5.ContinueToLoginComponent
import app.auth5.EmailVerificationComponent
import app.auth5.LoginComponent
import app.auth5.RegisterComponent
import app.auth5.ResetPasswordComponent
import app.auth5.SetPasswordComponent
import app.auth5.VerifyComponent
import app.customer.CustomerSegment
import app.customer.SegmentDashboardState
import app.dashboard.PendingPayment
import app.dashboard.RecentOrder
import app.model.GoodsReceipt
import app.model.GoodsReceiptItem
import app.model.ProviderInventoryTransaction
import app.model.StockAdjustment
import app.model.Warehouse
import app.navigation2.NavEffect
import app.navigation2.ProviderOnboardingScreen as ComponentContent
import app.navigation2.RetryMessage
import app.navigation2.RootComponent
import app.onboarding.ComponentContent as OnboardingComponentContent
import app.onboarding.OnboardingComponent
import app.onboarding2.ServiceActionFunction
import app.receipt2.ReceiptViewModel
import app.onboarding.ProviderOnboardingComponent
import app.ui.screens2.ComponentCard
import app.ui.screens2.ComponentContainer
import app.ui.screens2.ErrorContent
import app.ui.screens2.ItemList
import app.ui.screens2.ItemStatusRow
import app.ui.screens2.ObserveEffects
import app.ui.screens2.PasswordForm
import app.ui.screens2.PaymentCard
import app.ui.screens2.PaymentStatusCard
import app.ui.screens2.RecentOrderCard
import app.ui.screens2.RegisterContent
import app.ui.screens2.WarehouseCard
import app.ui.screens2.WorkspaceContent
import app.ui.screens2.childrenHost
import app.ui.screens2.deliveryStatusRow
import app.ui.screens2.opnameInfoSection
import app.ui.screens2.orderItemCard
import app.ui.screens2.otpInputField
import app.ui.screens2.segmentChips
import app.ui.screens2.transactionRow
import app.warehouse.UpdateWarehouse
import app.warehouse.WarehouseState
import app.warehouse.WarehouseViewModel

// Kinds 21 and 22 are plain callbacks; every other kind renders content.
internal class ContentLambda(
    private val first: Any?,
    // Accepted but never read.
    changed: Int,
    private val kind: Int,
    private val second: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Stores the state as second with changed set to 0, so branches that cast second to
     * MutableState (kinds 21 and 22) read it there.
     */
    constructor(first: Any?, state: MutableState<*>, kind: Int) : this(first, 0, kind, state)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each branch casts first and second to the exact parameter types of one composable. Kinds
        // 21, 22 and any unlisted number fall through to the else branch.
        when (kind) {
            // The map cast is unchecked, so wrong key or value types surface only when
            // opnameInfoSection reads an entry, not here.
            0 -> opnameInfoSection(first as StockAdjustment, second as Map<app.model.CompanyDto, Boolean>)
            1 -> ItemStatusRow(
                first as StockAdjustment,
                second as () -> Unit
            )

            2 -> WarehouseCard(
                first as Warehouse,
                second as () -> Unit
            )

            // Kinds 3 through 10 each pair an auth component with the Modifier held in second.
            // Kinds 4 and 7 both take a ContinueToLoginComponent but render different composables.
            3 -> ComponentCard(
                first as EmailVerificationComponent,
                second as Modifier
            )

            4 -> ComponentContainer(
                first as ContinueToLoginComponent,
                second as Modifier
            )

            5 -> EmailInputField(
                first as ResetPasswordComponent,
                second as Modifier
            )

            6 -> WorkspaceContent(
                first as LoginComponent,
                second as Modifier
            )

            7 -> ErrorContent(
                first as ContinueToLoginComponent,
                second as Modifier
            )

            8 -> RegisterContent(
                first as RegisterComponent,
                second as Modifier
            )

            9 -> otpInputField(
                first as VerifyComponent,
                second as Modifier
            )

            10 -> PasswordForm(
                first as SetPasswordComponent,
                second as Modifier
            )

            // The List cast checks only that first is a List; element types are not verified until
            // items are used.
            11 -> ItemList(
                first as List<app.stocktake.ui.StocktakeComponent>,
                second as () -> Unit
            )

            12 -> segmentChips(
                first as SegmentDashboardState,
                second as (CustomerSegment) -> Unit
            )

            13 ->
                PaymentCard(first as PendingPayment, second as () -> Unit)
            14 ->
                RecentOrderCard(first as RecentOrder, second as () -> Unit)
            // Passes the effect flow and its handler through unchanged; ObserveEffects decides how
            // the flow is collected.
            15 ->
                ObserveEffects(first as kotlinx.coroutines.flow.Flow<NavEffect>, second as (NavEffect) -> Unit)
            // Here second is a plain String, not a callback; kind 19 uses the same shape.
            16 ->
                orderItemCard(first as GoodsReceiptItem, second as String)
            17 ->
                deliveryStatusRow(first as GoodsReceipt, second as ReceiptViewModel)
            18 ->
                PaymentStatusCard(first as GoodsReceipt, second as () -> Unit)
            19 ->
                transactionRow(first as ProviderInventoryTransaction, second as String)
            20 ->
                childrenHost(
                    first as RootComponent,
                    second as Modifier
                )

            23 ->
                ComponentContent(first as ProviderOnboardingComponent, second as Modifier)
            24 ->
                OnboardingComponentContent(first as OnboardingComponent, second as Modifier)
            else -> {
                // Catches every kind without its own branch, including negative values, and
                // expects a String message plus a retry action.
                RetryMessage(first as String, second as ServiceActionFunction)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Only kinds 21 and 22 act here; any other kind makes this call a no-op.
        when (kind) {
            // Writes p1 into the String state first, then p2 into the Int state. A wrong argument
            // type throws after or before the first write, depending on which cast fails.
            21 -> {
                (first as MutableState<String>).value = p1 as String
                (second as MutableState<Int>).value = p2 as Int
            }
            // If no warehouse is selected, `?: return` leaves before handleIntent runs, so no
            // intent is sent. p2 may be null, for an update without an address change.
            22 -> (first as WarehouseViewModel).handleIntent(
                UpdateWarehouse(
                    (second as MutableState<WarehouseState>).value.selectedWarehouse?.id ?: return,
                    p1 as UpdateWarehouseRequest,
                    p2 as UpdateAddressRequest?
                )
            )
        }
    }
}
