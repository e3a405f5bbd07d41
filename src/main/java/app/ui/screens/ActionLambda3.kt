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
import lists.ItemList
import app.order.OrderDetailViewModel as StatusViewModel
import app.order.TransitionStatus as ChangeStatusIntent
import app.onboarding.ErrorState
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Calls the composable selected by kind again with its captured arguments.
// The second constructor argument is not read. (The composable kinds other than 0, 3-6, 15 and
// 17, which nothing in the tree constructs, are in ActionLambda3Rest.)
class ActionLambda3(val target: Any?, reserved: Int, val kind: Int, val callback: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: callback comes second and kind last,
     * and the unread slot is filled with 0.
     */
    constructor(target: Any?, callback: Serializable?, kind: Int) : this(target, 0, kind, callback)

    /**
     * Casts to function types and generic lists are not fully checked at runtime, so a mismatched
     * callback may fail only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each kind fixes the runtime types of target, callback, p1 and p2, and a mismatch throws
        // ClassCastException. The result is always Unit.
        when (kind) {
            // In the composable branches p1 must be the Composer and p2 is ignored.
            0 -> {
                val invoice = target as Invoice
                val onClick = callback as () -> Unit
                InvoiceCard(invoice, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            // Besides 22, this is the only branch without a Composer. p1 is the target status and
            // p2 the role. The intent's last argument is always null here.
            3 -> {
                val viewModel = target as StatusViewModel
                val orderId = callback as String
                val toStatus = p1 as String
                val role = p2 as String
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
                // Only the list itself is cast; its elements are passed on unchecked.
                val items = target as List<*>
                val modifier = callback as Modifier
                ItemList(items, modifier, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val area = target as ServiceArea
                val modifier = callback as Modifier
                ServiceAreaCard(area, modifier, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val title = target as String
                val items = callback as List<*>
                // This branch passes 7 to updateChangedFlags where the others pass 1; keep each
                // value with its composable.
                TitledList(title, items, p1 as Composer, updateChangedFlags(7))
                return Unit
            }
            17 -> {
                val state = target as ErrorState
                val onRetry = callback as () -> Unit
                ErrorView(state, onRetry, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            22 -> {
                // Stores each folded context element at the next index.
                val elements = target as Array<CoroutineContext?>
                val index = callback as Ref.IntRef
                // The post-increment stores the first element at index 0. The array must have room
                // for every folded element, or the write throws ArrayIndexOutOfBoundsException. p1
                // is ignored.
                elements[index.element++] = p2 as CoroutineContext.Element
                return Unit
            }
        }
        return Unit
    }
}
