package app.laundry

import kotlinx.serialization.KSerializer

object AccountTypeFactory {
    /**
     * Exact match; unknown or empty values become IndividualKind instead of throwing.
     */
    fun fromValue(value: String): CustomerKind = when (value) {
        "individual" -> IndividualKind
        "ud" -> UdKind
        "cv" -> CvKind
        "pt" -> PtKind
        "franchise" -> FranchiseKind
        else -> IndividualKind
    }

    fun serializer(): KSerializer<CustomerKind> {
        return BusinessTypeSerializer
    }
}
