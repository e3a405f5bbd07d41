package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response returned when an outlet is added.
 */
@Serializable
@SerialName("com.bersihir.domain.bersihir.dto.AddOutletResponse")
data class AddOutletResponse(
    @SerialName("outlet_id")
    val outletId: String,
    @SerialName("outlet_code")
    val outletCode: String,
    @SerialName("categories_count")
    val categoriesCount: Int,
    @SerialName("service_types_count")
    val serviceTypesCount: Int,
    @SerialName("services_count")
    val servicesCount: Int,
    @SerialName("addons_count")
    val addonsCount: Int = 0,
    @SerialName("delivery_tiers_count")
    val deliveryTiersCount: Int = 0,
    @SerialName("calendar_entries_count")
    val calendarEntriesCount: Int
)
