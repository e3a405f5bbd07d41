/*
 * Resolves a product status code to its ProductStatus singleton and exposes the serializer for
 * that type.
 */
package app.laundry

import kotlinx.serialization.KSerializer

object ProductStatusParser {
    /**
     * Codes other than the three listed, such as "archived", resolve to the value for "active".
     */
    fun parse(value: String): ProductStatus = when (value) {
        "active" -> PrimaryRecordType.INSTANCE
        "inactive" -> SecondaryRecordType.INSTANCE
        "discontinued" -> DiscontinuedItem.INSTANCE
        else -> PrimaryRecordType.INSTANCE
    }
    fun serializer(): KSerializer<ProductStatus> = ProductStatusSerializer
}
