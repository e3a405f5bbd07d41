package app.common.util

import app.model.ProviderServiceTemplate
import app.navigation2.groupTemplatesByCategory

/** Groups templates under their category's name (the first commit's groupTemplatesByCategory), in the order each first appears. */
object ServiceGrouping {
    @JvmStatic
    fun groupByCategory(services: List<ProviderServiceTemplate>): List<Pair<String, List<ProviderServiceTemplate>>> =
        groupTemplatesByCategory(ArrayList(services))
}
