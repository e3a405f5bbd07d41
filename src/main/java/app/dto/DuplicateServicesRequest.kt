package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class DuplicateServicesRequest(
    val providerId: String,
    val outletId: String,
    val services: List<DuplicateServiceInput>
)
