package app.ui.selection

import app.common.model.ServiceSelectionData
import app.data.ServiceTemplateDto
import app.onboarding.OnboardingActions

/**
 * A tap on a service template: ticks it in the onboarding's service selection, or unticks it, and
 * keeps it in [lastClicked].
 */
class ServiceClickHandler(
    private val selection: ServiceSelectionData,
    private val actions: OnboardingActions,
    private val lastClicked: u0.b1_2,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val service = p1 as ServiceTemplateDto
        val name = (service as? app.model.ProviderServiceTemplate)?.name ?: selection.nameFor(service.id, service.key ?: service.id)
        actions.updateForm { it.copy(services = it.services.toggleService(service.id, name)) }
        lastClicked.value = service
        return Unit
    }
}
