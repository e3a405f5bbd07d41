/*
 * Three suspend helpers, each making one fetch call on the given store or cache and returning its
 * result untyped as Any?.
 */
package app.onboarding2

import app.cache2.CountryCache

suspend fun fetchFirstPage(owner: ServiceTemplateStore): Any? = owner.serviceTypeTemplateApi.fetchPage(1, 1000)
suspend fun fetchServiceTemplatePage(owner: ServiceTemplateStore): Any? = owner.serviceTemplateApi.fetchServiceTemplates()
suspend fun fetchCountryPage(country: CountryCache): Any? = country.fetchRecentList(1, 100)
