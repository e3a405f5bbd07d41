package app.dto

import kotlinx.serialization.Serializable
import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class OwnerOnboardingRequest(
    val provider: ProviderInputDto,
    val outlet: OutletInputDto,
    val selectedServices: List<SelectedServiceInput>,
    val operatingHours: OperatingHoursDto,
) {
    /**
     * The constructor OwnerOnboardingRequestSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, provider: ProviderInputDto?, outlet: OutletInputDto?, selectedServices: List<*>?, operatingHours: OperatingHoursDto?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(15), OwnerOnboardingRequest.serializer().descriptor, provider) as ProviderInputDto,
        outlet as OutletInputDto,
        selectedServices as List<SelectedServiceInput>,
        operatingHours as OperatingHoursDto,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, ListSerializer(SelectedServiceInput.serializer()), null) as Array<KSerializer<*>>
    }
}
