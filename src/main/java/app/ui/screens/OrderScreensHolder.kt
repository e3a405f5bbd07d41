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
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WarningCard(reason: String, onReasonChange: (String) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        run(composer) { app.ui.screens.WarningCard(reason, onReasonChange, onConfirm, onDismiss) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionCard(notes: String, onNotesChange: (String) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        run(composer) { app.ui.screens.ActionCard(notes, onNotesChange, onConfirm, onDismiss) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderListScreen(changed: Int, modifier: Modifier, onBack: () -> Unit, onOrderClick: (OrderItem2) -> Unit, composer: Composer) =
        run(composer) { app.ui.screens.OrderListScreen(modifier, onBack, onOrderClick) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderTopBar(changed: Int, title: String?, onBack: () -> Unit, onAction: () -> Unit, composer: Composer) =
        run(composer) { app.ui.screens.OrderTopBar(onBack, onAction, title.orEmpty()) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderItemsSection(
        state: app.order.ItemProcessingState, contentPadding: androidx.compose.foundation.layout.PaddingValues,
        onStartItem: (String, String) -> Unit, onCompleteItem: (String) -> Unit, onFailItem: (String) -> Unit, composer: Composer, changed: Int,
    ) = run(composer) { app.ui.screens.OrderItemsSection(state, contentPadding, onStartItem, onCompleteItem, onFailItem) }
}
