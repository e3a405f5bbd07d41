/*
 * Runs one click action chosen by opcode on the states and view models it was given. Opcode 0
 * stores a chosen service template and clears another state. Opcode 1 selects the calendar event
 * whose id matches. Opcode 2 stores an area and shows a panel. Opcode 3 records a template id and
 * sends a clone intent with a JSON body. Opcode 4 maps an account-type label to a type code and
 * sends it. Any other opcode marks a notification read and then opens its reference.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.CalendarEventDto
import app.mvi.BaseViewModel
import app.common.model.ServiceTemplateItem
import app.finance.state.AccountTypeIntent
import app.finance.state.AccountViewModel
import finance.Notification
import app.model.ProviderServiceTemplate
import app.model.ServiceArea
import app.notification.settings.MarkAsRead
import app.notification.settings.NotificationSettingsViewModel
import app.order.CloneTemplate
import app.order.OutletDetailState
import app.order.ServiceRequestViewModel
import app.outlet.CalendarEvent
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Suppress("UNCHECKED_CAST")
class StateActionHandler(
    private val payload: Any?,
    private val stateHolder: Any?,
    private val target: Any?,
    private val opcode: Int
) : () -> kotlin.Unit {
    /**
     * Reorders the arguments into the primary order, payload, stateHolder, target, so view-model
     * actions can pass the view model second.
     */
    constructor(payload: Any?, target: BaseViewModel<*, *, *>, stateHolder: MutableState<*>, opcode: Int) : this(payload, stateHolder, target, opcode)
    /**
     * Fixes opcode 1; the first state holds the OutletDetailState and the last one receives the
     * selected event.
     */
    constructor(stateHolder: MutableState<*>, payload: CalendarEvent, target: MutableState<*>) : this(payload, stateHolder, target, 1)

    override fun invoke() {
        when (opcode) {
            0 -> {
                val selectedItem = stateHolder as MutableState<ServiceTemplateItem?>
                val item = payload as ServiceTemplateItem?
                selectedItem.value = item
                (target as MutableState<Any?>).value = null
            }
            1 -> {
                val selectedEvent = target as MutableState<CalendarEventDto?>
                val event = payload as CalendarEvent
                val events = (stateHolder as MutableState<OutletDetailState>).value.calendarEvents
                // When no event id matches, firstOrNull returns null, which clears the selection.
                selectedEvent.value = events.firstOrNull { (it as CalendarEventDto).id == event.id } as CalendarEventDto?
            }
            2 -> {
                val selectedArea = stateHolder as MutableState<ServiceArea?>
                val area = payload as ServiceArea?
                selectedArea.value = area
                val isShown = target as MutableState<Boolean>
                isShown.value = true
            }
            3 -> {
                val selectedId = stateHolder as MutableState<String?>
                val template = payload as ProviderServiceTemplate
                selectedId.value = template.id
                val templateId = template.id
                val viewModel = target as ServiceRequestViewModel
                val body = buildJsonObject {
                    put("name", template.name)
                    put("pricing_type", template.pricingType)
                    put("base_price", template.basePrice)
                    put("currency", template.currency)
                    put("estimated_hours", template.estimatedHours)
                    // Optional fields are added only when non-null, so absent values are left out
                    // of the body instead of sent as null.
                    template.code?.let { put("code", it) }
                    template.description?.let { put("description", it) }
                    template.categoryId?.let { put("category_id", it) }
                    template.typeId?.let { put("type_id", it) }
                    // The minimum weight is written as a Double whatever its numeric type.
                    template.minWeightKg?.let { put("min_weight_kg", it.toDouble()) }
                    template.minHours?.let { put("min_hours", it) }
                    template.maxHours?.let { put("max_hours", it) }
                    put("display_order", template.displayOrder)
                    put("is_active", true)
                }
                val intent = CloneTemplate(templateId, body)
                viewModel.handleIntent(intent)
            }
            4 -> {
                val selectedType = stateHolder as MutableState<String?>
                val label = payload as String
                selectedType.value = label
                // Any label outside these six gives a null type, which is still sent in the
                // intent.
                val type = when (label) {
                    "Aset" -> "asset"
                    "Kewajiban" -> "liability"
                    "Modal" -> "equity"
                    "Pendapatan" -> "revenue"
                    "Beban" -> "expense"
                    "HPP" -> "cogs"
                    else -> null
                }
                val viewModel = target as AccountViewModel
                val intent = AccountTypeIntent(type)
                viewModel.handleIntent(intent)
            }
            else -> {
                val viewModel = payload as NotificationSettingsViewModel
                val notification = stateHolder as Notification
                // The notification is marked read before the open callback runs with its id and
                // reference type and id.
                viewModel.handleIntent(MarkAsRead(notification.id))
                val onOpen = target as (String, String?, String?) -> kotlin.Unit
                onOpen.invoke(notification.id, notification.referenceType, notification.referenceId)
            }
        }
    }
}
