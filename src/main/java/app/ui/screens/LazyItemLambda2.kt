/*
 * Renders one row of a lazy list: it reads items[index], casts it to the type that caseId selects,
 * and draws that type's card with a click callback. The callback is a small object wrapping
 * onItemClick and the element. It is kept in the composer's remembered slot and rebuilt only when
 * startGroupsChanged or the element check reports a change, so an unchanged row hands its card the
 * same callback instance. Before any of that, the flags word and composer.changed calls decide
 * whether the whole row may be skipped. caseId is fixed per instance, so every element of the list
 * has to be of that case's type or its cast throws.
 */
package app.ui.screens

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.startGroupsChanged
import androidx.compose.ui.Modifier
import app.api.CustomerDto
import app.customer.ui.CustomerCardUi
import app.inventory.screen.FieldCallback
import app.model.GoodsReceipt
import app.model.ProductCategory
import app.model.ProviderEquipment
import app.model.ProviderInventory
import app.model.Product
import app.model.StockAdjustment
import app.model.StockTransfer
import app.model.Warehouse
import app.receipt.activeToggle
import app.address.CategoryComponents
import app.ui.screens2.AppScreens
import app.ui.screens2.AppScreens2
import app.ui.screens2.AppUi
import app.ui.screens2.equipmentListItem
import app.address.OrderStatusItem
import app.ui.screens2.ItemStatusRow
import app.ui.screens2.OrderStatusCard
import app.ui.screens2.PaymentStatusCard
import app.ui.screens2.WarehouseCard
import app.ui.screens2.progressBarItem
import app.warehouse.ui.ActionInvoker
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.api.AgentDto
import accounts.JournalItem
import app.catalog.showServiceItem
import app.checkout.ui.StockItemCard
import app.inventory.cards.TextClickAction
import app.model.Invoice
import app.model.ServiceType
import app.model.Stock
import app.ui3.ComposeScreens
import app.ui.screens2.StockLevelBar

// Content lambda for lazy list items; caseId picks the item type and the card that shows it.
class LazyItemLambda2(
    val items: List<Any?>,
    val caseId: Int,
    val onItemClick: (Any?) -> Any?
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Arguments arrive untyped through Function4, and each branch casts them itself: the scope to
     * LazyItemScope, the position and flags to Number and then Int, and the composer to
     * ComposerImpl. A caller passing another type gets a ClassCastException from the first cast
     * that fails. The result is Unit; the real work is the composer calls and the card that is
     * emitted.
     */
    override fun invoke(
        lazyItem: Any?,
        index: Any?,
        composer: Any?,
        changedIntArg: Any?
    ) {
        // Every branch repeats the same skip check and remember steps. Only the element type, the
        // callback object and the card differ. Any caseId without a branch here, including a
        // negative one, falls into the else branch, which expects ProviderInventory elements.
        when (caseId) {
            0 -> {
                val lazyItem = lazyItem as LazyItemScope
                // The position only has to be some Number, and toInt truncates a Long or Double
                // instead of rejecting it.
                val index = (index as Number).toInt()
                val composer = composer as ComposerImpl
                // changedInt keeps the caller's original bits and decides which checks are still
                // needed. restParams starts as a copy and collects the bits this call fills in.
                val changedInt = (changedIntArg as Number).toInt()
                var restParams = changedInt
                // Bits 0x6 describe lazyItem. The composer is asked only when the caller left both
                // bits at zero, and the answer sets 0x4 for changed or 0x2 for unchanged. For
                // example, changedInt 0x84 already carries 0x4, so changed(lazyItem) is not called
                // and restParams stays 0x84.
                if ((changedInt and 0x6) == 0) restParams =
                    restParams or if (composer.changed(lazyItem)) 0x4 else 0x2
                // Bits 0x30 work the same way for index, with 0x20 for changed and 0x10 for
                // unchanged. Starting from 0x80 with neither argument changed, the two steps give
                // 0x82 and then 0x92.
                if ((changedInt and 0x30) == 0) restParams =
                    restParams or if (composer.changed(index)) 0x20 else 0x10
                // A skip needs 0x2 and 0x10 (both arguments unchanged), 0x80 set, 0x1 clear and
                // composer.skipping true. This code never sets 0x80 or 0x1, so both come from the
                // caller. changedInt 0 ends as 0x12 and the row always runs; 0x80 ends as 0x92 and
                // may skip; 0x81 ends as 0x93 and never skips. On a skip, items is not read at
                // all.
                if ((restParams and 0x93) == 0x92 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // The position indexes items with no bounds check, so an index outside the
                    // list throws IndexOutOfBoundsException. The cast below throws for an element
                    // of another type and also for a null element, since AgentDto here is a
                    // non-null type. Both failures happen before startGroupsChanged runs.
                    val item = items[index]
                    val typedItem = item as AgentDto
                    val agent = typedItem
                    // invalid is true when startGroupsChanged reports a change tied to onItemClick
                    // or when composer.changed reports one for the agent. Kotlin's Boolean or does
                    // not short-circuit, so both calls run on every pass and the composer sees the
                    // same sequence of checks each time.
                    val invalid =
                        startGroupsChanged(composer, 1137840650, 36707363, onItemClick) or composer.changed(
                            agent
                        )
                    // The remembered slot holds the callback built on an earlier pass. It is
                    // reused unless invalid is true or the slot still holds ComposerEmpty.Empty,
                    // which this code treats as nothing stored yet, as on the row's first
                    // composition.
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // The stored callback captures onItemClick and the agent, which is why a
                        // change in either must force a new one; otherwise the old object would
                        // keep the former element. The leading 0 is this branch's own constant for
                        // IntentDispatcher, and the other branches pass other values.
                        val value = IntentDispatcher(0, onItemClick, agent)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    // This cast requires IntentDispatcher, and every other callback class used in
                    // later branches, to implement Function0<Unit>. The card only ever receives
                    // that Function0.
                    val onClick = it as Function0<Unit>
                    // The branch opens no group directly, so this end(false) and the one after the
                    // card close groups started through startGroupsChanged. The first closes
                    // before the card is emitted and the second after it. Adding or dropping
                    // either call unbalances the composer's group nesting for this row.
                    composer.end(false)
                    // The card receives the element, the remembered callback and 0 as its last
                    // argument. lazyItem takes part only in the skip check and is never passed on.
                    AgentStatusItem(agent, onClick, composer, 0)
                    composer.end(false)
                }
            }
            1 -> {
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
                    val typedItem = item as OrderInfo
                    val orderInfo = typedItem
                    // Cases 0 and 7 test their element with changed, while this branch and all the
                    // others use changedInstance. Switching a branch from one call to the other
                    // changes the condition under which its callback gets rebuilt.
                    val invalid =
                        startGroupsChanged(composer, 1686217300, 747133381, onItemClick) or composer.changedInstance(
                            orderInfo
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // Case 1 passes 4 where case 0 passed 0. Each constant belongs to its
                        // branch and must travel with it if the branch is copied or renumbered.
                        val value = IntentDispatcher(4, onItemClick, orderInfo)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    // Cases 1 and 11 are the only branches that pass a Modifier built by c_2.l
                    // with 16f, 0.0f and 2, and they pass 0x180 where the others pass 0 last. The
                    // modifier argument and that value belong together, so move or change them as
                    // a pair.
                    CategoryComponents.orderCard(
                        orderInfo,
                        onClick,
                        c_2.l(Modifier, 16f, 0.0f, 2),
                        composer,
                        0x180
                    )
                    composer.end(false)
                }
            }
            2 -> {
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
                    val typedItem = item as Product
                    val product = typedItem
                    // Each branch passes its own pair of integer keys to startGroupsChanged, and
                    // no two branches share a pair. Copying one pair into another branch would
                    // give two different branches the same keys.
                    val invalid =
                        startGroupsChanged(composer, 601943242, 1266346893, onItemClick) or composer.changedInstance(
                            product
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        val value = IntentDispatcher(8, onItemClick, product)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    // The Product element goes to CategoryComponents.OrderStatusItem with the
                    // plain four-argument shape: element, callback, composer, 0.
                    CategoryComponents.OrderStatusItem(product, onClick, composer, 0)
                    composer.end(false)
                }
            }
            3 -> {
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
                    val typedItem = item as ProductCategory
                    val category = typedItem
                    val invalid =
                        startGroupsChanged(composer, -247962422, 961836010, onItemClick) or composer.changedInstance(
                            category
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // ProductCategory rows get IntentDispatcher with 9. A row reaching this
                        // branch with another element type throws at the cast above, before any
                        // group is started or any callback remembered.
                        val value = IntentDispatcher(9, onItemClick, category)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    // activeToggle is a top-level function imported from app.receipt, not a member
                    // of a screens object like most other cards.
                    activeToggle(category, onClick, composer, 0)
                    composer.end(false)
                }
            }
            4 -> {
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
                    val typedItem = item as Invoice
                    val invoice = typedItem
                    val invalid =
                        startGroupsChanged(composer, -1065950749, 104162784, onItemClick) or composer.changedInstance(
                            invoice
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // Invoice rows pass 13. As in every branch, a new invoice instance makes
                        // invalid true and replaces the stored callback, while an unchanged one
                        // keeps the earlier callback object.
                        val value = IntentDispatcher(13, onItemClick, invoice)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    // showInvoiceItem is reached through ComposeScreens from app.ui3, the only
                    // card taken from that package.
                    ComposeScreens.showInvoiceItem(invoice, onClick, composer, 0)
                    composer.end(false)
                }
            }
            5 -> {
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
                    val typedItem = item as ServiceType
                    val serviceType = typedItem
                    val invalid =
                        startGroupsChanged(composer, 1290282048, 1704192883, onItemClick) or composer.changedInstance(
                            serviceType
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // ServiceType rows pass 18 to IntentDispatcher; showServiceItem below is
                        // another top-level function, imported from app.catalog.
                        val value = IntentDispatcher(18, onItemClick, serviceType)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    showServiceItem(serviceType, onClick, composer, 0)
                    composer.end(false)
                }
            }
            6 -> {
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
                    val typedItem = item as Stock
                    val stock = typedItem
                    val invalid =
                        startGroupsChanged(composer, 1135736362, 313734302, onItemClick) or composer.changedInstance(
                            stock
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // This branch builds a TextClickAction instead of an IntentDispatcher, and
                        // its argument order differs: onItemClick and the stock come first and the
                        // 0 comes last. The result still has to be a Function0<Unit> for the cast
                        // below to succeed.
                        val value = TextClickAction(onItemClick, stock, 0)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    StockItemCard(stock, onClick, composer, 0)
                    composer.end(false)
                }
            }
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
                    // ComposeScreensKt2 has no import here, so it resolves from this package,
                    // app.ui.screens.
                    ComposeScreensKt2.journalEntryItem(entry, onClick, composer, 0)
                    composer.end(false)
                }
            }
            8 -> {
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
                    val typedItem = item as StockTransfer
                    val transfer = typedItem
                    val invalid =
                        startGroupsChanged(composer, 983258701, -522469664, onItemClick) or composer.changedInstance(
                            transfer
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // StockTransfer rows pass 26; the card below comes from AppScreens2, the
                        // same object that supplies the cards for warehouses and goods receipts.
                        val value = IntentDispatcher(26, onItemClick, transfer)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    AppScreens2.OrderStatusCard(transfer, onClick, composer, 0)
                    composer.end(false)
                }
            }
            9 -> {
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
                    val typedItem = item as StockAdjustment
                    val adjustment = typedItem
                    val invalid =
                        startGroupsChanged(composer, 1370897638, 736960838, onItemClick) or composer.changedInstance(
                            adjustment
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        val value = IntentDispatcher(28, onItemClick, adjustment)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    // StockAdjustment rows use AppScreens.ItemStatusRow with callback constant 28,
                    // the highest value passed to IntentDispatcher in this method.
                    AppScreens.ItemStatusRow(adjustment, onClick, composer, 0)
                    composer.end(false)
                }
            }
            10 -> {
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
                    val typedItem = item as Warehouse
                    val warehouse = typedItem
                    val invalid =
                        startGroupsChanged(composer, 472230682, 1400710135, onItemClick) or composer.changedInstance(
                            warehouse
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // From this branch on, the callbacks come from ActionInvoker, with
                        // constants 0, 1, 4 and 6. ActionInvoker 0 here and IntentDispatcher 0 in
                        // case 0 are separate classes, so equal constants do not make the branches
                        // interchangeable.
                        val value = ActionInvoker(0, onItemClick, warehouse)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    AppScreens2.WarehouseCard(warehouse, onClick, composer, 0)
                    composer.end(false)
                }
            }
            11 -> {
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
                    val typedItem = item as CustomerDto
                    val customer = typedItem
                    val invalid =
                        startGroupsChanged(composer, 1170710983, 1838883696, onItemClick) or composer.changedInstance(
                            customer
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // Customer rows use ActionInvoker with 1 and, like case 1, give their card
                        // a padded Modifier together with the last argument 0x180.
                        val value = ActionInvoker(1, onItemClick, customer)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    CustomerCardUi.CustomerCard(
                        customer,
                        onClick,
                        c_2.l(Modifier, 16f, 0.0f, 2),
                        composer,
                        0x180
                    )
                    composer.end(false)
                }
            }
            12 -> {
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
                    val typedItem = item as ProviderEquipment
                    val equipment = typedItem
                    val invalid =
                        startGroupsChanged(composer, 1649883384, -1609342255, onItemClick) or composer.changedInstance(
                            equipment
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // Equipment rows pass 4 to ActionInvoker; that value is unrelated to the 4
                        // that case 1 passes to IntentDispatcher.
                        val value = ActionInvoker(4, onItemClick, equipment)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    // equipmentListItem takes five arguments like the cards in cases 1 and 11, but
                    // it gets null where those pass a Modifier, and 0 as its last value.
                    equipmentListItem(equipment, onClick, null, composer, 0)
                    composer.end(false)
                }
            }
            13 -> {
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
                    val typedItem = item as GoodsReceipt
                    val receipt = typedItem
                    val invalid =
                        startGroupsChanged(composer, -189551003, -1530133653, onItemClick) or composer.changedInstance(
                            receipt
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // GoodsReceipt rows pass 6 to ActionInvoker and are shown with
                        // AppScreens2.PaymentStatusCard.
                        val value = ActionInvoker(6, onItemClick, receipt)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    AppScreens2.PaymentStatusCard(receipt, onClick, composer, 0)
                    composer.end(false)
                }
            }
            14 -> {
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
                    // Case 14 and the else branch both cast to ProviderInventory. They differ only
                    // in their group keys, the FieldCallback flag (0 here, 1 there) and the card:
                    // StockLevelBar here and progressBarItem there.
                    val typedItem = item as ProviderInventory
                    val inventory = typedItem
                    val invalid =
                        startGroupsChanged(composer, 2092899798, 483158215, onItemClick) or composer.changedInstance(
                            inventory
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // FieldCallback, like TextClickAction, takes onItemClick and the element
                        // first and its flag last.
                        val value = FieldCallback(onItemClick, inventory, 0)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    AppScreens.StockLevelBar(inventory, onClick, composer, 0)
                    composer.end(false)
                }
            }
            else -> {
                val lazyItem = lazyItem as LazyItemScope
                val index = (index as Number).toInt()
                val composer = composer as ComposerImpl
                val changedInt = (changedIntArg as Number).toInt()
                var restParams = changedInt
                if ((changedInt and 0x6) == 0) restParams =
                    restParams or if (composer.changed(lazyItem)) 0x4 else 0x2
                if ((changedInt and 0x30) == 0) restParams =
                    restParams or if (composer.changed(index)) 0x20 else 0x10
                // The fallback runs the same skip test as the numbered cases, so with any caseId
                // outside 0 to 14 a ProviderInventory list renders with progressBarItem, and a
                // list of any other type fails the cast.
                if ((restParams and 0x93) == 0x92 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val item = items[index]
                    val typedItem = item as ProviderInventory
                    val inventory = typedItem
                    val invalid =
                        startGroupsChanged(composer, -1526797940, 1613319939, onItemClick) or composer.changedInstance(
                            inventory
                        )
                    var it = composer.rememberedValue()
                    if (invalid || it === ComposerEmpty.Empty) {
                        // FieldCallback gets 1 where case 14 passes 0, so the same inventory
                        // element gets a different callback object depending on which branch draws
                        // it.
                        val value = FieldCallback(onItemClick, inventory, 1)
                        composer.updateRememberedValue(value)
                        it = value
                    }
                    val onClick = it as Function0<Unit>
                    composer.end(false)
                    // After this card and the second end(false), the when expression ends and
                    // invoke returns; nothing is carried over to the next row except what the
                    // composer stored.
                    AppUi.progressBarItem(inventory, onClick, composer, 0)
                    composer.end(false)
                }
            }
        }
    }
}
