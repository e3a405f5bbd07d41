package app.stocktake.ui

import androidx.compose.runtime.MutableState
import app.model.Stock

/** The add-item sheet's stock pick: the stock and the system and counted quantities it fills in. */
class StockPickHandler(
    private val stock: MutableState<Stock>,
    private val systemQty: MutableState<String>,
    private val countedQty: MutableState<String>,
) : (Stock?, String, String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(picked: Stock?, system: String, counted: String) {
        (stock as MutableState<Stock?>).value = picked
        systemQty.value = system
        countedQty.value = counted
    }
}
