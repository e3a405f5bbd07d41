/*
 * UI state for browsing provider service templates, with a search query that filterTemplates
 * applies to the loaded list.
 */
package app.order

import app.model.ProviderServiceTemplate

data class ServiceTemplateBrowserState(
    val isLoading: Boolean,
    val isCloning: Boolean,
    val templates: List<app.model.ProviderServiceTemplate>,
    val searchQuery: String,
    val error: String?,
    val form: ServiceTemplateForm = ServiceTemplateForm(),
    val selectedKeys: Set<String> = emptySet(),
    val event: SubmissionState? = null,
) : app.mvi.UiState {

    fun filterTemplates(): List<ProviderServiceTemplate> {
        if (searchQuery.isBlank()) return templates

        // Matching is a case-insensitive substring search over the name, description and category
        // name. For example, the query Cut matches a template named Haircut, and a null
        // description or category never matches.
        val query = searchQuery.lowercase()
        return templates.filter { template ->
            template.name.lowercase().contains(query) ||
            template.description?.lowercase()?.contains(query) == true ||
            template.category?.name?.lowercase()?.contains(query) == true
        }
    }
}
