@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import app.data.AppRepository
import app.order.DateFilter
import app.order.FilterAction
import app.order.OrderStatsViewModel
import app.order.SelectDateFilter
import kotlinx.coroutines.launch

/** Hides the bottom sheet, then marks it gone. */
private fun closeSheet(scope: gc.c_2, sheetState: q0.c9_2, sheetVisible: u0.b1_2) {
    scope.launch { sheetState.state.hide() }.invokeOnCompletion { sheetVisible.value = false }
}

/**
 * The report period sheet's confirm in its date picker: the picked date becomes the custom period,
 * the picker and the sheet close.
 */
class SheetConfirmLambda(
    private val viewModel: OrderStatsViewModel,
    private val scope: gc.c_2,
    private val date: u0.b1_2,
    private val pickerShown: u0.b1_2,
    private val sheetState: q0.c9_2,
    private val sheetVisible: u0.b1_2,
) : () -> Any? {
    override fun invoke(): Any? {
        val picked = date.value as mc.z_2?
        if (picked != null) viewModel.dispatch(SelectDateFilter(DateFilter.Custom, picked))
        pickerShown.value = false
        closeSheet(scope, sheetState, sheetVisible)
        return Unit
    }
}

/**
 * A pick in a bottom sheet. The report period sheet: "Pilih Tanggal" (custom) opens the date
 * picker, any other period is applied and the sheet closes. The add-on sheet: the sheet closes and
 * the reports load again.
 */
class SheetSelectLambda private constructor(
    private val viewModel: OrderStatsViewModel,
    private val scope: gc.c_2,
    private val pickerShown: u0.b1_2?,
    private val repository: AppRepository?,
    private val sheetState: q0.c9_2,
    private val sheetVisible: u0.b1_2,
) : (Any?) -> Any? {
    constructor(viewModel: OrderStatsViewModel, scope: gc.c_2, pickerShown: u0.b1_2, sheetState: q0.c9_2, sheetVisible: u0.b1_2) :
        this(viewModel, scope, pickerShown, null, sheetState, sheetVisible)

    constructor(scope: gc.c_2, repository: AppRepository, sheetState: q0.c9_2, viewModel: OrderStatsViewModel, sheetVisible: u0.b1_2) :
        this(viewModel, scope, null, repository, sheetState, sheetVisible)

    override fun invoke(p1: Any?): Any? {
        if (pickerShown != null) {
            val filter = p1 as DateFilter
            if (filter == DateFilter.Custom) {
                pickerShown.value = true
                return Unit
            }
            viewModel.dispatch(SelectDateFilter(filter, null))
        } else {
            viewModel.dispatch(FilterAction.Refresh)
        }
        closeSheet(scope, sheetState, sheetVisible)
        return Unit
    }
}
