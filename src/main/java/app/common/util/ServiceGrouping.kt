package app.common.util

import app.data.ServiceTemplateDto

/** Groups services under their category id, in the order each category first appears. */
object ServiceGrouping {
    @JvmStatic
    fun groupByCategory(services: List<ServiceTemplateDto>): List<Pair<String, List<ServiceTemplateDto>>> =
        services.groupBy { it.categoryId ?: "" }.toList()
}
