/*
 * Serializable set of three counts (categories, types and services) written to JSON under
 * snake_case keys such as categories_count.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DuplicateServicesResponse(
    @SerialName("categories_count") val categoriesCount: Int,
    @SerialName("types_count") val typesCount: Int,
    @SerialName("services_count") val servicesCount: Int
)
