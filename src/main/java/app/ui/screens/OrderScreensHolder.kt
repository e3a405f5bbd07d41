/*
 * Each member of OrderScreens takes a composer and changed flags and runs the composable of the
 * same name in app.ui.screens through the private run helper. Some members reshape their arguments
 * on the way: OrderTopBar turns a null title into an empty string and passes it last,
 * OrderListScreen drops its leading changed argument, and StatusStepper builds an OrderItemDto
 * from the processing item. The changed flags are never forwarded, so no composable here is told
 * its arguments are unchanged.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The order screens' composables (OrderScreens.kt) as their lowered Java restart lambdas call
 * them: on OrderScreens, with the caller's composer (some with the changed flags first and the
 * composer last, as R8 left them). Each one runs the composable with that composer.
 */
object OrderScreens {
    /** [app.ui.screens.StatusStepper] for a processing item, lowered: the item as the stepper reads it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StatusStepper(item: app.order.ProcessingItem, isUpdating: Boolean, onAdvance: (Any?) -> Unit, onComplete: () -> Unit, onReportProblem: () -> Unit, composer: Composer, changed: Int) =
        run(composer) {
            // Only the id, order id, name, processing status, notes and start and completion times
            // are copied, so any other OrderItemDto field keeps its default; onAdvance is wrapped
            // so the stepper's callback value reaches it as Any?.
            app.ui.screens.StatusStepper(
                app.api.OrderItemDto(id = item.id, orderId = item.orderId, itemName = item.itemName, processingStatus = item.processingStatus,
                    processingNotes = item.processingNotes, startedAt = item.startedAt, completedAt = item.completedAt),
                isUpdating, { onAdvance(it) }, onComplete, onReportProblem,
            )
        }

    /**
     * The body is called with changed bits 0 in the caller's composer, so every member renders
     * through the same path whatever flags it was given.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * WarningCard gets the reason, its change callback, confirm and dismiss in the order they
     * arrive.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WarningCard(reason: String, onReasonChange: (String) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        run(composer) { app.ui.screens.WarningCard(reason, onReasonChange, onConfirm, onDismiss) }

    /**
     * ActionCard gets the notes, their change callback, confirm and dismiss in the order they
     * arrive.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionCard(notes: String, onNotesChange: (String) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        run(composer) { app.ui.screens.ActionCard(notes, onNotesChange, onConfirm, onDismiss) }

    /**
     * Here changed comes first and the composer last; modifier, onBack and onOrderClick pass on in
     * that order.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderListScreen(changed: Int, modifier: Modifier, onBack: () -> Unit, onOrderClick: (OrderItem2) -> Unit, composer: Composer) =
        run(composer) { app.ui.screens.OrderListScreen(modifier, onBack, onOrderClick) }

    /**
     * A null title reaches OrderTopBar as "" after the two callbacks, so the bar is called with an
     * empty title rather than none.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderTopBar(changed: Int, title: String?, onBack: () -> Unit, onAction: () -> Unit, composer: Composer) =
        run(composer) { app.ui.screens.OrderTopBar(onBack, onAction, title.orEmpty()) }

    /**
     * Starting an item passes two strings, while completing and failing pass the ProcessingItem
     * itself.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderItemsSection(
        state: app.order.ItemProcessingState, contentPadding: androidx.compose.foundation.layout.PaddingValues,
        onStartItem: (String, String) -> Unit, onCompleteItem: (app.order.ProcessingItem) -> Unit, onFailItem: (app.order.ProcessingItem) -> Unit, composer: Composer, changed: Int,
    ) = run(composer) { app.ui.screens.OrderItemsSection(state, contentPadding, onStartItem, onCompleteItem, onFailItem) }
}
