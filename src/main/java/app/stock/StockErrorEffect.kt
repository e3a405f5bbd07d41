package app.stock

import app.mvi.UiEffect

/** One-off error message of the stock list, shown as a snackbar. */
data class StockErrorEffect(val message: String) : UiEffect
