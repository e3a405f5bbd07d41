package app.order

import app.sync4.TreeNode
import app.common.model.ServiceSelectionData
import app.model.ProviderServiceTemplate
import app.mvi.UiState

data class DuplicateServicesState(
    val isLoading: Boolean,
    val error: String?,
    val availableTemplates: List<ProviderServiceTemplate>,
    val serviceTypeTreeData: List<TreeNode<*>>,
    val activeTemplateIds: Set<String>,
    val activeCategoryFilter: Set<String>?,
    val services: ServiceSelectionData,
    val submissionState: SubmissionState,
    val selectedServiceTypeName: String? = null,
    val selectedCategoryName: String? = null,
    /** Set once the user closed the note about selected services that already exist. */
    val dismissed: Boolean = false,
) : UiState {
    /** A state with nothing loaded, selected or submitted (as the provider-services list starts one). */
    constructor() : this(false, null, emptyList(), emptyList(), emptySet(), null, ServiceSelectionData(), InitialStep)

    /** The ids of the selected services that are already active templates. */
    val serviceIds: List<String> get() = duplicates()

    /** The selected services that are already active templates (the note's count). */
    fun duplicates(): ArrayList<String> = ArrayList(services.services.filter { it in activeTemplateIds })

    /** The templates listed (filterTemplates), under the name the template list (`Delivery` 5) reads. */
    fun selectedServices(): List<ProviderServiceTemplate> = filterTemplates()

    /**
     * A non-null filter keeps templates whose typeId is in it, dropping null typeIds. An empty set
     * yields nothing. A null filter keeps only active categories.
     */
    fun filterTemplates(): List<ProviderServiceTemplate> {
        return activeCategoryFilter?.let { allowed ->
            availableTemplates.filter { tpl -> tpl.typeId != null && allowed.contains(tpl.typeId) }
        } ?: availableTemplates.filter { it.category?.isActive == true }
    }
}
