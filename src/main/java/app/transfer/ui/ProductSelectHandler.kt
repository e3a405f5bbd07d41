package app.transfer.ui

import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import app.form.formatNumber
import app.model.Product

/**
 * The product picker's choice in the goods receipt item sheet (kind 1): the chosen product (what
 * [app.intents.ItemFormSubmitAction] reads), its
 * base unit and its last purchase cost fill the item's fields. A choice not among [products]
 * changes nothing.
 */
@Suppress("UNCHECKED_CAST")
class ProductSelectHandler(
    private val products: List<*>,
    private val productIdState: MutableState<*>,
    private val unitState: MutableState<*>,
    private val priceState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val item = p1 as DropdownItem
        val product = products.firstOrNull { (it as Product).id == item.id } as Product? ?: return
        (productIdState as MutableState<Any?>).value = product
        (unitState as MutableState<Any?>).value = product.baseUom
        (priceState as MutableState<Any?>).value = formatNumber(product.lastPurchaseCost)
    }
}
