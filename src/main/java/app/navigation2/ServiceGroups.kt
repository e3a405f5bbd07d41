package app.navigation2

import app.model.ServiceItem

/** The services step's groups: the services by their category's name, in the order they come. */
fun groupByCategory(services: List<ServiceItem>): Map<String, List<ServiceItem>> =
    services.groupBy { it.category?.name ?: "Other" }

/** A price as the services step shows it ("Rp 12.000"). */
fun formatPrice(price: Double): String = formatRupiahOrNull(price.toLong().toString()) ?: ""
