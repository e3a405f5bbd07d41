/*
 * Clears a form's selection, item list and error state, and the values written depend on kind.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.common.model.ServiceTemplateItem

// Resets the three form states; kind 0 also removes the selected service from the list.
class ClearFormAction(val selectedItem: MutableState<Any?>, val itemsList: MutableState<Any?>, val errorState: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 needs a selected item, because a null value throws at the !! below. Every
                // list entry whose service id matches is dropped, so all duplicates of that
                // service go.
                val selectedItem2 = selectedItem.value as ServiceTemplateItem?
                val serviceId = selectedItem2!!.id
                val currentItems = itemsList.value as List<*>
                itemsList.value = currentItems.filter { (it as OrderServiceItem).service.id != serviceId }
                selectedItem.value = null
                errorState.value = null
            }
            1 -> {
                // Kinds 1 and else write different types (false, "" and true) into the same
                // states.
                selectedItem.value = false
                itemsList.value = null
                errorState.value = ""
            }
            else -> {
                selectedItem.value = null
                itemsList.value = null
                errorState.value = true
            }
        }
    }
}
