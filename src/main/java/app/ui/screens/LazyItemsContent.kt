/*
 * Supplies item content for a lazy list. The list calls invoke with the item scope, the index, the
 * composer and the change flags, and invoke forwards these to Content, which draws the row at that
 * index according to the type code. Code 0 shows a provider service template looked up in a state
 * map. Code 1 shows a calendar event followed by an 8 dp spacer. Any other code, including the 2
 * that the four-argument constructor fixes, shows an account tree row. Click handlers are
 * remembered and keyed on the item, so they are rebuilt only when that item changes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import accounts.AccountNode
import app.common.model.ServiceTemplateItem
import app.finance.state.AccountViewModel
import app.model.ProviderServiceTemplate
import app.outlet.CalendarEvent
import app.outlet.CalendarEventItem
import app.ui.common.accountRow
import app.ui.components.ProviderServiceItem

class LazyItemsContent private constructor(
    private val type: Int,
    private val vm1: List<*>,
    private val vm2: Any?,
    private val vm3: Any?,
    private val vm4: Any?
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    constructor(
        vm2: ArrayList<*>,
        vm1: List<*>,
        vm3: Set<*>,
        vm4: AccountViewModel
    ) : this(2, vm1, vm2, vm3, vm4)

    /**
     * The caller supplies code 0 or 1; vm1 is the list being indexed.
     */
    constructor(
        vm1: List<*>,
        vm2: MutableState<*>,
        vm3: MutableState<*>,
        vm4: MutableState<*>,
        type: Int
    ) : this(type, vm1, vm2, vm3, vm4)

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function that also takes the composer and change flags.
        val content: @Composable () -> Unit = { Content(index) }
        // The composer and change flags pass through unchanged into the composable body.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content(index: Int) {
        when (type) {
            0 -> {
                val tmpl = vm1[index] as ProviderServiceTemplate
                // A template whose id has no entry in the map draws nothing at that index.
                val item = ((vm2 as MutableState<*>).value as Map<*, *>)[tmpl.id] as ServiceTemplateItem?
                if (item != null) {
                    val onClick = remember(item) {
                        StateActionHandler(item, vm3 as MutableState<*>, vm4 as MutableState<*>, 0)
                    }
                    ProviderServiceItem(item, null, onClick)
                }
            }
            1 -> {
                val eventsState = vm2 as MutableState<*>
                val event = vm1[index] as CalendarEvent
                val onSelect = remember(eventsState, event) {
                    StateActionHandler(eventsState, event, vm3 as MutableState<*>)
                }
                val onDelete = remember(event) {
                    IntentDispatcher(5, event, vm4 as MutableState<*>)
                }
                CalendarEventItem(event, onSelect, onDelete)
                Spacer(Modifier.height(8.dp))
            }
            else -> {
                val viewModel = vm4 as AccountViewModel
                // The row comes from the vm2 ArrayList, while vm1 is only the full list searched
                // for children, so the index must be valid for vm2.
                val node = (vm2 as ArrayList<*>)[index] as AccountNode
                // Scans every node in vm1 on each composition of this row to see whether any node
                // names it as parent.
                val hasChildren = vm1.any { (it as AccountNode).parentId == node.accountId }
                val isSelected = (vm3 as Set<*>).contains(node.accountId)
                // Code 22 tells IntentDispatcher which action to build for this view model and
                // node.
                val onClick = remember(viewModel, node) { IntentDispatcher(22, viewModel, node) }
                accountRow(node, hasChildren, isSelected, onClick)
            }
        }
    }
}
