package app.order

import app.data.ServiceTemplateDto

/** The services on offer and the ids picked among them, for the picked-services list. */
data class ServiceSelectionState(
    val services: List<ServiceTemplateDto> = emptyList(),
    val selectedIds: Set<String> = emptySet(),
) {
    /** The picked services, in offer order. */
    fun selectedServices(): List<ServiceTemplateDto> = services.filter { it.id in selectedIds }
}
