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
import app.warehouse.WarehouseViewModel as DeviceViewModel
import dismissible.DismissibleViewModel
import entries.EntryRows
import app.loader.ProductState as FilterUiState
import app.loader.ProductViewModel as FilterViewModel
import filters.DismissEffect
import app.outlet.FilterChipData
import app.order.FilterOption as HomeCategory
import home.HomeItem
import home.HomeViewModel
import home.ServiceListViewModel
import app.sync.SyncHistoryState as KeyPickerUiState
import app.sync.SyncHistoryViewModel as KeyPickerViewModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import labels.LabelViewModel
import model.DismissibleItem
import model.Entry
import model.Order
import model.Service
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
import services.ServiceCatalog
import swipe.DismissibleContent
import app.adjustment.AdjustmentState as TabUiState
import app.adjustment.AdjustmentViewModel as TabViewModel
import app.compose.theme.AccentPalette as AppColors
import app.ui.screens.IntentDispatcher as ItemClickAction
import app.ui.screens.ScreenContent4 as LabelContent

/**
 * The kinds of [ListItemRenderer] that nothing in the tree constructs, moved here unchanged: they
 * draw with composables and models that are not in the tree (see README, "Files left out").
 */
class ListItemRendererRest(
    @JvmField val items: List<*>,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val kind: Int
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    /**
     * Kind 17 renders one swipe row per DismissibleItem. primary is the DismissibleViewModel.
     * secondary is optional content input for DismissibleContent.
     */
    private fun renderMessageItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as u0.n_2
        val changed = (p4 as Number).toInt()
        val viewModel = this.primary as DismissibleViewModel?
        val dirty = if ((changed and 6) == 0) (if ((composer as u0.q_2).g(itemScope)) 4 else 2) or changed else changed
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as u0.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146
            && (composer as u0.q_2).E()
        ) {
            (composer as u0.q_2).T()
        } else {
            val item = items[index] as DismissibleItem?
            val composerImpl = composer as u0.q_2
            composerImpl.Z(1933505941)
            val thresholdMetric = q0.z9_2.a
            val initialValue = q0.y9_2.c
            composerImpl.Z(-1853326336)
            val densityLocal = f2.p1_2.f
            val density = composerImpl.l(densityLocal) as z2.b_2
            val densityChanged = composerImpl.g(density)
            var thresholdCalculation = composerImpl.P()
            val empty = u0.m_2.a
            // The threshold calculation depends only on density. A new density builds a new
            // q0.b9_2 and, through positionalThreshold, also a new state factory below.
            if (densityChanged || thresholdCalculation === empty) {
                thresholdCalculation = q0.b9_2(density, 1)
                composerImpl.j0(thresholdCalculation)
            }
            val positionalThreshold = thresholdCalculation as (Any?) -> Any?
            composerImpl.r(false)
            val stateDensity = composerImpl.l(densityLocal) as z2.b_2
            val inputs = arrayOf<Any?>()
            val saveValue = q0.t1_2.A
            val restoreState = c.f_2(stateDensity, initialValue, positionalThreshold, 7)
            val defaultSaver = d1.o.a
            val saver = i0.q_2(saveValue, restoreState)
            val settled = q0.ba_2.Settled
            // The factory is rebuilt whenever any value it captures changes, so it is not kept
            // with an older density, initial value or threshold.
            val stateChanged = composerImpl.g(settled) or composerImpl.g(stateDensity) or composerImpl.g(initialValue) or
                composerImpl.g(positionalThreshold)
            var stateFactory = composerImpl.P()
            if (stateChanged || stateFactory === empty) {
                val factory = c3.b_2(5, settled, stateDensity, initialValue, positionalThreshold)
                composerImpl.j0(factory)
                stateFactory = factory
            }
            // Swipe state is kept across recreation
            val dismissState = Components.rememberSaveable(inputs, saver, stateFactory as () -> Any?, composerImpl, 0, 4) as q0.aa_2
            val currentValue = (dismissState.b.g as u0.j1_2).value as q0.ba_2
            composerImpl.Z(-1323100519)
            // The effect is rebuilt when dismissState, viewModel or item changes, so the block
            // holds the values for this row.
            val effectChanged = composerImpl.i(dismissState) or composerImpl.g(viewModel) or composerImpl.i(item)
            var effect = composerImpl.P()
            if (effectChanged || effect === empty) {
                val dismissEffect = DismissEffect(dismissState, viewModel, item, null, 6)
                composerImpl.j0(dismissEffect)
                effect = dismissEffect
            }
            val effectBlock = effect as (Any?, Any?) -> Any?
            composerImpl.r(false)
            // currentValue is read from dismissState above and handed over with effectBlock. Keep
            // this call after the effect block is built for this item.
            u0.k0_2.d(currentValue, effectBlock, composerImpl)
            // secondary must be null or a three-argument function. It is passed to
            // DismissibleContent together with item and viewModel.
            q0.z9_2.a(dismissState, c1.r_2.c(1409610258, SwipeContent(dismissState, 20), composerImpl), null, false, false, false,
                c1.r_2.c(-612208297, DismissibleContent(item, viewModel, this.secondary as ((Any?, Any?, Any?) -> Any?)?, 5), composerImpl),
                composerImpl, 1575984)
            composerImpl.r(false)
        }
        return Unit
    }

    /**
     * p1 must be a LazyItemScope, p2 a Number used as the item index, p3 the composer and p4 a
     * Number of flags. A wrong type throws ClassCastException. Kind 17 goes to the private render
     * method. Any other kind not listed here falls into the else branch, which needs primary to
     * be a ServiceCatalog.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val modifier = g1.n_2.a
        val empty = u0.m_2.a
        // primary and secondary change meaning with kind. In 0 they are the update and select
        // callbacks. In 1 and 2, primary is the current selection, compared by identity. In 6 and
        // the else branch, primary is the ServiceCatalog. In 9, primary maps company ids to names.
        // In 7, both are handed to StateUpdateAction.
        when (kind) {
            17 -> return renderMessageItem(p1, p2, p3, p4)
        }
        // Every branch ends here or returns from a private render method, so the result is always
        // Unit.
        return Unit
    }
}
