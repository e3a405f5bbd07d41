/*
 * Turns a stored account-kind string into a CustomerKind constant and hands out the serializer
 * object used for that type.
 */
package app.laundry

import kotlinx.serialization.KSerializer

object AccountTypeFactory {
    /**
     * Matching is exact and case-sensitive, so "UD" or any unlisted text returns the same constant
     * as "individual".
     */
    fun fromValue(value: String): CustomerKind = when (value) {
        "individual" -> CustomerDtoSerializer.INDIVIDUAL
        "ud" -> CustomerKindUd.UD
        "cv" -> IntOffsets.CV
        "pt" -> CustomerKindPt.PT
        "franchise" -> EquipmentApi.FRANCHISE
        else -> CustomerDtoSerializer.INDIVIDUAL
    }

    fun serializer(): KSerializer<CustomerKind> {
        return BusinessTypeSerializer
    }
}
