package app.ui.screens

import androidx.compose.runtime.MutableState
import app.common.model.ServiceTemplateItem

/**
 * The new order's service sheet saving (kind 1): the service [selected] holds, at the tier and
 * quantity given, replaces its line in the cart [items] (or joins it), and the sheet closes
 * ([selected] and [current] cleared).
 */
class MultiActionFunction2(
    val selected: MutableState<Any?>, val current: MutableState<Any?>, val items: MutableState<Any?>, val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(tier: Any?, quantity: Any?) {
        val service = selected.value as ServiceTemplateItem
        val line = OrderServiceItem(service, tier as ServiceTier, (quantity as Number).toFloat())
        val others = (items.value as List<*>? ?: emptyList<Any?>()).filter { (it as OrderServiceItem).service.id != service.id }
        items.value = others + line
        selected.value = null
        current.value = null
    }
}
