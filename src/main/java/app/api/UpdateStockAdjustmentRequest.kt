/*
 * Holds optional stock adjustment changes, and any field left out decodes as null.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStockAdjustmentRequest(
    val adjustmentDate: String? = null,
    val reason: String? = null,
    val notes: String? = null,
)
