/*
 * Fills a lazy list for one of ten screens, picked by kind, by reading the shared compose state's
 * current value and casting it to that screen's state type. Most branches follow one pattern: take
 * the screen's rows, build a key lambda, a content-type lambda and an item lambda over the same
 * list, emit them with a single items call, then append one trailing item. Kind 7 and the default
 * branch instead group rows and emit a sticky header before each group's rows. Kind 6 emits four
 * fixed items with no per-row list.
 */
package app.form

import accounts.ContentLambda
import accounts.ResultMapper
import app.auth2.SemanticsLambda
import app.auth4.ConfigLambda
import app.category.ui.CategoryNullLambda
import app.category.ui.CategoryScreenLambdas
import app.auth2.SemanticsLambda as CustomerKeyLambda
import app.customer.CustomerCrmState
import app.customer.ui.CustomerCardUi
import app.customer.ui.CustomerNullLambda
import app.customer.ui.ListComposables
import app.equipment.EquipmentState as ApplianceListState
import app.finance.state.StateReducer
import app.intents.FilterLambdas
import app.intents.NullReturningLambda
import app.inventory.InventoryState
import app.inventory.screen.ActionLambdas
import app.inventory.screen.InventoryListLambdas
import app.laundry.ApplianceType
import app.laundry.ItemType
import app.loader.ProductState
import app.maintenance.ui.PlaceholderLambda
import app.outlet.DashboardSectionLambda
import app.productcategory.ProductCategoryState
import app.productcategory.StateUpdater
import app.receipt2.GoodsReceiptState
import app.adjustment.AdjustmentState
import app.stocktake.ui.NullResultFunction
import app.stocktake.ui.OpnameActionLambdas
import app.transfer.TransferState
import app.transfer.ui.NullLambda
import app.transfer.ui.TransferSingletonsB
import app.ui.compose2.DispatchLambda
import app.ui.screens.IndexedItemInvoker
import app.ui.screens.LazyItemLambda2
import app.ui.screens.SwitchLambda2
import app.ui5.CategoryItemProvider
import app.warehouse.WarehouseState
import app.warehouse.ui.TextStyles
import app.warehouse.ui.WarehouseNullLambda
import composable.ComposableLambda
import app.model.ProviderInventory
import androidx.compose.foundation.lazy.LazyListScope
import app.keys.ActionArgs
import runtime.ComposeState

/**
 * state.value is read each time invoke runs, so the list reflects the value at that moment; if
 * kind does not match the state's actual type, the cast throws ClassCastException.
 */
class SectionListBuilder(val state: ComposeState<*>, val content: (Any?) -> Any?, val kind: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Kinds 0 to 8 each select a screen; any other value, including a negative one, falls
        // through to the inventory branch.
        when (this.kind) {
            0 -> {
                val products = (this.state.value as ProductState).products
                val productKey = StateUpdater(14)
                val contentType = NullResultLambda.NULL_FIRST
                // The count comes from the same list the three lambdas index into, so every index
                // Compose passes them is in range; an empty list emits no rows but still emits the
                // trailing item.
                val size = products.size
                // key, content type and item content for each entry
                val keyLambda = SwitchLambda2(5, productKey, products)
                val typeLambda = IndexedItemInvoker(products, 7, contentType)
                val itemLambda = LazyItemLambda2(products, 2, this.content)
                // This is the Compose items(count, key, contentType, itemContent) overload;
                // Compose requires the keys from keyLambda to be unique within the list and throws
                // on duplicates.
                listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                // Appended after the rows, so it always renders last, even when there are no
                // products.
                listScope.item(content = ProductListLambdas.totalLambda)
            }
            1 -> {
                val categories = (this.state.value as ProductCategoryState).categories
                // Keyed by the category's id, as the product rows are by theirs (SemanticsLambda's
                // index 4 is the login screen's semantics, no row key).
                val categoryKey = StateUpdater(15)
                val size = categories.size
                val keyLambda = SwitchLambda2(6, categoryKey, categories)
                val typeLambda = IndexedItemInvoker(categories, 9, CategoryNullLambda.INSTANCE)
                val itemLambda = LazyItemLambda2(categories, 3, this.content)
                listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                // Like the product footer, this single item follows all category rows, whether or
                // not the list is empty.
                listScope.item(content = CategoryScreenLambdas.addLambda)
            }
            2 -> {
                val transfers = (this.state.value as TransferState).transfers
                val transferKey = ResultMapper(2)
                val contentType = NullLambda.INSTANCE
                val size = transfers.size
                // This branch and those after it use DispatchLambda or ActionArgs for keys and
                // CategoryItemProvider for content types, with the same argument layout as the
                // product branch: a selector, then the row list.
                val keyLambda = DispatchLambda(12, transferKey, transfers)
                val typeLambda = CategoryItemProvider(transfers, 7, contentType)
                val itemLambda = LazyItemLambda2(transfers, 8, this.content)
                listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                listScope.item(content = TransferSingletonsB.singletonButton)
            }
            3 -> {
                val adjustments = (this.state.value as AdjustmentState).adjustments
                val adjustmentKey = ResultMapper(25)
                val contentType = NullResultFunction.FIRST
                val size = adjustments.size
                val keyLambda = DispatchLambda(15, adjustmentKey, adjustments)
                val typeLambda = CategoryItemProvider(adjustments, 9, contentType)
                val itemLambda = LazyItemLambda2(adjustments, 9, this.content)
                listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                // Trailing item after the adjustment rows; it is emitted even when there are no
                // adjustments.
                listScope.item(content = OpnameActionLambdas.listFooter)
            }
            4 -> {
                val warehouses = (this.state.value as WarehouseState).warehouses
                val warehouseKey = ResultMapper(26)
                val contentType = WarehouseNullLambda.FIRST
                val size = warehouses.size
                val keyLambda = DispatchLambda(16, warehouseKey, warehouses)
                val typeLambda = CategoryItemProvider(warehouses, 11, contentType)
                val itemLambda = LazyItemLambda2(warehouses, 10, this.content)
                listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                // The warehouse list ends with this single fixed item after the rows.
                listScope.item(content = TextStyles.footnoteStyle)
            }
            5 -> {
                val tierLabels = CustomerCardUi.tierLabels
                val customers = (this.state.value as CustomerCrmState).customers
                val customerKey = CustomerKeyLambda(26)
                val contentType = CustomerNullLambda.SECOND
                val size = customers.size
                val keyLambda = DispatchLambda(18, customerKey, customers)
                val typeLambda = CategoryItemProvider(customers, 14, contentType)
                val itemLambda = LazyItemLambda2(customers, 11, this.content)
                listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                // The summary is built from the whole state rather than from the row list, and it
                // is added after the customer rows, so it renders below them.
                val summary = DashboardSectionLambda(this.state, 14)
                listScope.item(content = ComposableLambda(summary, true, -882575270))
            }
            // Header, body and footer are each built from the state and emitted in that order,
            // each as a single item; only the body also receives the row content lambda.
            6 -> {
                val header = DashboardSectionLambda(this.state, 15)
                listScope.item(content = ComposableLambda(header, true, -1667347815))
                val body = ContentLambda(9, this.content, this.state)
                listScope.item(content = ComposableLambda(body, true, 573950978))
                val footer = DashboardSectionLambda(this.state, 16)
                listScope.item(content = ComposableLambda(footer, true, -2043992991))
                // The loading item is always emitted last, whatever the state holds.
                listScope.item(content = ListComposables.loading)
            }
            // Unlike most branches, no trailing item follows the last group; the groups come out
            // in the iteration order of the map that groupByType returns.
            7 -> {
                for (entry in (this.state.value as ApplianceListState).groupByType().entries) {
                    val key = entry.key as ApplianceType
                    val value = entry.value as List<*>
                    // The type's string form is the sticky header key, so two appliance types with
                    // the same toString() would produce duplicate keys.
                    val headerKey = key.toString()
                    val header = ContentLambda(15, key, value)
                    listScope.stickyHeader(key = headerKey, content = ComposableLambda(header, true, 1131147627))
                    // A fresh key, content-type and item lambda is built for each group, bound to
                    // that group's rows, so indexes 0 to size-1 refer only to that group.
                    val applianceKey = ConfigLambda(12)
                    val contentType = PlaceholderLambda.NONE
                    val size = value.size
                    val keyLambda = ActionArgs(4, applianceKey, value)
                    val typeLambda = CategoryItemProvider(value, 18, contentType)
                    val itemLambda = LazyItemLambda2(value, 12, this.content)
                    listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                }
            }
            8 -> {
                val receipts = (this.state.value as GoodsReceiptState).receipts
                val receiptKey = StateReducer(3)
                val contentType = NullReturningLambda.firstInstance
                val size = receipts.size
                // Receipt rows use the same key-lambda arrangement as the appliance groups, but
                // over one flat list.
                val keyLambda = ActionArgs(16, receiptKey, receipts)
                val typeLambda = CategoryItemProvider(receipts, 21, contentType)
                val itemLambda = LazyItemLambda2(receipts, 13, this.content)
                listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                // The filter item always comes after the receipt rows, including when there are no
                // receipts.
                listScope.item(content = FilterLambdas.emptyFilterLambda)
            }
            else -> {
                // Every element must be a ProviderInventory, or the cast in the grouping loop
                // throws.
                val inventoryItems: Iterable<*> = (this.state.value as InventoryState).inventoryItems
                // Group the items by type, keeping the order in which types first appear
                val linkedHashMap = LinkedHashMap<ItemType, MutableList<Any?>>()
                // Example: items of types A, B, A give groups A with the first and third items and
                // B with the second, so A's header and both of its rows come before B.
                for (item in inventoryItems) {
                    val itemType = (item as ProviderInventory).itemType
                    var group = linkedHashMap[itemType]
                    // The first item of a new type creates that type's list and later ones append
                    // to it, so rows keep their original relative order within each group.
                    if (group == null) {
                        group = ArrayList()
                        linkedHashMap[itemType] = group
                    }
                    group.add(item)
                }
                for (entry in linkedHashMap.entries) {
                    val itemType = entry.key
                    val list = entry.value
                    // toString() of the item type serves as the header key, so types that share a
                    // string form would give duplicate keys.
                    val headerKey = itemType.toString()
                    val header = ContentLambda(19, itemType, list)
                    listScope.stickyHeader(key = headerKey, content = ComposableLambda(header, true, 1074289431))
                    // The key and content-type lambdas are rebuilt per group, so each items call
                    // indexes only its own group's list.
                    val itemKey = app.state3.StateReducer<Any?>(4)
                    val contentType = ActionLambdas.VARIANT_SECOND
                    val size = list.size
                    val keyLambda = ActionArgs(22, itemKey, list)
                    val typeLambda = CategoryItemProvider(list, 24, contentType)
                    val itemLambda = LazyItemLambda2(list, 15, this.content)
                    listScope.items(size, keyLambda, typeLambda, ComposableLambda(itemLambda, true, -632812321))
                }
                // Emitted once after all groups; with no inventory items it is the only entry in
                // the list.
                listScope.item(content = InventoryListLambdas.footer)
            }
        }
    }
}
