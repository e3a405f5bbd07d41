/*
 * Handles a dropdown choice by finding the Product whose id matches the chosen item and storing it
 * in selectedItemState. When no product matches, that state becomes null and the name and price
 * states are left untouched. Otherwise nameState receives the base unit's symbol for kind 0 and
 * the whole base unit object for any other kind.
 */
package app.transfer.ui

import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import app.model.Product

class ItemSelectListener(private val items: List<Product>, private val selectedItemState: MutableState<Product?>,
                         private val nameState: MutableState<Any?>, private val priceState: MutableState<String>,
                         private val kind: Int) : Function1<DropdownItem, Unit> {
    override operator fun invoke(p1: DropdownItem) {
        val product = items.find { it.id == p1.id }
        selectedItemState.value = product
        product?.let {
            when (kind) {
                0 -> nameState.value = it.baseUom.symbol
                else -> nameState.value = it.baseUom
            }
            // Prefill the price only when the user has not entered one yet
            if (priceState.value.isBlank()) {
                // Prefers lastPurchaseCost and falls back to averageCost. For example, a last cost
                // of 0.0 and an average of 12500.0 gives "12500.0".
                val price = when {
                    it.lastPurchaseCost > 0.0 -> it.lastPurchaseCost
                    it.averageCost > 0.0 -> it.averageCost
                    else -> 0.0
                }
                // When both costs are zero or negative, the price field stays blank.
                if (price > 0) priceState.value = price.toString()
            }
        }
    }
}
