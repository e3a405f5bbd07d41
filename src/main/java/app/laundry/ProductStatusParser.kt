package app.laundry

import kotlinx.serialization.KSerializer

object ProductStatusParser {
    /**
     * "active" and any unlisted string both map to PrimaryRecordType.
     */
    fun parse(value: String): ProductStatus = when (value) {
        "active" -> PrimaryRecordType
        "inactive" -> SecondaryRecordType
        "discontinued" -> DiscontinuedItem
        else -> PrimaryRecordType
    }
    fun serializer(): KSerializer<ProductStatus> = ProductStatusSerializer
}
