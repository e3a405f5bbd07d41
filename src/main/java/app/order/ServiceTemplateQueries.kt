package app.order

import app.api.ProviderServiceTemplateClient
import app.model.ProviderServiceTemplate
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Result2
import app.result.Success
import app.sync4.TreeNode
import app.model.ServiceTypeTemplate

/** One node of the duplicate screen's service-type tree. */
typealias CatalogueItem = TreeNode<ServiceTypeTemplate>

/**
 * The service templates of the given service type and category (null: any), read from one page of
 * up to [size] templates.
 */
internal suspend fun ProviderServiceTemplateClient.fetchServiceTemplates(
    serviceTypeName: String?,
    categoryName: String?,
    page: Int,
    size: Int,
): Result2<PaginatedApiResponse<ProviderServiceTemplate>> =
    when (val result = fetchServiceTemplates(page = page, limit = size)) {
        is Success -> Success(result.data.copy(data = result.data.data.filter { template ->
            (serviceTypeName == null || template.serviceType?.name == serviceTypeName) &&
                (categoryName == null || template.category?.name == categoryName)
        }))
        is Failure -> result
    }
