/*
 * Intent whose item the reducer stores in editingItem when it opens the sheet.
 */
package app.adjustment

import app.model.StockAdjustmentItem

data class ShowCountEntry(val item: StockAdjustmentItem) : AdjustmentIntent()
