/*
 * Holds one district with the ids of its country, province and city as a kotlinx-serializable
 * record, whose serial name is set explicitly rather than taken from the class name.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.bersihir.domain.bersihir.entity.District")
data class District(
    val id: String,
    val name: String,
    val countryId: String,
    val provinceId: String,
    val cityId: String,
    val metadata: Map<String, JsonElement?>
)
