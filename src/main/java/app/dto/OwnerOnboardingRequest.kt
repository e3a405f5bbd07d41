package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class OwnerOnboardingRequest(
    val provider: ProviderInputDto,
    val outlet: OutletInputDto,
    val selectedServices: List<SelectedServiceInput>,
    val operatingHours: OperatingHoursDto,
)
