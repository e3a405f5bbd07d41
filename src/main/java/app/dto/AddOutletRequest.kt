/*
 * Carries a provider id plus one outlet, its selected services and operating hours as a
 * serializable request body.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddOutletRequest(
    @SerialName("provider_id")
    val providerId: String,
    val outlet: OutletInputDto,
    @SerialName("selected_services")
    val selectedServices: List<SelectedServiceInput>,
    @SerialName("operating_hours")
    val operatingHours: OperatingHoursDto,
)
