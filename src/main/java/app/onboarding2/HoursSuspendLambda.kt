package app.onboarding2

import app.auth4.EntityCache
import app.cache2.CountryCache

/**
 * Results come back as untyped Any?, so callers must cast them.
 */
suspend fun fetchFirstPage(owner: ServiceTemplateStore): Any? = owner.serviceTypeTemplateApi.fetchPage(1, 1000)
suspend fun fetchServiceTemplatePage(owner: ServiceTemplateStore): Any? = owner.serviceTemplateApi.fetchServiceTemplates()
suspend fun fetchCountryPage(country: CountryCache): Any? = EntityCache.fetchRecentList(country, 1, 100)
