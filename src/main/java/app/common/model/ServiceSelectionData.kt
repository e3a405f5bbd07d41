package app.common.model

/**
 * Selected services and categories, plus per-service name and price overrides.
 */
data class ServiceSelectionData(
    val useRecommended: Boolean = true,
    val selectedServiceIds: Set<String> = emptySet(),
    val selectedCategoryIds: Set<String> = emptySet(),
    val customServiceData: Map<String, CustomServiceData> = emptyMap(),
    val serviceNames: Map<String, String> = emptyMap() // Track names for selected services
) {
    /** The selected services under the name the provider onboarding's scaffold reads. */
    val selections: Set<String> get() = selectedServiceIds

    /** The selected services under the name the duplicate-services note reads. */
    val services: Set<String> get() = selectedServiceIds

    /** getServiceName, the overrides and the selected services under the names the service cards read (ListItemRenderer). */
    fun displayName(serviceId: String, defaultName: String): String = getServiceName(serviceId, defaultName)
    val prices: Map<String, CustomServiceData> get() = customServiceData
    val markedIds: Set<String> get() = selectedServiceIds

    /** getServiceName under the name the services step calls. */
    fun nameFor(serviceId: String, defaultName: String): String = getServiceName(serviceId, defaultName)

    /** getServicePrice under the name the services step calls. */
    fun priceFor(serviceId: String, tier: String, defaultPrice: String): String = getServicePrice(serviceId, tier, defaultPrice)

    /**
     * Get effective service name (override or baseline).
     */
    fun getServiceName(serviceId: String, defaultName: String): String {
        return customServiceData[serviceId]?.name ?: defaultName
    }
    
    /**
     * Get effective price (override or baseline).
     */
    fun getServicePrice(serviceId: String, tier: String, defaultPrice: String): String {
        val override = customServiceData[serviceId] ?: return defaultPrice
        // Unknown tiers, or tiers without an override price, fall back to defaultPrice.
        return when (tier) {
            "regular" -> override.priceRegular ?: defaultPrice
            "express" -> override.priceExpress ?: defaultPrice
            "kilat" -> override.priceKilat ?: defaultPrice
            "sihir" -> override.priceSihir ?: defaultPrice
            else -> defaultPrice
        }
    }
    
    /**
     * Update custom service data.
     */
    fun withCustomService(
        serviceId: String,
        name: String?,
        priceRegular: String?,
        priceExpress: String?,
        priceKilat: String?,
        priceSihir: String?
    ): ServiceSelectionData {
        // The whole override is replaced, so a null tier price here drops any earlier override for
        // that tier.
        val customData = CustomServiceData(
            name = name,
            priceRegular = priceRegular,
            priceExpress = priceExpress,
            priceKilat = priceKilat,
            priceSihir = priceSihir
        )
        // A null name keeps the previously tracked name in serviceNames, though the override
        // itself loses its name.
        return copy(
            customServiceData = customServiceData + (serviceId to customData),
            serviceNames = if (name != null) serviceNames + (serviceId to name) else serviceNames
        )
    }
    
    /**
     * Replace the selected services; empty category ids keep the current categories.
     */
    fun withSelection(
        serviceIds: Set<String>,
        names: Map<String, String>,
        categoryIds: Set<String>
    ): ServiceSelectionData {
        // Names are merged, never removed, so names of services left out of serviceIds stay
        // tracked.
        return copy(
            selectedServiceIds = serviceIds,
            selectedCategoryIds = if (categoryIds.isNotEmpty()) categoryIds else selectedCategoryIds,
            serviceNames = serviceNames + names
        )
    }
    
    /**
     * Track [value] as the name of service [key].
     */
    fun update(key: String, value: String): ServiceSelectionData =
        copy(serviceNames = serviceNames + (key to value))

    /**
     * Toggle service selection.
     */
    fun toggleService(serviceId: String, serviceName: String?): ServiceSelectionData {
        val wasSelected = selectedServiceIds.contains(serviceId)
        val newSelectedIds = if (wasSelected) {
            selectedServiceIds - serviceId
        } else {
            selectedServiceIds + serviceId
        }
        
        // Deselecting drops the tracked name but keeps any custom override in customServiceData.
        val newServiceNames = if (wasSelected) {
            serviceNames - serviceId
        } else if (serviceName != null) {
            serviceNames + (serviceId to serviceName)
        } else {
            serviceNames
        }
        
        return copy(
            selectedServiceIds = newSelectedIds,
            serviceNames = newServiceNames
        )
    }
}
