package app.common.model

/**
 * Every field is nullable, and prices are kept as unparsed strings.
 */
data class CustomServiceData(
    val name: String?,
    val priceRegular: String?,
    val priceExpress: String?,
    val priceKilat: String?,
    val priceSihir: String?
) {
    /** The regular price override under the name the service cards read (ListItemRenderer). */
    val price: String? get() = priceRegular
}
