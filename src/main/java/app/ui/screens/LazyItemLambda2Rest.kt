package app.ui.screens

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.startGroupsChanged
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.api.AgentDto
import app.catalog.showServiceItem
import app.checkout.ui.StockItemCard
import app.inventory.cards.TextClickAction
import app.inventory.screen.FieldCallback
import app.model.Invoice
import app.model.ProviderInventory
import app.model.ServiceType
import app.model.Stock
import app.address.CategoryComponents
import app.ui3.ComposeScreens
import app.ui.screens2.AppScreens
import app.ui.screens2.ComposeScreensKt2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import accounts.JournalItem

/**
 * Kind 7 of [LazyItemLambda2], moved here unchanged: nothing in the tree constructs it, and it calls
 * `ComposeScreensKt2.journalEntryItem`, a Kotlin file facade, which Kotlin code cannot name (see README,
 * "Files left out of the build").
 */
class LazyItemLambda2Rest(
    val items: List<Any?>,
    val caseId: Int,
    val onItemClick: (Any?) -> Unit
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Called once per row with the item scope, the row index, the composer and the caller's change
     * flags. All four arrive untyped and are cast in each branch, so a wrong type in any slot
     * throws ClassCastException before anything is drawn.
     */
    override fun invoke(
        lazyItem: Any?,
        index: Any?,
        composer: Any?,
        changedIntArg: Any?
    ) {
        // Every branch repeats the same skip check and remember steps. Only the element type, the
        // callback object and the card differ. Any caseId outside 0 to 14, including a negative
        // one, falls into the else branch, which expects ProviderInventory elements.
        when (caseId) {
            7 -> {
                val lazyItem = lazyItem as LazyItemScope
                val index = (index as Number).toInt()
                val composer = composer as ComposerImpl
                val changedInt = (changedIntArg as Number).toInt()
                var restParams = changedInt
                if ((changedInt and 0x6) == 0) restParams =
                    restParams or if (composer.changed(lazyItem)) 0x4 else 0x2
                if ((changedInt and 0x30) == 0) restParams =
                    restParams or if (composer.changed(index)) 0x20 else 0x10
                if ((restParams and 0x93) == 0x92 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val item = items[index]
                    // JournalItem is compared with changed(), as AgentDto is in case 0, not with
                    // changedInstance().
                    val typedItem = item as JournalItem
                    val entry = typedItem
                    val invalid =
                        startGroupsChanged(composer, 1946742779, 2141010660, onItemClick) or composer.changed(
                            entry
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        val value = IntentDispatcher(24, onItemClick, entry)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    ComposeScreensKt2.journalEntryItem(entry, onClick, composer, 0)
                    composer.end(false)
                }
            }
        }
    }
}
