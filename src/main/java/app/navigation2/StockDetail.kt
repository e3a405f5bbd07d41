/*
 * Screen key for one stock. Equality, hash and text all derive only from stockId, so two instances
 * with the same id act as the same key.
 */
package app.navigation2

import app.ui.screens2.ComposeScreensKt

class StockDetail(val stockId: String) : ComposeScreensKt() {
    override fun toString(): String = "StockDetail(stockId=$stockId)"
    override fun hashCode(): Int = stockId.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockDetail) return false
        return this.stockId == other.stockId
    }
}
