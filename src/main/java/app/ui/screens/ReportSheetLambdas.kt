@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import app.data.AppRepository
import app.order.FilterAction
import app.order.OrderStatsViewModel
import kotlinx.coroutines.launch

/** A pick in the add-on sheet: the sheet closes and the reports load again. */
class SheetSelectLambda(
    private val scope: gc.c_2,
    private val repository: AppRepository,
    private val sheetState: q0.c9_2,
    private val viewModel: OrderStatsViewModel,
    private val sheetVisible: u0.b1_2,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.dispatch(FilterAction.Refresh)
        scope.launch { sheetState.state.hide() }.invokeOnCompletion { sheetVisible.value = false }
        return Unit
    }
}
