/*
 * Carries one item's new receipt condition, with notes optional and null by default.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class ItemConditionUpdateDto(
    val itemId: String,
    val conditionOnReceipt: String,
    val conditionNotes: String? = null
)
