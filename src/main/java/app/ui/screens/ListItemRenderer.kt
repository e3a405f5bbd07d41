/*
 * Draws one row, card or chip of a lazy list for one of many screens, with kind choosing the
 * screen. The four-argument invoke takes the item scope, the item index, the composer and change
 * flags, then switches on kind. Each branch casts items[index] to that screen's row type, works
 * out selection from primary or secondary, keeps a click action that is rebuilt only when its
 * inputs change, and hands everything to a row, card or chip function. What primary and secondary
 * hold differs per kind (view model, state holder, callback, map or catalog), so each kind must be
 * paired with matching values or the casts throw. The three-argument invoke serves instances built
 * by the five-argument constructor and draws one filter chip without looking at kind.
 */
package app.ui.screens

import actions.ClickAction
import androidx.compose.foundation.lazy.LazyItemScope
import app.report.LabelCountContent as CountLabel
import app.warehouse.ui.ActionInvoker as SelectCallback
import app.laundry.LocationType as DeviceOption
import app.laundry.ProductType as FilterOption
import app.laundry.PurchaseOrderStatus2 as PickerOption
import app.laundry.ItemType as PriceOption
import app.laundry.PurchaseOrderStatus as ServiceOption
import app.laundry.InvoiceStatus2 as TabOption
import billing.ui.InvoiceListState as ChoiceUiState
import billing.ui.InvoiceViewModel as ChoiceViewModel
import billing.ui.SettlementListState as CountedChoiceUiState
import billing.ui.SettlementViewModel as CountedChoiceViewModel
import components.Components
import app.warehouse.WarehouseState as DeviceUiState
import dismissible.DismissibleViewModel
import app.warehouse.WarehouseViewModel as DeviceViewModel
import entries.EntryRows
import app.loader.ProductState as FilterUiState
import filters.DismissEffect
import app.loader.ProductViewModel as FilterViewModel
import app.outlet.FilterChipData
import app.order.FilterOption as HomeCategory
import app.order.EditableItemState as HomeItem
import home.HomeViewModel
import app.order.ServiceStateUpdate as ServiceListViewModel
import app.sync.SyncHistoryState as KeyPickerUiState
import app.sync.SyncHistoryViewModel as KeyPickerViewModel
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import app.loader.FilterByType
import app.ui.screens2.DashboardSectionsLowered
import app.ui.screens2.filterChip
import kotlin.jvm.internal.Lambda
import labels.LabelViewModel
import model.DismissibleItem
import model.Entry
import model.Order
import app.model.ProviderServiceTemplate as Service
import app.form.DetailSectionRenderer as OptionLabel
import app.transfer.TransferState as PickerUiState
import app.transfer.TransferViewModel as PickerViewModel
import ordercards.OrderCards
import app.inventory.InventoryState as PriceUiState
import app.inventory.InventoryViewModel as PriceViewModel
import g1.j
import q0.fb_2
import q0.jc_2
import q0.kc_2
import rows.SelectableRows
import servicecards.ServiceCards
import app.receipt2.GoodsReceiptState as ServiceUiState
import app.receipt2.ReceiptViewModel as ServiceViewModel
import app.common.model.ServiceSelectionData as ServiceCatalog
import swipe.DismissibleContent
import app.adjustment.AdjustmentState as TabUiState
import app.adjustment.AdjustmentViewModel as TabViewModel
import app.compose.theme.AccentPalette as AppColors
import app.ui.screens.IntentDispatcher as ItemClickAction
import app.ui.screens.ScreenContent4 as LabelContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.material3.SwipeToDismissBoxValue

/**
 * Item content for lazy lists; [kind] selects which list the item belongs to.
 */
class ListItemRenderer(
    @JvmField val items: List<*>,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val kind: Int
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any>, Function3<Any?, Any?, Any?, Any> {

    /**
     * The chip form (kind 8 of the five values), drawn as a lazy list's single item: a filter chip
     * showing [label], selected while [selected] equals [key]; a tap filters [viewModel]'s products
     * by the product type whose code is [key].
     */
    constructor(kind: Int, selected: Any?, key: Any?, viewModel: Any?, label: Any?) : this(listOf(key, label), selected, viewModel, kind)

    /** The chip form's item content: p1 the LazyItemScope, p2 the composer, p3 the change flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // items is read as exactly [key, label], the order the five-argument constructor builds.
        // An instance made with the primary constructor works here only if its first two elements
        // are Strings; otherwise the index or the cast throws.
        val key = items[0] as String
        val label = items[1] as String
        // In the chip form, secondary holds the view model rather than a state. The non-null cast
        // throws if it is null, before anything is drawn.
        val viewModel = secondary as FilterViewModel
        // Only p2 is read, as the composer; p1 and p3 are ignored, and this method makes no skip
        // check of its own.
        DashboardSectionsLowered.run(p2 as u0.n_2, 0) {
            // The chip is selected when primary equals key by equals, so any String with the same
            // characters counts. parse runs only when the tap lambda fires, turning key into the
            // product type sent with FilterByType.
            filterChip(label, primary == key) { viewModel.handleIntent(FilterByType(FilterOption.Companion.parse(key))) }
        }
        // Unit is returned because the Function3 override must give an Any result.
        return Unit
    }

    /**
     * Kind 13: primary is read as the TabViewModel and secondary as a state whose value is a
     * TabUiState. Each item is a nullable TabOption, selected when the state's
     * selectedStatusFilter equals it.
     */
    private fun renderTabItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as LazyItemScope
        // toInt truncates any Number, so a Long or Double index is accepted. A value outside items
        // throws IndexOutOfBoundsException at the items read below.
        val index = (p2 as Number).toInt()
        val composer = p3 as u0.n_2
        val changed = (p4 as Number).toInt()
        // A null view model is allowed; it goes into the click action as is.
        val viewModel = this.primary as TabViewModel?
        val dirty = if ((changed and 6) == 0) (if ((composer as u0.q_2).g(itemScope)) 4 else 2) or changed else changed
        // Skip when neither the scope nor the index changed and the composer allows it
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
            && (composer as u0.q_2).E()
        ) {
            (composer as u0.q_2).T()
        } else {
            // The cast allows null elements, so a null option still draws a chip, selected only
            // while selectedStatusFilter is null too.
            val item = items[index] as TabOption?
            val composerImpl = composer as u0.q_2
            composerImpl.Z(-1336693179)
            // The state's value is read on each drawing call, so the selection reflects the filter
            // held at that moment.
            val selected = ((secondary as u0.p2_2).value as TabUiState).selectedStatusFilter == item
            composerImpl.Z(926715624)
            // or, unlike ||, evaluates both checks on every call, whatever the first returns.
            val clickChanged = composerImpl.i(viewModel) or composerImpl.g(item)
            // The value from P() is reused unless clickChanged is true or it is u0.m_2.a. In that
            // case a new ItemClickAction is built from the current view model and item and passed
            // to j0.
            var clickAction = composerImpl.P()
            if (clickChanged || clickAction === u0.m_2.a) {
                clickAction = ItemClickAction(27, viewModel, item)
                composerImpl.j0(clickAction)
            }
            // Casting to a no-argument function type throws here if the stored value is not such a
            // function.
            val onClick = clickAction as () -> Any?
            composerImpl.r(false)
            // The same item feeds both the OptionLabel content and the click action, so label and
            // tap always refer to one option.
            val label = c1.r_2.c(-1139701610, OptionLabel(item, 7), composerImpl)
            val chipMetric = q0.s4_2.a
            // selected, the click action and the label go to q0.k1_2.a with a colour set built
            // from AppColors.accent and n1.y_2.f. The remaining slots get null or false.
            q0.k1_2.a(selected, onClick, label, null, false, null, q0.s4_2.b(0L, 0L, AppColors.accent, n1.y_2.f, composerImpl, 3455),
                null, null, composerImpl, 384, 3832)
            composerImpl.r(false)
        }
        return Unit
    }

    /**
     * Kind 14 has the same shape as renderTabItem, using DeviceViewModel and
     * DeviceUiState.selectedTypeFilter. Only the option type and the numbers passed to
     * ItemClickAction and OptionLabel differ.
     */
    private fun renderDeviceItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as u0.n_2
        val changed = (p4 as Number).toInt()
        val viewModel = this.primary as DeviceViewModel?
        val dirty = if ((changed and 6) == 0) (if ((composer as u0.q_2).g(itemScope)) 4 else 2) or changed else changed
        // Worked case: changed = 128, with g false and e false, gives dirty = 128 or 2 = 130, then
        // 130 or 16 = 146. 146 and 0x93 is 146, so the call skips when E() is true. With changed =
        // 0 the same results give 18, and 18 and 0x93 is 18, so the item is drawn.
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
            && (composer as u0.q_2).E()
        ) {
            (composer as u0.q_2).T()
        } else {
            // A null option is selected only while selectedTypeFilter is null.
            val item = items[index] as DeviceOption?
            val composerImpl = composer as u0.q_2
            composerImpl.Z(-1314445328)
            // Compared with equals, so an option equal to the stored filter is selected even if it
            // is a different instance.
            val selected = ((secondary as u0.p2_2).value as DeviceUiState).selectedTypeFilter == item
            composerImpl.Z(1343075093)
            val clickChanged = composerImpl.i(viewModel) or composerImpl.g(item)
            var clickAction = composerImpl.P()
            if (clickChanged || clickAction === u0.m_2.a) {
                // The new action captures the view model and item of this call. It stays in use
                // until clickChanged is true again.
                clickAction = ItemClickAction(29, viewModel, item)
                composerImpl.j0(clickAction)
            }
            val onClick = clickAction as () -> Any?
            composerImpl.r(false)
            // The label content is built from the same item that the selection and the action use.
            val label = c1.r_2.c(-266883098, OptionLabel(item, 9), composerImpl)
            val chipMetric = q0.s4_2.a
            q0.k1_2.a(selected, onClick, label, null, false, null, q0.s4_2.b(0L, 0L, AppColors.accent, n1.y_2.f, composerImpl, 3455),
                null, null, composerImpl, 384, 3832)
            composerImpl.r(false)
        }
        return Unit
    }

    /**
     * Kind 15: the option is a ServiceOption, selection reads ServiceUiState.selectedStatusFilter,
     * and the click action is a SelectCallback instead of an ItemClickAction.
     */
    private fun renderServiceItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as u0.n_2
        val changed = (p4 as Number).toInt()
        val viewModel = this.primary as ServiceViewModel?
        val dirty = if ((changed and 6) == 0) (if ((composer as u0.q_2).g(itemScope)) 4 else 2) or changed else changed
        // changed can stand in for the checks. When changed has 2 or 4 set (changed and 6 is not
        // zero), g on the scope is not called and changed is used as is. The same holds for 16 and
        // 32 with e on the index.
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
            && (composer as u0.q_2).E()
        ) {
            (composer as u0.q_2).T()
        } else {
            // Null options are allowed and compared with the filter like any other value.
            val item = items[index] as ServiceOption?
            val composerImpl = composer as u0.q_2
            composerImpl.Z(1896733948)
            val selected = ((secondary as u0.p2_2).value as ServiceUiState).selectedStatusFilter == item
            composerImpl.Z(1169567058)
            val clickChanged = composerImpl.i(viewModel) or composerImpl.g(item)
            var clickAction = composerImpl.P()
            if (clickChanged || clickAction === u0.m_2.a) {
                // SelectCallback receives the view model and the option captured at the time the
                // action is built.
                clickAction = SelectCallback(5, viewModel, item)
                composerImpl.j0(clickAction)
            }
            val onClick = clickAction as () -> Any?
            composerImpl.r(false)
            // OptionLabel wraps the same option that the selection and the callback use.
            val label = c1.r_2.c(-1588734922, OptionLabel(item, 13), composerImpl)
            val chipMetric = q0.s4_2.a
            q0.k1_2.a(selected, onClick, label, null, false, null, q0.s4_2.b(0L, 0L, AppColors.accent, n1.y_2.f, composerImpl, 3455),
                null, null, composerImpl, 384, 3832)
            composerImpl.r(false)
        }
        return Unit
    }

    /**
     * Kind 16: PriceViewModel and PriceUiState.selectedTypeFilter, with a SelectCallback built
     * from the view model and item.
     */
    private fun renderPriceItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as u0.n_2
        val changed = (p4 as Number).toInt()
        val viewModel = this.primary as PriceViewModel?
        val dirty = if ((changed and 6) == 0) (if ((composer as u0.q_2).g(itemScope)) 4 else 2) or changed else changed
        // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 128 + 16 + 2. A skip therefore needs bit 1
        // clear and 2, 16 and 128 set. If g returns true, 4 is set instead of 2, and the call
        // always draws.
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
            && (composer as u0.q_2).E()
        ) {
            (composer as u0.q_2).T()
        } else {
            // A null PriceOption is drawn and is selected only while selectedTypeFilter is null.
            val item = items[index] as PriceOption?
            val composerImpl = composer as u0.q_2
            composerImpl.Z(-1518801853)
            val selected = ((secondary as u0.p2_2).value as PriceUiState).selectedTypeFilter == item
            composerImpl.Z(228104295)
            val clickChanged = composerImpl.i(viewModel) or composerImpl.g(item)
            var clickAction = composerImpl.P()
            if (clickChanged || clickAction === u0.m_2.a) {
                // The callback holds this call's view model and option until clickChanged forces a
                // new one.
                clickAction = SelectCallback(7, viewModel, item)
                composerImpl.j0(clickAction)
            }
            val onClick = clickAction as () -> Any?
            composerImpl.r(false)
            // Label and click action share the one option read from items.
            val label = c1.r_2.c(-1672462277, OptionLabel(item, 14), composerImpl)
            val chipMetric = q0.s4_2.a
            q0.k1_2.a(selected, onClick, label, null, false, null, q0.s4_2.b(0L, 0L, AppColors.accent, n1.y_2.f, composerImpl, 3455),
                null, null, composerImpl, 384, 3832)
            composerImpl.r(false)
        }
        return Unit
    }

    /**
     * Kind 17 draws each item as a swipe-to-dismiss row. A swipe state is built from the current
     * Density and a threshold function and kept with a saver. Its current value is passed together
     * with a DismissEffect block to u0.k0_2.d. secondary is handed to the row content as a
     * three-argument callback.
     */
    private fun renderMessageItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as u0.n_2
        val changed = (p4 as Number).toInt()
        val viewModel = this.primary as DismissibleViewModel?
        val dirty = if ((changed and 6) == 0) (if ((composer as u0.q_2).g(itemScope)) 4 else 2) or changed else changed
        // If e returns true for the index, 32 replaces 16, the masked value cannot equal 146, and
        // the row is drawn.
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
            && (composer as u0.q_2).E()
        ) {
            (composer as u0.q_2).T()
        } else {
            // A null DismissibleItem still gets a swipe state and reaches DismissEffect and
            // DismissibleContent as null.
            val item = items[index] as DismissibleItem?
            val composerImpl = composer as u0.q_2
            composerImpl.Z(1933505941)
            val thresholdMetric = q0.z9_2.a
            val initialValue = q0.y9_2.c
            composerImpl.Z(-1853326336)
            val densityLocal = f2.p1_2.f
            // Density is read from f2.p1_2.f. The threshold function below is rebuilt only when
            // densityChanged is true or nothing is stored yet.
            val density = composerImpl.l(densityLocal) as Density
            val densityChanged = composerImpl.g(density)
            var thresholdCalculation = composerImpl.P()
            val empty = u0.m_2.a
            if (densityChanged || thresholdCalculation === empty) {
                // q0.b9_2 is built from that density and becomes the positional threshold given to
                // both the restore path and the state factory.
                thresholdCalculation = q0.b9_2(density, 1)
                composerImpl.j0(thresholdCalculation)
            }
            // The threshold must be a one-argument function or this cast throws.
            val positionalThreshold = thresholdCalculation as (Any?) -> Any?
            composerImpl.r(false)
            // Density is read again from the same local; this value is used for both the saver and
            // the factory.
            val stateDensity = composerImpl.l(densityLocal) as Density
            val inputs = arrayOf<Any?>()
            val saveValue = q0.t1_2.A
            // The restore side receives the same density, initial value and threshold as the
            // factory, so a restored state and a new one are built with the same settings.
            val restoreState = c.f_2(stateDensity, initialValue, positionalThreshold, 7)
            val defaultSaver = d1.o.a
            // The saver pairs q0.t1_2.A for saving with restoreState for restoring.
            val saver = i0.q_2(saveValue, restoreState)
            // New states start at Settled, the SwipeToDismissBoxValue of a row at rest.
            val settled = SwipeToDismissBoxValue.Settled
            // A change in any of the start value, density, initial value or threshold makes a new
            // factory. or joins all four so every check runs.
            val stateChanged = composerImpl.g(settled) or composerImpl.g(stateDensity) or composerImpl.g(initialValue) or
                composerImpl.g(positionalThreshold)
            var stateFactory = composerImpl.P()
            if (stateChanged || stateFactory === empty) {
                // c3.b_2 takes the same four values the change check looks at, plus 5.
                val factory = c3.b_2(5, settled, stateDensity, initialValue, positionalThreshold)
                composerImpl.j0(factory)
                stateFactory = factory
            }
            // Swipe state is kept across recreation
            val dismissState = Components.rememberSaveable(inputs, saver, stateFactory as () -> Any?, composerImpl, 0, 4) as q0.aa_2
            // The current value is read through dismissState.b.g as a MutableState. It must hold a
            // SwipeToDismissBoxValue or the cast throws.
            val currentValue = (dismissState.b.g as MutableState<Any?>).value as SwipeToDismissBoxValue
            composerImpl.Z(-1323100519)
            // The effect is rebuilt when the swipe state, the view model or the item changes, so a
            // row drawn for another item gets an effect bound to that item.
            val effectChanged = composerImpl.i(dismissState) or composerImpl.g(viewModel) or composerImpl.i(item)
            var effect = composerImpl.P()
            if (effectChanged || effect === empty) {
                // DismissEffect captures dismissState, viewModel and item; null and 6 are passed
                // as given.
                val dismissEffect = DismissEffect(dismissState, viewModel, item, null, 6)
                composerImpl.j0(dismissEffect)
                effect = dismissEffect
            }
            val effectBlock = effect as (Any?, Any?) -> Any?
            composerImpl.r(false)
            // currentValue and the effect block go to u0.k0_2.d together, tying the effect to the
            // swipe value of this call.
            u0.k0_2.d(currentValue, effectBlock, composerImpl)
            // q0.z9_2.a gets the swipe state, a SwipeContent built on the same state, and
            // DismissibleContent holding the item, the view model and secondary. secondary must be
            // null or a three-argument function or its cast throws.
            q0.z9_2.a(dismissState, c1.r_2.c(1409610258, SwipeContent(dismissState, 20), composerImpl), null, false, false, false,
                c1.r_2.c(-612208297, DismissibleContent(item, viewModel, this.secondary as ((Any?, Any?, Any?) -> Any?)?, 5), composerImpl),
                composerImpl, 1575984)
            composerImpl.r(false)
        }
        return Unit
    }

    /**
     * p1 must be a LazyItemScope, p2 a Number used as the item index, p3 the composer and p4 a
     * Number of flags. A wrong type throws ClassCastException. Kinds 13 to 17 go to the private
     * render methods. Any other kind not listed here falls into the else branch, which needs primary to be a
     * ServiceCatalog.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // modifier and empty are read once before the switch. modifier is the base for kinds 2 and
        // 6 and the else branch. empty is compared with each stored value to decide when an action
        // must be built.
        val modifier = g1.n_2.a
        val empty = u0.m_2.a
        // Every numbered branch casts p1 to p4 itself. Kinds 13 to 17 return straight from their
        // methods; all others fall through to the final Unit.
        when (kind) {
            // Kind 0: secondary is a nullable one-argument select callback and primary a nullable
            // two-argument update callback. Each item is a nullable HomeItem.
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = secondary as ((Any?) -> Any?)?
                val onUpdate = primary as ((Any?, Any?) -> Any?)?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                // Bit 128 comes only from changed, never from the checks, so a caller passing
                // changed = 0 always gets a full draw. For example, 0 gives at most 4 or 32 plus 2
                // or 16, never 146.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    // The cast allows null, so homeItemRow may receive a null item.
                    val item = items[index] as HomeItem?
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-2016531374)
                    composerImpl.Z(212047738)
                    // A change to onUpdate or to the item rebuilds ItemChangeAction, which carries
                    // onUpdate, 0 and the item.
                    val updateChanged = composerImpl.g(onUpdate) or composerImpl.g(item)
                    var updateAction = composerImpl.P()
                    if (updateChanged || updateAction === empty) {
                        updateAction = ItemChangeAction(onUpdate, 0, item)
                        composerImpl.j0(updateAction)
                    }
                    // The change action must be a one-argument function, the form homeItemRow
                    // takes.
                    val onItemChange = updateAction as (Any?) -> Any?
                    val selectChanged = t.m_2.z(composerImpl, false, 212049714, onSelect)
                    // selectChanged is joined with the item check, so a new callback or a new item
                    // rebuilds the click action.
                    val clickChanged = composerImpl.g(item) or selectChanged
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        clickAction = ItemClickAction(2, onSelect, item)
                        composerImpl.j0(clickAction)
                    }
                    val onItemClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // homeItemRow receives the item, the change action and the click action built
                    // above.
                    Components.homeItemRow(item, onItemChange, onItemClick, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            // Kind 1: primary is the selected ChoiceItem and secondary a nullable one-argument
            // callback. Every element of items must be a non-null ChoiceItem.
            1 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = secondary as ((Any?) -> Any?)?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    // A null element fails this non-null cast before anything is drawn.
                    val item = items[index] as ChoiceItem
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1387342152)
                    val label = item.label
                    // Selection is by identity (===). An equal ChoiceItem that is a different
                    // instance is not selected, so primary has to be the very object held in
                    // items.
                    val isSelected = (primary as ChoiceItem?) === item
                    composerImpl.Z(-321843466)
                    val clickChanged = composerImpl.g(onSelect) or composerImpl.g(item)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // The action captures onSelect and the item of this call.
                        clickAction = ItemClickAction(3, onSelect, item)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // choiceRow receives the item's label, the identity-based flag and the click
                    // action.
                    ChoiceRows.choiceRow(label, isSelected, onClick, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            // Kind 2: a chip built by hand for HomeCategory filters. primary is the selected
            // category and secondary the select callback. Each item is a non-null FilterChipData
            // whose filter is compared with primary by identity.
            2 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = secondary as ((Any?) -> Any?)?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    // A null element fails this cast.
                    val chip = items[index] as FilterChipData
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1428326026)
                    // === means only the same category object counts as selected, not an equal
                    // one.
                    val isSelected = (primary as HomeCategory?) === chip.filter
                    // The base modifier goes through d_2.e with 36f, then is clipped to a shape
                    // built from the 20f corner radius.
                    val sized = androidx.compose.foundation.layout.d_2.e(modifier, 36f)
                    val cornerRadius = 20f
                    val clipped = u4.s_2.M(sized, f0.f_2.a(cornerRadius))
                    val rectangle = n1.u0_2.a_3
                    // Selected chips get an AppColors.accent background. Others get n1.y_2.f with
                    // a 1f AppColors.border outline on a shape built from the same 20f radius, so
                    // both states share one outline shape.
                    val styled = clipped.j(
                        if (isSelected) androidx.compose.foundation.a_2.b(modifier, AppColors.accent, rectangle)
                        else m0.j_2.R(androidx.compose.foundation.a_2.b(modifier, n1.y_2.f, rectangle), 1f, AppColors.border,
                            f0.f_2.a(cornerRadius))
                    )
                    composerImpl.Z(46093601)
                    val clickChanged = composerImpl.g(onSelect) or composerImpl.g(chip)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // The action captures onSelect and the whole chip, not only its filter.
                        clickAction = ItemClickAction(6, onSelect, chip)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // onClick is attached to the styled modifier, and c_2.k with 16f and 6f is
                    // applied on top of it.
                    val content = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.c_2.c(styled,
                        false, null, onClick, 7), 16f, 6f)
                    // From here to the text, the chip body is set up step by step. The measure
                    // policy from y.n_2.e, the locals, the key hash and the materialized modifier
                    // are passed in turn to u0.d_2.I or m0.a_2.y.
                    val measurePolicy = y.n_2.e(g1.b_2.e, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(content, composerImpl)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composerImpl)
                    u0.d_2.I(localMap, e2.k_2.e, composerImpl)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composerImpl)
                    // The text is chip.displayName in the style read from kc_2.a.
                    val text = chip.displayName
                    val textStyle = (composerImpl.l(kc_2.a) as jc_2).n
                    // Selected chips draw the text in n1.y_2.f with weight s2.k_2.j; others use
                    // AppColors.textSecondary with s2.k_2.h. The text colour thus switches
                    // together with the background chosen above.
                    val fontWeight = if (isSelected) s2.k_2.j else s2.k_2.h
                    fb_2.b(text, null, if (isSelected) n1.y_2.f else AppColors.textSecondary, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composerImpl, 0, 0, 65498)
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
            }
            // Kind 3: product-type chips. primary is the FilterViewModel, secondary a state whose
            // value is a FilterUiState, and each item a nullable FilterOption compared by equals
            // with selectedTypeFilter.
            3 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val viewModel = primary as FilterViewModel?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    // A null FilterOption is allowed and is selected while selectedTypeFilter is
                    // null.
                    val item = items[index] as FilterOption?
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1033426274)
                    val isSelected = ((secondary as u0.p2_2).value as FilterUiState).selectedTypeFilter == item
                    composerImpl.Z(520856235)
                    val clickChanged = composerImpl.i(viewModel) or composerImpl.g(item)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // The action holds the view model and option; the tap is handled by
                        // ItemClickAction.
                        clickAction = ItemClickAction(7, viewModel, item)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // The label content wraps the same option as the action.
                    val label = c1.r_2.c(679721038, OptionLabel(item, 0), composerImpl)
                    val chipMetric = q0.s4_2.a
                    q0.k1_2.a(isSelected, onClick, label, null, false, null,
                        q0.s4_2.b(0L, 0L, AppColors.accent, n1.y_2.f, composerImpl, 3455), null, null, composerImpl, 384, 3832)
                    composerImpl.r(false)
                }
            }
            // Kind 4: items are Pair(key, label) with nullable Strings. A chip is selected when
            // ChoiceUiState.selectedStatusFilter equals its key, so a null key is selected while
            // that filter is null.
            4 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val viewModel = primary as ChoiceViewModel?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    // Each element must be a Pair, and both parts are cast to String?. Other types
                    // in either slot throw.
                    val pair = items[index] as Pair<*, *>
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(520688059)
                    val key = pair.component1() as String?
                    val label = pair.component2() as String?
                    val isSelected = ((secondary as u0.b1_2).value as ChoiceUiState).selectedStatusFilter == key
                    composerImpl.Z(-953033028)
                    // Only the key, not the label, goes into the check, so a new label with the
                    // same key keeps the stored action.
                    val clickChanged = composerImpl.i(viewModel) or composerImpl.g(key)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        clickAction = ItemClickAction(12, viewModel, key)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // label is cast to a non-null String here. A Pair with a null label therefore
                    // throws at this point, even though the earlier cast allowed null.
                    val labelContent = c1.r_2.c(1984949216, LabelContent(label as String, 11), composerImpl)
                    val chipMetric = q0.s4_2.a
                    // The colour set takes its fourth colour from q0.p1_2.b, read through
                    // composerImpl.l(q0.r1_2.a), instead of n1.y_2.f.
                    q0.k1_2.a(isSelected, onClick, labelContent, null, false, null,
                        q0.s4_2.b(0L, 0L, AppColors.accent, (composerImpl.l(q0.r1_2.a) as q0.p1_2).b, composerImpl, 3455), null, null,
                        composerImpl, 384, 3832)
                    composerImpl.r(false)
                }
            }
            // Kind 5: like kind 4, but each chip also shows how many settlements in the state
            // carry the key as their status. The state is required non-null by the !! used below.
            5 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val viewModel = primary as CountedChoiceViewModel?
                val state: u0.p2_2? = secondary as u0.b1_2?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                // Same skip rule as the other branches; a changed value that already holds 128, 16
                // and 2 skips without calling g or e.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    // Elements must be Pairs whose parts are String or null.
                    val pair = items[index] as Pair<*, *>
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-769129962)
                    val key = pair.component1() as String?
                    val label = pair.component2() as String?
                    val records = (state!!.value as CountedChoiceUiState).settlements
                    // Number of records whose type matches this key, ignoring case
                    val matchCount = records.count { it.status.toString().equals(key, ignoreCase = true) }
                    // state.value is read afresh for both the count and the selection.
                    val isSelected = (state.value as CountedChoiceUiState).selectedStatusFilter == key
                    composerImpl.Z(1083575190)
                    val clickChanged = composerImpl.i(viewModel) or composerImpl.g(key)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // The action captures the view model and the key, not the count.
                        clickAction = ItemClickAction(14, viewModel, key)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // Example: settlements with statuses PAID, Paid and OPEN and key "paid" give
                    // matchCount 2. A null key matches nothing and gives 0, since the status text
                    // is never null. CountLabel receives the nullable label and that count.
                    val labelContent = c1.r_2.c(621374138, CountLabel(label, matchCount), composerImpl)
                    val chipMetric = q0.s4_2.a
                    q0.k1_2.a(isSelected, onClick, labelContent, null, false, null,
                        q0.s4_2.b(0L, 0L, AppColors.accent, (composerImpl.l(q0.r1_2.a) as q0.p1_2).b, composerImpl, 3455), null, null,
                        composerImpl, 384, 3832)
                    composerImpl.r(false)
                }
            }
            // Kind 6: service cards. primary is the ServiceCatalog that supplies names, prices and
            // marks, secondary a one-argument select callback, and each item a non-null Service.
            6 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = secondary as ((Any?) -> Any?)?
                val catalog = primary as ServiceCatalog?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                // Example: changed = 130 already has bit 2, so g is not called. If e returns
                // false, 130 or 16 = 146, and the branch skips when E() is true.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    val service = items[index] as Service
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1975082314)
                    val price = service.price
                    val serviceId = service.id
                    // formatPrice(service.price) is the fallback shown when the catalog gives no
                    // price for the id.
                    val defaultPrice = ServiceCards.formatPrice(price)
                    val details = service.details
                    // The details' model takes precedence over service.model; without details the
                    // subtitle is empty.
                    val model = details?.model ?: service.model
                    val subtitle = details?.subtitle ?: ""
                    // catalog must be non-null here. displayName receives the id and the service's
                    // own name.
                    val title = catalog!!.displayName(serviceId, service.name)
                    // Example: if prices holds an entry for this id with price "12.00", that is
                    // shown. With no entry, or an entry whose price is null, defaultPrice is used.
                    val displayPrice = catalog.prices[serviceId]?.price ?: defaultPrice
                    // Underscores become spaces, so DRY_CLEAN shows as DRY CLEAN.
                    val modelLabel = model.replace('_', ' ')
                    val marked = catalog.markedIds.contains(serviceId)
                    composerImpl.Z(1875969658)
                    val clickChanged = composerImpl.g(onSelect) or composerImpl.i(service)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // The action captures onSelect and the whole service.
                        clickAction = ItemClickAction(16, onSelect, service)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // The card modifier applies c_2.k with 24f and 6f to the base modifier; every
                    // other card input is worked out above.
                    ServiceCards.serviceCard(title, displayPrice, subtitle, modelLabel, marked, onClick,
                        androidx.compose.foundation.layout.c_2.k(modifier, 24f, 6f), composerImpl, 1572864)
                    composerImpl.r(false)
                }
            }
            // Kind 7: entry rows. primary and secondary are nullable u0.b1_2 values handed to the
            // click action along with the entry. Items are nullable Entry.
            7 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    val entry = items[index] as Entry?
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1596349264)
                    composerImpl.Z(1714066685)
                    // Only the entry decides whether the action is rebuilt. A new primary or
                    // secondary alone keeps the stored action with the values it captured.
                    val entryChanged = composerImpl.i(entry)
                    var clickAction = composerImpl.P()
                    if (entryChanged || clickAction === empty) {
                        // StateUpdateAction holds the entry and both holders; 2 is passed as
                        // given.
                        clickAction = StateUpdateAction(entry, primary as u0.b1_2?, secondary as u0.b1_2?, 2)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // entryRow receives the possibly null entry and the click action.
                    EntryRows.entryRow(entry, onClick, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            // Kind 8: service rows selected by id. primary is the HomeViewModel and secondary a
            // u0.b1_2 whose value is the selected id as String?.
            8 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val viewModel = primary as HomeViewModel?
                val selectedState = secondary as u0.b1_2?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    val service = items[index] as Service
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1099330183)
                    // selectedState must be non-null. A row is selected when the stored value
                    // equals service.id.
                    val isSelected = (selectedState!!.value as String?) == service.id
                    composerImpl.Z(174015363)
                    val clickChanged = composerImpl.i(service) or composerImpl.i(viewModel)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // The action holds the service, the view model and the same selectedState
                        // that selection reads from.
                        clickAction = StateUpdateAction(service, viewModel, selectedState, 3)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // serviceRow receives the service, the selection flag and the action.
                    Components.serviceRow(service, isSelected, onClick, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            // Kind 9: order cards. primary is a Map from company id to name and secondary the
            // select callback.
            9 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = secondary as ((Any?) -> Any?)?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                // changed = 131 has bit 1 set, which survives the 0x93 mask. The result is at
                // least 147, so the item is always drawn.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    val order = items[index] as Order
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1984516266)
                    // primary is cast non-null. An order whose companyId is not in the map gets a
                    // null companyName, which orderCard receives as is.
                    val companyName = (primary as Map<*, *>)[order.companyId] as String?
                    composerImpl.Z(-628714364)
                    val clickChanged = composerImpl.g(onSelect) or composerImpl.i(order)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // This branch uses ClickAction, built with the callback, the order and 1.
                        clickAction = ClickAction(onSelect, order, 1)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    OrderCards.orderCard(order, companyName, onClick, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            // Kind 10: Pair(key, label) chips for KeyPickerViewModel, selected when
            // KeyPickerUiState.filterTrigger equals the key.
            10 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val viewModel = primary as KeyPickerViewModel?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    val pair = items[index] as Pair<*, *>
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1360993273)
                    val key = pair.component1() as String?
                    val label = pair.component2() as String?
                    val isSelected = ((secondary as u0.p2_2).value as KeyPickerUiState).filterTrigger == key
                    composerImpl.Z(1429379761)
                    // A new view model or key rebuilds the action; a new label alone does not.
                    val clickChanged = composerImpl.g(viewModel) or composerImpl.g(key)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        clickAction = ItemClickAction(21, viewModel, key)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // label is cast to non-null String. This chip passes null for the colour slot
                    // that other chip kinds fill, and a different last flag value.
                    q0.k1_2.a(isSelected, onClick, c1.r_2.c(916831647, LabelContent(label as String, 13), composerImpl), null, false, null,
                        null, null, null, composerImpl, 384, 4088)
                    composerImpl.r(false)
                }
            }
            // Kind 11: plain String labels. primary is the LabelViewModel and secondary a u0.b1_2
            // holding the selected label.
            11 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val viewModel = primary as LabelViewModel?
                val selectedState = secondary as u0.b1_2?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    // With the nullable cast, a null label is selected while the stored value is
                    // null.
                    val label = items[index] as String?
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1727958482)
                    val isSelected = (selectedState!!.value as String?) == label
                    composerImpl.Z(1025576731)
                    val clickChanged = composerImpl.g(label) or composerImpl.i(viewModel)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // The action holds the label, the view model and the same holder that
                        // selection reads from.
                        clickAction = StateUpdateAction(label, viewModel, selectedState, 4)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // selectableRow receives the label, the selection flag and the action.
                    SelectableRows.selectableRow(label, isSelected, onClick, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            // Kind 12: chips for PickerOption values, selected when
            // PickerUiState.selectedStatusFilter equals the item.
            12 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val viewModel = primary as PickerViewModel?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    val item = items[index] as PickerOption?
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(988281807)
                    val isSelected = ((secondary as u0.p2_2).value as PickerUiState).selectedStatusFilter == item
                    composerImpl.Z(1971546146)
                    val clickChanged = composerImpl.i(viewModel) or composerImpl.g(item)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // The action captures the view model and the option of this call.
                        clickAction = ItemClickAction(25, viewModel, item)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // OptionLabel wraps the same option that selection and the action use.
                    val label = c1.r_2.c(977415570, OptionLabel(item, 6), composerImpl)
                    val chipMetric = q0.s4_2.a
                    q0.k1_2.a(isSelected, onClick, label, null, false, null,
                        q0.s4_2.b(0L, 0L, AppColors.accent, n1.y_2.f, composerImpl, 3455), null, null, composerImpl, 384, 3832)
                    composerImpl.r(false)
                }
            }
            // Kinds 13 to 17 return their method's Unit directly. Those methods hold the same skip
            // check and chip or row building as the branches here.
            13 -> return renderTabItem(p1, p2, p3, p4)
            14 -> return renderDeviceItem(p1, p2, p3, p4)
            15 -> return renderServiceItem(p1, p2, p3, p4)
            16 -> return renderPriceItem(p1, p2, p3, p4)
            17 -> return renderMessageItem(p1, p2, p3, p4)
            else -> {
                // Any kind outside 0 to 17, negatives included, lands here: service cards as in
                // kind 6, but secondary is a ServiceListViewModel and taps go through
                // SelectCallback.
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as u0.n_2
                val changed = (p4 as Number).toInt()
                val viewModel = secondary as ServiceListViewModel?
                val catalog = primary as ServiceCatalog?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(itemScope)) 4 else 2) else changed
                // Example: changed = 176 holds 128, 32 and 16. 176 and 0x30 is not zero, so e is
                // not called. If g gives 2, dirty = 178, and 178 and 0x93 is 146 (32 is masked
                // off), so the call may skip.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as u0.q_2).E()
                ) {
                    (composer as u0.q_2).T()
                } else {
                    // A null element fails this non-null cast.
                    val service = items[index] as Service
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1419516753)
                    val price = service.price
                    val serviceId = service.id
                    val defaultPrice = ServiceCards.formatPrice(price)
                    val details = service.details
                    val model = details?.model ?: service.model
                    val subtitle = details?.subtitle ?: ""
                    // The !! throws on a null primary only after the skip check, so a skipped call
                    // never reaches it.
                    val title = catalog!!.displayName(serviceId, service.name)
                    // A catalog price, when present and non-null, replaces the formatted service
                    // price.
                    val displayPrice = catalog.prices[serviceId]?.price ?: defaultPrice
                    val modelLabel = model.replace('_', ' ')
                    // marked is true when markedIds contains this id.
                    val marked = catalog.markedIds.contains(serviceId)
                    composerImpl.Z(-924021121)
                    val clickChanged = composerImpl.g(viewModel) or composerImpl.i(service)
                    var clickAction = composerImpl.P()
                    if (clickChanged || clickAction === empty) {
                        // SelectCallback holds the list view model and the service of this call.
                        clickAction = SelectCallback(8, viewModel, service)
                        composerImpl.j0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composerImpl.r(false)
                    // The card gets the same modifier and inputs as kind 6; only the click action
                    // differs.
                    ServiceCards.serviceCard(title, displayPrice, subtitle, modelLabel, marked, onClick,
                        androidx.compose.foundation.layout.c_2.k(modifier, 24f, 6f), composerImpl, 1572864)
                    composerImpl.r(false)
                }
            }
        }
        // Branches 0 to 12 and the else branch end here and return Unit as the Function4 result.
        return Unit
    }
}
