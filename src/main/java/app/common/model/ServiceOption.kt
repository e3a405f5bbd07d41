package app.common.model

/**
 * A provider service as the service picker shows it, keyed by the service's id
 * (ShippingFlowLoader.loadServices): its price formatted in rupiah, its pricing unit in words,
 * its icon and its category's name.
 */
data class ServiceOption(
    val id: String,
    val name: String,
    val basePrice: String,
    val unit: String,
    val icon: String,
    val category: String,
    val isFeatured: Boolean,
)
