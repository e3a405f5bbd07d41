package app.ui.screens

import androidx.compose.runtime.MutableState
import app.address.CategoryComponents
import app.api.ProviderServiceTemplateClient
import app.auth4.SessionManager
import app.common.model.ServiceCategory
import app.laundry.ServiceOption
import app.common.model.ServiceTemplateItem
import app.util.formatCurrency
import org.koin.mp.KoinPlatform

/**
 * The pieces of [ShippingFlowLoader] that nothing in the tree calls, moved here unchanged:
 * `loadServices` reads fields the service-template DTO doesn't have (`template`, `pricingModel`) into a
 * `ServiceOption` built from them (`app.laundry.ServiceOption` is an abstract label class) and a category
 * tree through `CategoryComponents.buildTree`/`collectTreeIds`/`collectLeaves` (see README, "Files left out").
 */
class ShippingFlowLoaderRest {

    suspend fun loadServices(
        client: ProviderServiceTemplateClient,
        isLoading: MutableState<Boolean>,
        serviceItems: MutableState<List<ServiceTemplateItem>>,
        serviceMap: MutableState<Map<String, ServiceOption>>,
        tree: MutableState<List<ServiceCategory>>,
        selectedTree: MutableState<Set<String>>,
        leafCategories: MutableState<List<ServiceCategory>>
    ) {
        isLoading.value = true
        val session: SessionManager = KoinPlatform.getKoin().get()
        val providerId = session.getProviderId()
        val outletId = session.getActiveOutletId()
        if (providerId == null || outletId == null) {
            serviceItems.value = emptyList()
            serviceMap.value = emptyMap()
        } else {
            val serviceResult = client.fetchServiceTemplates(
                providerId = providerId,
                outletId = outletId,
            )
            // On failure, or when no provider or outlet is active, both the list and the map are
            // emptied rather than left stale.
            when (serviceResult) {
                is app.result.Success -> {
                    serviceItems.value = serviceResult.value.data
                    val items = serviceItems.value
                    // associate keeps the last item when two items share an id.
                    serviceMap.value = items.associate { item ->
                        item.id to ServiceOption(
                            id = item.id,
                            name = item.name,
                            basePrice = formatCurrency(item.basePrice),
                            unit = when (val model = (item.template?.pricingModel ?: item.pricingModel).lowercase()) {
                                "per_kilogram", "per_kg" -> "per kg"
                                "per_set" -> "per set"
                                "per_item" -> "per item"
                                "per_piece" -> "per pcs"
                                "per_sqm" -> "per sqm"
                                "per_meter" -> "per meter"
                                "per_pair" -> "per pair"
                                "flat_rate" -> "flat rate"
                                "tiered" -> "tiered"
                                "custom" -> "custom"
                                else -> model.replace('_', ' ')
                            },
                            icon = item.template?.icon ?: item.category?.icon ?: "washing_machine",
                            category = item.template?.categoryName ?: item.category?.name ?: "",
                            isFeatured = item.isFeatured,
                        )
                    }
                }
                is app.result.Failure -> {
                    serviceItems.value = emptyList()
                    serviceMap.value = emptyMap()
                }
            }
        }
        // This runs on every path, so the tree, selection and leaves always match the current
        // serviceItems.
        tree.value = buildTree(serviceItems.value)
        // Every id in the tree starts out selected.
        selectedTree.value = collectTreeIds(tree.value)
        leafCategories.value = collectLeafCategories(tree.value)
        isLoading.value = false
    }

    private fun buildTree(items: List<ServiceTemplateItem>): List<ServiceCategory> {
        return CategoryComponents.buildTree(items)
    }

    private fun collectTreeIds(nodes: List<ServiceCategory>): Set<String> {
        return CategoryComponents.collectTreeIds(nodes)
    }

    private fun collectLeafCategories(nodes: List<ServiceCategory>): List<ServiceCategory> {
        return CategoryComponents.collectLeaves(nodes)
    }
}
